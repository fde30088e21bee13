// Stand-in for Minecraft, which can't be had here.
package net.minecraft.world

enum class InteractionHand { MAIN_HAND, OFF_HAND }
