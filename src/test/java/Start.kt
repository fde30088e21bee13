// The start: does the part of NeoForge, Curios and Open Hands Lib, which can't be had here, and
// runs the mod's own classes as DuelistsGloveMod joins them.
import mod.duelistsglove.DuelistsGloveMod
import mod.duelistsglove.curios.CuriosGlovesCompat
import mod.duelistsglove.curios.GlovesSlotResolver
import mod.duelistsglove.dualwield.HandedCombatConditions
import mod.duelistsglove.registration.ModCreativeTabs
import mod.duelistsglove.registration.ModRegistries
import mod.openhandslib.event.AttackHandCompletedEvent
import mod.openhandslib.event.OpenHandsCombatStateClearEvent
import mod.openhandslib.event.ResolveAttackHandEvent
import net.minecraft.server.level.ServerLevel
import net.minecraft.world.InteractionHand
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.SwordItem
import net.neoforged.bus.api.BusBuilder
import net.neoforged.neoforge.common.NeoForge
import net.neoforged.neoforge.common.util.TriState
import net.neoforged.neoforge.registries.RegisterEvent
import top.theillusivec4.curios.api.CuriosApi
import top.theillusivec4.curios.api.SlotContext
import top.theillusivec4.curios.api.event.CurioCanEquipEvent

fun main() {
    val modBus = BusBuilder.builder().build()
    DuelistsGloveMod(modBus)
    modBus.post(RegisterEvent())
    val glove = ModRegistries.DUELIST_GLOVE.get()
    println("Registered ${ModRegistries.DUELIST_GLOVE.id}, durability ${ItemStack(glove).maxDamage}")
    val listed = ModCreativeTabs.DUELISTS_GLOVE_TAB.get().displayItems
    println("Creative tab lists ${listed.size} stack(s), the glove among them: ${listed.any { it.`is`(glove) }}")

    val player = Player(ServerLevel())
    val sword = SwordItem(Item.Properties())
    player.mainHandItem = ItemStack(sword)
    player.offhandItem = ItemStack(sword)
    for ((name, stack) in listOf("a sword" to ItemStack(sword), "the glove" to ItemStack(glove))) {
        val slot = CuriosGlovesCompat.GLOVES_SLOT_ID
        val result = NeoForge.EVENT_BUS.post(CurioCanEquipEvent(stack, SlotContext(slot))).getEquipResult()
        if (result != TriState.FALSE) CuriosApi.getCuriosInventory(player).get().setEquippedCurio(slot, 0, stack)
        println("Offering $name to the $slot slot: $result")
    }

    for (landed in listOf(true, false, true)) {
        val hand = NeoForge.EVENT_BUS.post(ResolveAttackHandEvent(player, InteractionHand.MAIN_HAND)).hand
        NeoForge.EVENT_BUS.post(AttackHandCompletedEvent(player, hand, landed))
        println("Attack with $hand, landed: $landed, glove damage ${GlovesSlotResolver.findDuelistGlove(player)?.damageValue}")
    }
    val delay = HandedCombatConditions.swordAttackDelayMultiplier(player, InteractionHand.MAIN_HAND, player.mainHandItem)
    println("Sword attack-delay factor: $delay")

    NeoForge.EVENT_BUS.post(OpenHandsCombatStateClearEvent(player.getUUID()))
    println("After clearing, the next attack is with ${NeoForge.EVENT_BUS.post(ResolveAttackHandEvent(player, InteractionHand.OFF_HAND)).hand}")
}
