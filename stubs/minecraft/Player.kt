// Stand-in for Minecraft: there is no client to send changes to.
package net.minecraft.world.entity.player

import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.level.Level

class Player(level: Level) : LivingEntity(level) {
    val inventory = Inventory()
    val containerMenu = AbstractContainerMenu()
}

class Inventory {
    var timesChanged = 0

    fun setChanged() {
        timesChanged++
    }
}

class AbstractContainerMenu {
    fun broadcastChanges() {}
}
