// Stand-in for Minecraft, which can't be had here.
package net.minecraft.server.level

import net.minecraft.world.level.Level

class ServerLevel : Level(false)
