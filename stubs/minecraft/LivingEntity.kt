// Stand-in for Minecraft.
package net.minecraft.world.entity

import java.util.UUID
import net.minecraft.server.level.Level
import net.minecraft.world.item.ItemStack

open class LivingEntity(private val level: Level) {
    private val uuid = UUID.randomUUID()
    /**
     * Held items are plain fields here; Minecraft reads them from equipment slots.
     */
    var mainHandItem = ItemStack.EMPTY
    var offhandItem = ItemStack.EMPTY

    fun level() = level

    fun getUUID(): UUID = uuid
}
