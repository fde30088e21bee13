// Stand-in for Minecraft.
package net.minecraft.world.entity.player

import net.minecraft.server.level.Level
import net.minecraft.world.entity.LivingEntity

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
    /**
     * Does nothing here; Minecraft's menu sends changed slots to the client.
     */
    fun broadcastChanges() {}
}
