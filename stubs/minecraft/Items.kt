// Stand-in for Minecraft: items, stacks that wear out, creative tabs.
package net.minecraft.world.item

import java.util.function.Consumer
import java.util.function.Supplier
import net.minecraft.server.level.ServerLevel
import net.minecraft.world.entity.LivingEntity

open class Item(val properties: Properties) {
    class Properties {
        var maxDamage = 0

        fun durability(maxDamage: Int) = apply { this.maxDamage = maxDamage }
    }
}

class SwordItem(properties: Properties) : Item(properties)

class ItemStack(val item: Item, private var count: Int = 1) {
    var damageValue = 0
    val maxDamage get() = item.properties.maxDamage
    val isEmpty get() = count <= 0
    val isDamageableItem get() = !isEmpty && maxDamage > 0

    fun `is`(item: Item) = !isEmpty && this.item === item

    fun hurtAndBreak(amount: Int, level: ServerLevel, entity: LivingEntity?, onBreak: Consumer<Item>) {
        // Unlike Minecraft, the amount is added as is: no Unbreaking roll and no creative-player
        // exemption.
        if (!isDamageableItem) return
        damageValue += amount
        if (damageValue >= maxDamage) {
            count--
            onBreak.accept(item)
        }
    }

    companion object {
        val EMPTY = ItemStack(Item(Item.Properties()), 0)
    }
}

class CreativeModeTab {
    private lateinit var generator: (Any?, Consumer<Item>) -> Unit
    val displayItems get() = buildList { generator(null) { add(ItemStack(it)) } }

    /**
     * Title and icon are dropped here, unlike Minecraft's builder.
     */
    fun title(title: String) = this

    fun icon(icon: Supplier<ItemStack>) = this

    fun displayItems(generator: (Any?, Consumer<Item>) -> Unit) = apply { this.generator = generator }

    fun build() = this

    companion object {
        fun builder() = CreativeModeTab()
    }
}
