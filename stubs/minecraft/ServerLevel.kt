// Stand-in for Minecraft; Level stands here beside ServerLevel.
package net.minecraft.server.level

open class Level(val isClientSide: Boolean)

class ServerLevel : Level(false)
