// Stand-in for the NeoForge loader, which can't be had here.
package net.neoforged.fml.common

annotation class Mod(val value: String)
