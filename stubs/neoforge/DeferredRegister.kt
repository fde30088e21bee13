// Stand-in for the NeoForge loader: entries are made when it posts RegisterEvent on the mod bus.
package net.neoforged.neoforge.registries

import java.util.function.Supplier
import net.neoforged.bus.api.Event
import net.neoforged.bus.api.IEventBus

class DeferredRegister<T : Any>(private val namespace: String) {
    private val entries = mutableListOf<DeferredHolder<*>>()

    fun <I : T> register(name: String, sup: Supplier<I>) = DeferredHolder("$namespace:$name", sup).also { entries += it }

    fun register(bus: IEventBus) = bus.addListener(RegisterEvent::class.java) { entries.forEach { it.bind() } }

    companion object {
        /**
         * The registry key is ignored; NeoForge adds the entries to that registry.
         */
        fun <T : Any> create(registryKey: Class<T>, namespace: String) = DeferredRegister<T>(namespace)
    }
}

class DeferredHolder<T : Any>(val id: String, private val sup: Supplier<T>) {
    private lateinit var value: T

    fun bind() {
        value = sup.get()
    }

    fun get() = value
}

class RegisterEvent : Event()
