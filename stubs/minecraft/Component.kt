// Stand-in for Minecraft.
package net.minecraft.network.chat

class Component {
    companion object {
        fun translatable(key: String) = Component()
    }
}
