// Stand-in for Minecraft, which can't be had here.
package net.minecraft.world.entity.player

import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.inventory.AbstractContainerMenu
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
