// Stand-in for Minecraft, which can't be had here.
package net.minecraft.resources

class ResourceKey<T>
