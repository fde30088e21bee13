// Stand-in for Curios: each entity's curio slots, one stack per slot id.
package top.theillusivec4.curios.api

import java.util.Optional
import java.util.function.Predicate
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.item.ItemStack

object CuriosApi {
    private val inventories = HashMap<LivingEntity, ICuriosItemHandler>()

    fun getCuriosInventory(entity: LivingEntity) = Optional.of(inventories.getOrPut(entity, ::ICuriosItemHandler))
}

class ICuriosItemHandler {
    private val slots = HashMap<String, ItemStack>()

    fun setEquippedCurio(identifier: String, index: Int, stack: ItemStack) {
        // The index is ignored: each slot id holds one stack, whereas Curios stores the stack at
        // that index.
        slots[identifier] = stack
    }

    fun findFirstCurio(filter: Predicate<ItemStack>, identifier: String) =
        Optional.ofNullable(slots[identifier]).filter(filter).map(::SlotResult)
}

class SlotContext(private val identifier: String) {
    fun identifier() = identifier
}

class SlotResult(private val stack: ItemStack) {
    fun stack() = stack
}
