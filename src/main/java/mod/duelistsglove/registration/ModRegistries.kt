/*
 * Registers the glove item as duelist_glove under the mod id with 100 durability; its holder
 * yields the item only after register(modEventBus) has attached the deferred register and
 * registration has run.
 */
package mod.duelistsglove.registration

import mod.duelistsglove.DuelistsGloveMod
import net.minecraft.core.registries.Registries
import net.minecraft.world.item.Item
import net.neoforged.bus.api.IEventBus
import net.neoforged.neoforge.registries.DeferredRegister

object ModRegistries {
    private val ITEMS = DeferredRegister.create(Registries.ITEM, DuelistsGloveMod.MOD_ID)

    val DUELIST_GLOVE = ITEMS.register("duelist_glove") { -> Item(Item.Properties().durability(100)) }

    fun register(modEventBus: IEventBus) {
        ITEMS.register(modEventBus)
    }
}
