// The start: does the part of NeoForge, Curios and Open Hands Lib, which can't be had here.
package mod.duelistsglove

import mod.duelistsglove.curios.GlovesSlotResolver
import mod.duelistsglove.dualwield.HandedCombatConditions
import mod.duelistsglove.registration.*
import mod.openhandslib.event.*
import net.minecraft.server.level.ServerLevel
import net.minecraft.world.InteractionHand
import net.minecraft.world.InteractionHand.*
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.*
import net.minecraft.world.level.Level
import net.neoforged.bus.api.BusBuilder
import net.neoforged.neoforge.common.NeoForge.EVENT_BUS
import net.neoforged.neoforge.common.util.TriState
import net.neoforged.neoforge.registries.RegisterEvent
import top.theillusivec4.curios.api.*
import top.theillusivec4.curios.api.event.CurioCanEquipEvent

fun loadMod() {
    val modBus = BusBuilder.builder().build()
    DuelistsGloveMod(modBus)
    modBus.post(RegisterEvent())
}

fun duelist(level: Level = ServerLevel()) = Player(level).apply {
    mainHandItem = ItemStack(SwordItem(Item.Properties()))
    offhandItem = ItemStack(mainHandItem.item)
}

/** Curios' part: the stack goes into the slot unless a listener answers FALSE. */
fun offer(player: Player, stack: ItemStack, slot: String = "gloves"): TriState {
    val result = EVENT_BUS.post(CurioCanEquipEvent(stack, SlotContext(slot))).getEquipResult()
    if (result != TriState.FALSE) CuriosApi.getCuriosInventory(player).get().setEquippedCurio(slot, 0, stack)
    return result
}

/** Open Hands Lib's part in one attack; gives the hand used. */
fun attack(player: Player, landed: Boolean, hand: InteractionHand = MAIN_HAND): InteractionHand {
    val used = EVENT_BUS.post(ResolveAttackHandEvent(player, hand)).hand
    EVENT_BUS.post(AttackHandCompletedEvent(player, used, landed))
    return used
}

fun main() {
    loadMod()
    val glove = ModRegistries.DUELIST_GLOVE.get()
    val listed = ModCreativeTabs.DUELISTS_GLOVE_TAB.get().displayItems.any { it.`is`(glove) }
    println("${ModRegistries.DUELIST_GLOVE.id}: durability ${ItemStack(glove).maxDamage}, in the tab: $listed")
    val player = duelist()
    println("Gloves slot: sword ${offer(player, player.offhandItem)}, glove ${offer(player, ItemStack(glove))}")
    for (landed in listOf(true, false, true)) {
        println("${attack(player, landed)}, landed $landed, glove damage ${GlovesSlotResolver.findDuelistGlove(player)?.damageValue}")
    }
    println("Sword delay factor ${HandedCombatConditions.swordAttackDelayMultiplier(player, MAIN_HAND, player.mainHandItem)}")
    EVENT_BUS.post(OpenHandsCombatStateClearEvent(player.getUUID()))
    println("After clearing: ${EVENT_BUS.post(ResolveAttackHandEvent(player, OFF_HAND)).hand}")
}
