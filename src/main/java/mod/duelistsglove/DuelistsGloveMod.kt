/*
 * Mod entry point: on construction it hands the mod event bus to the registry and creative-tab
 * setup, then runs the OpenHands and Curios integration registration.
 */
package mod.duelistsglove

import mod.duelistsglove.compat.OpenHandsIntegration
import mod.duelistsglove.curios.CuriosGlovesCompat
import mod.duelistsglove.registration.ModCreativeTabs
import mod.duelistsglove.registration.ModRegistries
import net.neoforged.bus.api.IEventBus
import net.neoforged.fml.common.Mod

@Mod(DuelistsGloveMod.MOD_ID)
class DuelistsGloveMod(modEventBus: IEventBus) {
    companion object {
        const val MOD_ID = "duelists_glove"
    }

    init {
        ModRegistries.register(modEventBus)
        ModCreativeTabs.register(modEventBus)
        OpenHandsIntegration.register()
        CuriosGlovesCompat.register()
    }
}
