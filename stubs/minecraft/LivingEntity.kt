// Stand-in for Minecraft: every living entity here is a player.
package net.minecraft.world.entity

typealias LivingEntity = net.minecraft.world.entity.player.Player
