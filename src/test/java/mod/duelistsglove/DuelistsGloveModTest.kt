package mod.duelistsglove

import mod.duelistsglove.curios.GlovesSlotResolver
import mod.duelistsglove.dualwield.HandedCombatConditions
import mod.duelistsglove.registration.ModCreativeTabs
import mod.duelistsglove.registration.ModRegistries
import mod.openhandslib.event.AttackHandCompletedEvent
import mod.openhandslib.event.OpenHandsCombatStateClearEvent
import mod.openhandslib.event.ResolveAttackHandEvent
import net.minecraft.server.level.ServerLevel
import net.minecraft.world.InteractionHand.MAIN_HAND
import net.minecraft.world.InteractionHand.OFF_HAND
import net.minecraft.world.InteractionHand
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.SwordItem
import net.minecraft.world.level.Level
import net.neoforged.bus.api.BusBuilder
import net.neoforged.neoforge.common.NeoForge
import net.neoforged.neoforge.common.util.TriState
import net.neoforged.neoforge.registries.RegisterEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import top.theillusivec4.curios.api.CuriosApi
import top.theillusivec4.curios.api.SlotContext
import top.theillusivec4.curios.api.event.CurioCanEquipEvent

class DuelistsGloveModTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun load() {
            val modBus = BusBuilder.builder().build()
            DuelistsGloveMod(modBus)
            modBus.post(RegisterEvent())
        }
    }

    private val glove get() = ModRegistries.DUELIST_GLOVE.get()
    private val sword = SwordItem(Item.Properties())

    private fun duelist(level: Level = ServerLevel()) = Player(level).apply {
        mainHandItem = ItemStack(sword)
        offhandItem = ItemStack(sword)
        CuriosApi.getCuriosInventory(this).get().setEquippedCurio("gloves", 0, ItemStack(glove))
    }

    private fun Player.attack(landed: Boolean, hand: InteractionHand = MAIN_HAND): InteractionHand {
        val used = NeoForge.EVENT_BUS.post(ResolveAttackHandEvent(this, hand)).hand
        NeoForge.EVENT_BUS.post(AttackHandCompletedEvent(this, used, landed))
        return used
    }

    private fun Player.wornGlove() = GlovesSlotResolver.findDuelistGlove(this)

    private fun Player.active() = HandedCombatConditions.isDuelistSwordsActive(this)

    @Test
    fun gloveIsRegisteredWithDurability100() {
        val stack = ItemStack(glove)
        assertTrue(stack.isDamageableItem)
        assertEquals(100, stack.maxDamage)
    }

    @Test
    fun creativeTabListsTheGlove() {
        assertTrue(ModCreativeTabs.DUELISTS_GLOVE_TAB.get().displayItems.any { it.`is`(glove) })
    }

    @Test
    fun onlyTheGloveGoesIntoTheGlovesSlot() {
        fun offer(stack: ItemStack, slot: String) =
            NeoForge.EVENT_BUS.post(CurioCanEquipEvent(stack, SlotContext(slot))).getEquipResult()
        assertEquals(TriState.FALSE, offer(ItemStack(sword), "gloves"))
        assertEquals(TriState.DEFAULT, offer(ItemStack(glove), "gloves"))
        assertEquals(TriState.DEFAULT, offer(ItemStack(sword), "ring"))
    }

    @Test
    fun gloveChecksTellWornFromUsable() {
        val bare = Player(ServerLevel())
        assertFalse(GlovesSlotResolver.hasDuelistGloveEquipped(bare))
        assertFalse(GlovesSlotResolver.hasUsableDuelistGloveEquipped(bare))
        val player = duelist()
        assertTrue(GlovesSlotResolver.hasUsableDuelistGloveEquipped(player))
        player.wornGlove()!!.damageValue = 100
        assertTrue(GlovesSlotResolver.hasDuelistGloveEquipped(player))
        assertFalse(GlovesSlotResolver.hasUsableDuelistGloveEquipped(player))
    }

    @Test
    fun dualWieldNeedsAGloveAndTwoSwords() {
        val player = duelist()
        assertTrue(player.active())
        player.offhandItem = ItemStack.EMPTY
        assertFalse(player.active())
        val gloveless = Player(ServerLevel()).apply {
            mainHandItem = ItemStack(sword)
            offhandItem = ItemStack(sword)
        }
        assertFalse(gloveless.active())
    }

    @Test
    fun attacksAlternateHandsOnlyWhileActive() {
        val player = duelist()
        assertEquals(listOf(MAIN_HAND, OFF_HAND, MAIN_HAND), listOf(player.attack(true), player.attack(false), player.attack(true)))
        player.offhandItem = ItemStack.EMPTY
        assertEquals(listOf(MAIN_HAND, OFF_HAND), listOf(player.attack(true, MAIN_HAND), player.attack(true, OFF_HAND)))
        player.offhandItem = ItemStack(sword)
        assertEquals(OFF_HAND, player.attack(true))
    }

    @Test
    fun landedServerAttacksWearTheGloveUntilItBreaks() {
        val player = duelist()
        player.attack(true)
        player.attack(false)
        assertEquals(1, player.wornGlove()!!.damageValue)
        val client = duelist(Level(true))
        client.attack(true)
        assertEquals(0, client.wornGlove()!!.damageValue)
        player.wornGlove()!!.damageValue = 99
        player.attack(true)
        assertNull(player.wornGlove())
        assertEquals(1, player.inventory.timesChanged)
        assertFalse(player.active())
    }

    @Test
    fun clearingCombatStateStartsOverWithTheMainHand() {
        val player = duelist()
        player.attack(true)
        player.offhandItem = ItemStack.EMPTY
        NeoForge.EVENT_BUS.post(OpenHandsCombatStateClearEvent(player.getUUID()))
        player.offhandItem = ItemStack(sword)
        assertEquals(MAIN_HAND, player.attack(true))
    }

    @Test
    fun swordsGetTheAttackDelayFactorOnlyWhileActive() {
        val player = duelist()
        fun delay(stack: ItemStack) = HandedCombatConditions.swordAttackDelayMultiplier(player, MAIN_HAND, stack)
        assertEquals(1.3f, delay(ItemStack(sword)), 0f)
        assertEquals(1f, delay(ItemStack(Item(Item.Properties()))), 0f)
        player.offhandItem = ItemStack.EMPTY
        assertEquals(1f, delay(ItemStack(sword)), 0f)
    }
}
