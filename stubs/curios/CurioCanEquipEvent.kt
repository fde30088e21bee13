// Stand-in for Curios: asked before a stack goes into a curio slot.
package top.theillusivec4.curios.api.event

import net.minecraft.world.item.ItemStack
import net.neoforged.bus.api.Event
import net.neoforged.neoforge.common.util.TriState
import top.theillusivec4.curios.api.SlotContext

class CurioCanEquipEvent(val stack: ItemStack, val slotContext: SlotContext) : Event() {
    private var equipResult = TriState.DEFAULT

    fun getEquipResult() = equipResult

    fun setEquipResult(result: TriState) {
        equipResult = result
    }
}
