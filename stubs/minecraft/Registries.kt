// Stand-in for Minecraft, which can't be had here.
package net.minecraft.core.registries

import net.minecraft.resources.ResourceKey
import net.minecraft.world.item.CreativeModeTab
import net.minecraft.world.item.Item

object Registries {
    val ITEM = ResourceKey<Item>()
    val CREATIVE_MODE_TAB = ResourceKey<CreativeModeTab>()
}
