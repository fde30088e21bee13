// Stand-in for the NeoForge loader; its game bus is a real one.
package net.neoforged.neoforge.common

import net.neoforged.bus.api.BusBuilder

object NeoForge {
    val EVENT_BUS = BusBuilder.builder().build()
}
