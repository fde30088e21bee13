// Stand-in for the NeoForge loader, which can't be had here: entries are made when the loader
// posts RegisterEvent on the mod bus.
package net.neoforged.neoforge.registries

import java.util.function.Supplier
import net.minecraft.resources.ResourceKey
import net.neoforged.bus.api.Event
import net.neoforged.bus.api.IEventBus

class DeferredRegister<T> private constructor(private val namespace: String) {
    private val entries = mutableListOf<DeferredHolder<T, *>>()

    fun <I : T> register(name: String, sup: Supplier<I>) =
        DeferredHolder<T, I>("$namespace:$name", sup).also { entries += it }

    fun register(bus: IEventBus) = bus.addListener(RegisterEvent::class.java) { entries.forEach { it.bind() } }

    companion object {
        fun <T> create(registryKey: ResourceKey<T>, namespace: String) = DeferredRegister<T>(namespace)
    }
}

class DeferredHolder<R, T : R>(val id: String, private val sup: Supplier<T>) {
    private var value: T? = null

    internal fun bind() {
        value = sup.get()
    }

    fun get(): T = value ?: throw NullPointerException("Trying to access unbound value: $id")
}

class RegisterEvent : Event()
