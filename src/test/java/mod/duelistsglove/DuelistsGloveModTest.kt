package mod.duelistsglove

import mod.duelistsglove.curios.GlovesSlotResolver
import mod.duelistsglove.dualwield.HandedCombatConditions
import mod.duelistsglove.registration.*
import mod.openhandslib.event.OpenHandsCombatStateClearEvent
import net.minecraft.server.level.ServerLevel
import net.minecraft.world.InteractionHand.*
import net.minecraft.world.item.*
import net.minecraft.world.level.Level
import net.neoforged.neoforge.common.NeoForge
import net.neoforged.neoforge.common.util.TriState.*
import org.junit.Assert.*
import org.junit.BeforeClass
import org.junit.Test

class DuelistsGloveModTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun load() = loadMod()
    }

    private val glove get() = ModRegistries.DUELIST_GLOVE.get()

    private fun gloved(level: Level = ServerLevel()) = duelist(level).also { offer(it, ItemStack(glove)) }

    @Test
    fun gloveIsRegisteredWithDurability100() = assertEquals(100, ItemStack(glove).maxDamage)

    @Test
    fun creativeTabListsTheGlove() = assertTrue(ModCreativeTabs.DUELISTS_GLOVE_TAB.get().displayItems.any { it.`is`(glove) })

    @Test
    fun onlyTheGloveGoesIntoTheGlovesSlot() {
        val player = duelist()
        val sword = player.mainHandItem
        assertEquals(listOf(FALSE, DEFAULT, DEFAULT), listOf(offer(player, sword), offer(player, ItemStack(glove)), offer(player, sword, "ring")))
    }

    @Test
    fun gloveChecksTellWornFromUsable() {
        val player = duelist()
        assertFalse(GlovesSlotResolver.hasDuelistGloveEquipped(player) || GlovesSlotResolver.hasUsableDuelistGloveEquipped(player))
        offer(player, ItemStack(glove))
        assertTrue(GlovesSlotResolver.hasUsableDuelistGloveEquipped(player))
        GlovesSlotResolver.findDuelistGlove(player)!!.damageValue = 100
        assertTrue(GlovesSlotResolver.hasDuelistGloveEquipped(player) && !GlovesSlotResolver.hasUsableDuelistGloveEquipped(player))
    }

    @Test
    fun dualWieldNeedsAGloveAndTwoSwords() {
        val player = gloved()
        assertTrue(HandedCombatConditions.isDuelistSwordsActive(player))
        player.offhandItem = ItemStack.EMPTY
        assertFalse(HandedCombatConditions.isDuelistSwordsActive(player) || HandedCombatConditions.isDuelistSwordsActive(duelist()))
    }

    @Test
    fun attacksAlternateHandsOnlyWhileActive() {
        val player = gloved()
        val sword = player.offhandItem
        assertEquals(listOf(MAIN_HAND, OFF_HAND, MAIN_HAND), listOf(true, false, true).map { attack(player, it) })
        player.offhandItem = ItemStack.EMPTY
        assertEquals(listOf(MAIN_HAND, OFF_HAND), listOf(MAIN_HAND, OFF_HAND).map { attack(player, true, it) })
        player.offhandItem = sword
        assertEquals(OFF_HAND, attack(player, true))
    }

    @Test
    fun landedServerAttacksWearTheGloveUntilItBreaks() {
        val player = gloved()
        val client = gloved(Level(true))
        listOf(player, player, client).zip(listOf(true, false, true)) { who, landed -> attack(who, landed) }
        assertEquals(listOf(1, 0), listOf(player, client).map { GlovesSlotResolver.findDuelistGlove(it)!!.damageValue })
        GlovesSlotResolver.findDuelistGlove(player)!!.damageValue = 99
        attack(player, true)
        assertFalse(GlovesSlotResolver.hasDuelistGloveEquipped(player) || HandedCombatConditions.isDuelistSwordsActive(player))
        assertEquals(1, player.inventory.timesChanged)
    }

    @Test
    fun clearingCombatStateStartsOverWithTheMainHand() {
        val player = gloved()
        val sword = player.offhandItem
        attack(player, true)
        player.offhandItem = ItemStack.EMPTY
        NeoForge.EVENT_BUS.post(OpenHandsCombatStateClearEvent(player.getUUID()))
        player.offhandItem = sword
        assertEquals(MAIN_HAND, attack(player, true))
    }

    @Test
    fun swordsGetTheAttackDelayFactorOnlyWhileActive() {
        val player = gloved()
        val stacks = listOf(player.mainHandItem, ItemStack(glove))
        val delays = stacks.map { HandedCombatConditions.swordAttackDelayMultiplier(player, MAIN_HAND, it) }
        player.offhandItem = ItemStack.EMPTY
        assertEquals(listOf(1.3f, 1f, 1f), delays + HandedCombatConditions.swordAttackDelayMultiplier(player, MAIN_HAND, stacks[0]))
    }
}
