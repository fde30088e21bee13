// Stand-in for Minecraft.
package net.minecraft.core.registries

import net.minecraft.world.item.CreativeModeTab
import net.minecraft.world.item.Item

class ResourceKey<T>

object Registries {
    val ITEM = ResourceKey<Item>()
    val CREATIVE_MODE_TAB = ResourceKey<CreativeModeTab>()
}
