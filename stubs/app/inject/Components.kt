// Stand-in for Firebase's component runtime: dependency keys, declared dependencies, containers and providers.
package app.inject

/** The key of a dependency: its type. */
data class DependencyKey(val type: Class<*>) {
    override fun toString(): String = type.name

    companion object {
        @JvmStatic fun of(type: Class<*>) = DependencyKey(type)
    }
}

/** One declared dependency: injection 0 direct, 1 provider, 2 deferred; type 2 a set. */
class Dependency(val key: DependencyKey, val type: Int, val injection: Int)

class ComponentSpec(val dependencies: Set<Dependency>, val publishedEvents: Set<Class<*>>)

class DependencyError(message: String) : RuntimeException(message)

interface EventPublisher

class LimitedPublisher : EventPublisher

fun interface LazyValue {
    fun get(): Any?
}

fun interface ValueSource {
    fun get(): Any?
}

interface ValueFactory {
    fun get(): Any
}

interface DependencyContainer {
    fun require(type: Class<*>): Any?
    fun require(key: DependencyKey): Any?
    fun requireSet(key: DependencyKey): Set<*>
    fun provider(type: Class<*>): LazyValue
    fun provider(key: DependencyKey): LazyValue
    fun setProvider(key: DependencyKey): LazyValue
}
