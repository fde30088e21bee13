// Stand-in for Minecraft, which can't be had here: items, stacks that wear out, creative tabs.
package net.minecraft.world.item

import java.util.function.Consumer
import java.util.function.Supplier
import net.minecraft.network.chat.Component
import net.minecraft.server.level.ServerLevel
import net.minecraft.world.entity.LivingEntity

open class Item(properties: Properties) {
    val maxDamage = properties.maxDamage

    class Properties {
        var maxDamage = 0

        fun durability(maxDamage: Int) = apply { this.maxDamage = maxDamage }
    }
}

class SwordItem(properties: Item.Properties) : Item(properties)

class ItemStack(val item: Item, private var count: Int = 1) {
    var damageValue = 0
    val maxDamage get() = item.maxDamage
    val isEmpty get() = count <= 0
    val isDamageableItem get() = !isEmpty && maxDamage > 0

    fun `is`(item: Item) = !isEmpty && this.item === item

    fun hurtAndBreak(amount: Int, level: ServerLevel, entity: LivingEntity?, onBreak: Consumer<Item>) {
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

class CreativeModeTab private constructor(private val generator: DisplayItemsGenerator) {
    val displayItems: Collection<ItemStack>
        get() = mutableListOf<ItemStack>().also { items ->
            generator.accept(ItemDisplayParameters()) { items += ItemStack(it) }
        }

    class ItemDisplayParameters

    fun interface Output {
        fun accept(item: Item)
    }

    fun interface DisplayItemsGenerator {
        fun accept(parameters: ItemDisplayParameters, output: Output)
    }

    class Builder {
        private var generator = DisplayItemsGenerator { _, _ -> }

        fun title(title: Component) = this

        fun icon(icon: Supplier<ItemStack>) = this

        fun displayItems(generator: DisplayItemsGenerator) = apply { this.generator = generator }

        fun build() = CreativeModeTab(generator)
    }

    companion object {
        fun builder() = Builder()
    }
}
