/*
 * Per-player next-hand state is kept in UUID-keyed maps, with separate client and server maps so
 * an integrated server and its client, which share this object and the player's UUID, do not
 * advance each other's turn.
 */
package mod.duelistsglove.dualwield

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import net.minecraft.world.InteractionHand
import net.minecraft.world.entity.player.Player

/**
 * Tracks alternating swing hands per player for Duelist's Glove dual-wield swords.
 * Always starts with main hand; alternates regardless of hit or miss.
 */
object DuelistAlternatingHand {
    private val initialHand = InteractionHand.MAIN_HAND
    private val clientNext = ConcurrentHashMap<UUID, InteractionHand>()
    private val serverNext = ConcurrentHashMap<UUID, InteractionHand>()

    private fun dataFor(player: Player): MutableMap<UUID, InteractionHand> =
        if (player.level().isClientSide) clientNext else serverNext

    /**
     * computeIfAbsent also stores the default, so the entry persists until onAttackCompleted
     * overwrites it.
     */
    fun resolveNextHand(player: Player): InteractionHand =
        dataFor(player).computeIfAbsent(player.getUUID()) { initialHand }

    fun onAttackCompleted(player: Player, handUsed: InteractionHand) {
        // Example: resolve gives MAIN_HAND, completion with MAIN_HAND stores OFF_HAND, so the next
        // resolve returns OFF_HAND.
        dataFor(player)[player.getUUID()] = opposite(handUsed)
    }

    fun clearPlayerState(playerId: UUID) {
        clientNext.remove(playerId)
        serverNext.remove(playerId)
    }

    private fun opposite(hand: InteractionHand): InteractionHand =
        when (hand) {
            InteractionHand.MAIN_HAND -> InteractionHand.OFF_HAND
            InteractionHand.OFF_HAND -> InteractionHand.MAIN_HAND
        }
}
