// Stand-in for Open Hands Lib: the events it posts around attacks.
package mod.openhandslib.event

import java.util.UUID
import net.minecraft.world.InteractionHand
import net.minecraft.world.entity.player.Player
import net.neoforged.bus.api.Event

class ResolveAttackHandEvent(val player: Player, var hand: InteractionHand) : Event()

class AttackHandCompletedEvent(val player: Player, val handUsed: InteractionHand, val hurtApplied: Boolean) : Event()

class OpenHandsCombatStateClearEvent(val playerId: UUID) : Event()
