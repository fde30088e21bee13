// The example, main(), and the tests; the functions first do the loader's and libraries' part.
@file:JvmName("Start")

package mod.duelistsglove

import mod.duelistsglove.curios.GlovesSlotResolver
import mod.duelistsglove.dualwield.HandedCombatConditions
import mod.duelistsglove.registration.*
import mod.openhandslib.event.*
import net.minecraft.server.level.*
import net.minecraft.world.InteractionHand
import net.minecraft.world.InteractionHand.*
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.*
import net.neoforged.bus.api.BusBuilder
import net.neoforged.neoforge.common.NeoForge.EVENT_BUS
import net.neoforged.neoforge.common.util.TriState.*
import net.neoforged.neoforge.registries.RegisterEvent
import org.junit.Assert.*
import org.junit.Test
import top.theillusivec4.curios.api.*
import top.theillusivec4.curios.api.event.CurioCanEquipEvent

/**
 * Stands in for the loader: the mod is built against a fresh mod bus, then RegisterEvent makes
 * each deferred register bind its holders; until then the glove and tab holders throw on get().
 */
fun loadMod() {
    val modBus = BusBuilder.builder().build()
    DuelistsGloveMod(modBus)
    modBus.post(RegisterEvent())
}

val glove get() = ModRegistries.DUELIST_GLOVE.get()

/**
 * Sword in the main hand and another stack of the same sword item in the off hand; server-side
 * level by default; no glove.
 */
fun duelist(level: Level = ServerLevel()) = Player(level).apply {
    mainHandItem = ItemStack(SwordItem(Item.Properties()))
    offhandItem = ItemStack(mainHandItem.item)
}

/**
 * Equips the stack in the slot unless a listener answered FALSE, and returns the answer, which
 * stays DEFAULT when no listener set one.
 */
fun offer(player: Player, stack: ItemStack, slot: String = "gloves") =
    EVENT_BUS.post(CurioCanEquipEvent(stack, SlotContext(slot))).getEquipResult().also {
        if (it != FALSE) CuriosApi.getCuriosInventory(player).get().setEquippedCurio(slot, 0, stack)
    }

/**
 * Returns the hand the listeners leave in the query event, after reporting that hand and whether
 * damage landed.
 */
fun attack(player: Player, landed: Boolean, hand: InteractionHand = MAIN_HAND) =
    EVENT_BUS.post(ResolveAttackHandEvent(player, hand)).hand.also { EVENT_BUS.post(AttackHandCompletedEvent(player, it, landed)) }

fun main() {
    loadMod()
    println("${ModRegistries.DUELIST_GLOVE.id}, durability ${ItemStack(glove).maxDamage}")
    println("In the creative tab: ${ModCreativeTabs.DUELISTS_GLOVE_TAB.get().displayItems.any { it.`is`(glove) }}")
    val player = duelist()
    println("Gloves slot: sword ${offer(player, player.offhandItem)}, glove ${offer(player, ItemStack(glove))}")
    for (landed in listOf(true, false, true)) {
        println("${attack(player, landed)}, landed $landed, glove damage ${GlovesSlotResolver.findDuelistGlove(player)?.damageValue}")
    }
    println("Sword delay ${HandedCombatConditions.swordAttackDelayMultiplier(player, MAIN_HAND, player.mainHandItem)}")
    EVENT_BUS.post(OpenHandsCombatStateClearEvent(player.getUUID()))
    println("After clearing: ${attack(player, true, OFF_HAND)}")
}

class DuelistsGloveModTest {
    companion object {
        /**
         * Runs once when the class loads, so all tests share one loaded mod.
         */
        init {
            loadMod()
        }
    }

    /**
     * Each call makes a new player, so its curio slots start empty.
     */
    private fun gloved(level: Level = ServerLevel()) = duelist(level).also { offer(it, ItemStack(glove)) }

    private fun active(player: Player) = HandedCombatConditions.isDuelistSwordsActive(player)

    @Test
    fun loading() = assertEquals(100, ItemStack(glove).maxDamage)

    @Test
    fun creativeTab() = assertTrue(ModCreativeTabs.DUELISTS_GLOVE_TAB.get().displayItems.any { it.`is`(glove) })

    @Test
    fun glovesSlot() {
        val player = duelist()
        val sword = player.mainHandItem
        // The sword is refused in the gloves slot, the glove is let in without an explicit TRUE,
        // and the sword is not objected to in a ring slot.
        assertEquals(listOf(FALSE, DEFAULT, DEFAULT), listOf(offer(player, sword), offer(player, ItemStack(glove)), offer(player, sword, "ring")))
    }

    @Test
    fun gloveChecks() {
        val player = duelist()
        fun checks() = listOf(GlovesSlotResolver.hasDuelistGloveEquipped(player), GlovesSlotResolver.hasUsableDuelistGloveEquipped(player))
        val none = checks()
        offer(player, ItemStack(glove))
        val fresh = checks()
        GlovesSlotResolver.findDuelistGlove(player)!!.damageValue = 100
        // Pairs are (equipped, usable): at damage 100, its full durability, the glove still counts
        // as equipped but not as usable.
        assertEquals(listOf(false, false, true, true, true, false), none + fresh + checks())
    }

    @Test
    fun dualWieldCondition() {
        val player = gloved()
        assertTrue(active(player))
        player.offhandItem = ItemStack.EMPTY
        assertFalse(active(player) || active(duelist()))
    }

    @Test
    fun alternation() {
        val player = gloved()
        // The second swing is turned to the off hand though the main hand was suggested, and a
        // miss still passes the turn.
        assertEquals(listOf(MAIN_HAND, OFF_HAND, MAIN_HAND), listOf(true, false, true).map { attack(player, it) })
        player.offhandItem = ItemStack.EMPTY
        assertEquals(listOf(MAIN_HAND, OFF_HAND), listOf(MAIN_HAND, OFF_HAND).map { attack(player, true, it) })
        player.offhandItem = player.mainHandItem
        // Alternation resumes after the last dual-wield swing, which was main-hand.
        assertEquals(OFF_HAND, attack(player, true))
    }

    @Test
    fun gloveWear() {
        val player = gloved()
        val client = gloved(Level(true))
        attack(player, true)
        attack(player, false)
        attack(client, true)
        // A landed hit costs one point, a miss none, and a hit on a client-side level none.
        assertEquals(listOf(1, 0), listOf(player, client).map { GlovesSlotResolver.findDuelistGlove(it)!!.damageValue })
        GlovesSlotResolver.findDuelistGlove(player)!!.damageValue = 99
        // Damage reaches 100, the stub drops the count to zero, and the emptied stack no longer
        // counts as a glove.
        attack(player, true)
        assertFalse(GlovesSlotResolver.hasDuelistGloveEquipped(player) || active(player))
        // Marked changed exactly once, by the break.
        assertEquals(1, player.inventory.timesChanged)
    }

    @Test
    fun clearing() {
        val player = gloved()
        attack(player, true)
        player.offhandItem = ItemStack.EMPTY
        EVENT_BUS.post(OpenHandsCombatStateClearEvent(player.getUUID()))
        player.offhandItem = player.mainHandItem
        // Clearing dropped the state from the first swing, so the next one is not turned to the
        // off hand.
        assertEquals(MAIN_HAND, attack(player, true))
    }

    @Test
    fun attackDelay() {
        val player = gloved()
        fun delay(stack: ItemStack) = HandedCombatConditions.swordAttackDelayMultiplier(player, MAIN_HAND, stack)
        val delays = listOf(delay(player.mainHandItem), delay(ItemStack(glove)))
        player.offhandItem = ItemStack.EMPTY
        // Only the main-hand sword while dual-wielding gets 1.3; the glove stack and the lone
        // sword get 1.
        assertEquals(listOf(1.3f, 1f, 1f), delays + delay(player.mainHandItem))
    }
}
