// Stand-in for Curios, which is not served: each entity's curio slots, kept in memory.
package top.theillusivec4.curios.api

import java.util.Optional
import java.util.WeakHashMap
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.item.ItemStack
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler

object CuriosApi {
    private val inventories = WeakHashMap<LivingEntity, ICuriosItemHandler>()

    fun getCuriosInventory(entity: LivingEntity): Optional<ICuriosItemHandler> =
        Optional.of(inventories.getOrPut(entity) { ICuriosItemHandler() })
}

class SlotContext(private val identifier: String) {
    fun identifier() = identifier
}

class SlotResult(private val stack: ItemStack) {
    fun stack() = stack
}
