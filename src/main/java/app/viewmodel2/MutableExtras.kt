/*
 * Stores view model extras in its own map, seeded with the entries of an optional starting set,
 * and reads values back by key.
 */
package app.viewmodel2

class MutableExtras : ViewModelExtras {
    constructor(initialExtras: ViewModelExtras = EmptyExtras) {
        map.putAll(initialExtras.map)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key<T>): T? {
        return map[key] as T?
    }
}
