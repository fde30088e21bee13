// Stand-in for Minecraft, which can't be had here: there is no client to send changes to.
package net.minecraft.world.inventory

class AbstractContainerMenu {
    fun broadcastChanges() {}
}
