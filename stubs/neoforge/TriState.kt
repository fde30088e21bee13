// Stand-in for the NeoForge loader.
package net.neoforged.neoforge.common.util

enum class TriState { TRUE, DEFAULT, FALSE }
