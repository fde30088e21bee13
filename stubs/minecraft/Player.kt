// Stand-in for Minecraft.
package net.minecraft.world.entity.player

import java.util.UUID
import net.minecraft.world.item.ItemStack
import net.minecraft.server.level.Level

class Player(private val level: Level) {
    private val uuid = UUID.randomUUID()
    var mainHandItem = ItemStack.EMPTY
    var offhandItem = ItemStack.EMPTY
    val inventory = Inventory()
    val containerMenu = AbstractContainerMenu()

    fun level() = level

    fun getUUID(): UUID = uuid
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
