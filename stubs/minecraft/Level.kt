// Stand-in for Minecraft, which can't be had here.
package net.minecraft.world.level

open class Level(@JvmField val isClientSide: Boolean)
