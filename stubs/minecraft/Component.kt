// Stand-in for Minecraft, which can't be had here: nothing renders text.
package net.minecraft.network.chat

class Component {
    companion object {
        fun translatable(key: String) = Component()
    }
}
