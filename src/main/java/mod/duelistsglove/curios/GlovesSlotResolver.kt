/*
 * Finds the Duelist's Glove in an entity's Curios gloves slot and derives equip and usability
 * checks from it. findDuelistGlove is the one lookup the other methods build on, and
 * damageGloveOnDualSwordHit uses it to wear the found stack by one point on the server after a
 * dual-sword hit.
 */
package mod.duelistsglove.curios

import mod.duelistsglove.registration.ModRegistries
import net.minecraft.server.level.ServerLevel
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.ItemStack
import top.theillusivec4.curios.api.CuriosApi
import top.theillusivec4.curios.api.SlotResult

object GlovesSlotResolver {
    @JvmStatic
    fun hasDuelistGloveEquipped(entity: LivingEntity): Boolean {
        val stack = findDuelistGlove(entity) ?: return false
        return !stack.isEmpty
    }

    @JvmStatic
    fun hasUsableDuelistGloveEquipped(entity: LivingEntity): Boolean {
        val stack = findDuelistGlove(entity) ?: return false
        if (!stack.isDamageableItem) {
            return false
        }
        // Usable means durability remains: with maxDamage 200, damageValue 199 passes and 200
        // fails, and a glove that cannot take damage counts as unusable.
        return stack.damageValue < stack.maxDamage
    }

    fun findDuelistGlove(entity: LivingEntity): ItemStack? {
        // Null when the entity has no Curios inventory or no matching glove in the gloves slot.
        val handler = CuriosApi.getCuriosInventory(entity).orElse(null) ?: return null
        return handler.findFirstCurio(
            { stack -> stack.`is`(ModRegistries.DUELIST_GLOVE.get()) },
            CuriosGlovesCompat.GLOVES_SLOT_ID,
        ).map(::slotStack).orElse(null)
    }

    /**
     * Call only when both main hand and off hand carry a sword that triggered a dual-wield alternate hit.
     */
    fun damageGloveOnDualSwordHit(player: Player) {
        if (player.level().isClientSide) {
            return
        }
        val stack = findDuelistGlove(player) ?: return
        if (!stack.isDamageableItem) {
            return
        }
        val level = player.level() as? ServerLevel ?: return
        // The callback runs when this damage breaks the glove, marking the inventory changed and
        // syncing the player's open menu.
        stack.hurtAndBreak(1, level, player) { _ ->
            player.inventory.setChanged()
            player.containerMenu.broadcastChanges()
        }
    }

    private fun slotStack(slot: SlotResult): ItemStack = slot.stack()
}
