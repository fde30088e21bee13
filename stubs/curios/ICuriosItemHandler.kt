// Stand-in for Curios, which is not served: one entity's curio slots, one stack per slot id.
package top.theillusivec4.curios.api.type.capability

import java.util.Optional
import java.util.function.Predicate
import net.minecraft.world.item.ItemStack
import top.theillusivec4.curios.api.SlotResult

class ICuriosItemHandler {
    private val slots = HashMap<String, ItemStack>()

    fun setEquippedCurio(identifier: String, index: Int, stack: ItemStack) {
        slots[identifier] = stack
    }

    fun findFirstCurio(filter: Predicate<ItemStack>, identifier: String): Optional<SlotResult> =
        Optional.ofNullable(slots[identifier]?.takeIf(filter::test)).map(::SlotResult)
}
