/*
 * Subscribes DuelistHandEvents to NeoForge's game event bus whenever register is called.
 */
package mod.duelistsglove.compat

import mod.duelistsglove.dualwield.DuelistHandEvents
import net.neoforged.neoforge.common.NeoForge

object OpenHandsIntegration {
    fun register() {
        NeoForge.EVENT_BUS.register(DuelistHandEvents)
    }
}
