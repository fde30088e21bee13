/*
 * Declares the mod's one creative tab through a deferred register, which creates the tab only
 * after register(modEventBus) has hooked the register to the mod bus and registration fires.
 */
package mod.duelistsglove.registration

import mod.duelistsglove.DuelistsGloveMod
import net.minecraft.core.registries.Registries
import net.minecraft.network.chat.Component
import net.minecraft.world.item.CreativeModeTab
import net.minecraft.world.item.ItemStack
import net.neoforged.bus.api.IEventBus
import net.neoforged.neoforge.registries.DeferredRegister

object ModCreativeTabs {
    private val TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, DuelistsGloveMod.MOD_ID)

    /**
     * Icon and contents are lambdas read later, after items exist, so the glove holder is resolved
     * then, not while the tab is built; the title is the translation key itemGroup.<mod id>.
     */
    val DUELISTS_GLOVE_TAB = TABS.register(DuelistsGloveMod.MOD_ID) { ->
        CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.${DuelistsGloveMod.MOD_ID}"))
            .icon { ItemStack(ModRegistries.DUELIST_GLOVE.get()) }
            .displayItems { _, output -> output.accept(ModRegistries.DUELIST_GLOVE.get()) }
            .build()
    }

    fun register(modEventBus: IEventBus) {
        TABS.register(modEventBus)
    }
}
