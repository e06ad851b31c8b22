/*
 * Calls warmUp on the given storage manager at construction and exposes an items list that is
 * always empty.
 */
package storage

import managers.StorageManager

class MemoizedStorage(storageManager : StorageManager) : StorageApi {


    @JvmField
    val items: Iterable<Any> = emptyList()

    init {
        storageManager.warmUp()
    }
}
