// Stand-in for the NeoForge loader, which can't be had here.
package net.neoforged.neoforge.common.util

enum class TriState { TRUE, DEFAULT, FALSE }
