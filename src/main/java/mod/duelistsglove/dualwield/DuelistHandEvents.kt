/*
 * Ties the OpenHands attack-hand events to the alternating-hand tracker: resolve picks the stored
 * next hand, completion advances it and may wear the glove, and a clear event resets it.
 */
package mod.duelistsglove.dualwield

import mod.duelistsglove.curios.GlovesSlotResolver
import mod.openhandslib.event.AttackHandCompletedEvent
import mod.openhandslib.event.OpenHandsCombatStateClearEvent
import mod.openhandslib.event.ResolveAttackHandEvent
import net.neoforged.bus.api.SubscribeEvent

object DuelistHandEvents {
    @SubscribeEvent
    fun onResolveAttackHand(event: ResolveAttackHandEvent) {
        if (!HandedCombatConditions.isDuelistSwordsActive(event.player)) {
            return
        }
        // Only while a usable glove and two swords are held; otherwise event.hand is left as it
        // came.
        event.hand = DuelistAlternatingHand.resolveNextHand(event.player)
    }

    @SubscribeEvent
    fun onAttackHandCompleted(event: AttackHandCompletedEvent) {
        if (!HandedCombatConditions.isDuelistSwordsActive(event.player)) {
            return
        }
        DuelistAlternatingHand.onAttackCompleted(event.player, event.handUsed)
        // Misses still alternate the hand but cost no durability.
        if (event.hurtApplied) {
            GlovesSlotResolver.damageGloveOnDualSwordHit(event.player)
        }
    }

    @SubscribeEvent
    fun onCombatStateClear(event: OpenHandsCombatStateClearEvent) {
        // Runs without the sword check, so state is dropped even after the glove or swords are
        // gone.
        DuelistAlternatingHand.clearPlayerState(event.playerId)
    }
}
