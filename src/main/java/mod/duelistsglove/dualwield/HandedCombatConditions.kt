/*
 * Decides when Duelist sword combat applies, meaning a usable glove plus a sword in each hand, and
 * scales sword attack delay in that state.
 */
package mod.duelistsglove.dualwield

import mod.duelistsglove.curios.GlovesSlotResolver
import net.minecraft.world.InteractionHand
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.SwordItem

object HandedCombatConditions {
    const val SWORD_ATTACK_DELAY_MULTIPLIER: Float = 1.3f

    @JvmStatic
    fun isDuelistSwordsActive(player: Player): Boolean = duelistSwordsActive(player)

    @JvmStatic
    fun swordAttackDelayMultiplier(player: Player, hand: InteractionHand, stack: ItemStack): Float {
        // Example: both swords, a usable glove and a sword stack give 1.3, while a non-sword stack
        // or a shield in the off hand gives 1.
        if (!duelistSwordsActive(player) || !isSword(stack)) {
            return 1f
        }
        return SWORD_ATTACK_DELAY_MULTIPLIER
    }

    private fun duelistSwordsActive(player: Player): Boolean {
        if (!GlovesSlotResolver.hasUsableDuelistGloveEquipped(player)) {
            return false
        }
        return isSword(player.mainHandItem) && isSword(player.offhandItem)
    }

    private fun isSword(stack: ItemStack): Boolean = !stack.isEmpty && stack.item is SwordItem
}
