/*
 * Defines a key-typed extras store backed by a shared map. It also provides an empty variant whose
 * lookups return null for every key.
 */
package app.viewmodel2

abstract class ViewModelExtras {
    val map = mutableMapOf<Key<*>, Any?>()

    abstract fun <T> get(key: Key<T>): T?

    interface Key<T> {

    }

    object EmptyExtras: ViewModelExtras() {
        override fun <T> get(key: Key<T>): T? {
            return null
        }

    }
}
