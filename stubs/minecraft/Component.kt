// Stand-in for Minecraft.
package net.minecraft.network.chat

object Component {
    fun translatable(key: String) = key
}
