// Stand-in for Minecraft: a registry is known here by its class.
package net.minecraft.core.registries

import net.minecraft.world.item.CreativeModeTab
import net.minecraft.world.item.Item

object Registries {
    val ITEM = Item::class.java
    val CREATIVE_MODE_TAB = CreativeModeTab::class.java
}
