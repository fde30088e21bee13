// Stand-in for the NeoForge loader.
package net.neoforged.fml.common

annotation class Mod(val value: String)
