/*
 * register() must run once to attach the listener to the NeoForge game bus, and onCurioCanEquip
 * then vetoes non-glove stacks in the gloves slot while ignoring every other slot.
 */
package mod.duelistsglove.curios

import mod.duelistsglove.registration.ModRegistries
import net.neoforged.neoforge.common.NeoForge
import net.neoforged.neoforge.common.util.TriState
import top.theillusivec4.curios.api.event.CurioCanEquipEvent

/**
 * Only the Duelist's Glove can be equipped in the Curios `gloves` slot.
 */
object CuriosGlovesCompat {
    const val GLOVES_SLOT_ID = "gloves"

    fun register() {
        NeoForge.EVENT_BUS.addListener(::onCurioCanEquip)
    }

    private fun onCurioCanEquip(event: CurioCanEquipEvent) {
        if (event.slotContext.identifier() != GLOVES_SLOT_ID) {
            return
        }

        if (!event.stack.`is`(ModRegistries.DUELIST_GLOVE.get())) {
            // A glove stack is not forced to TRUE; its result stays whatever Curios or other
            // listeners decide.
            event.setEquipResult(TriState.FALSE)
        }
    }
}
