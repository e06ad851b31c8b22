package app.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Collects the subscriptions of subclasses in disposables so they end with the ViewModel.
 */
open class BaseViewModel : ViewModel() {
    val disposables = qg.b_2()

    override fun onCleared() {
        // Disposes every subscription collected in disposables, once.
        val disposables = this.disposables
        // Unsynchronized read first to skip the lock when already disposed; the check is repeated
        // inside the lock.
        if (!disposables.d) {
            val resources = synchronized(disposables) {
                if (disposables.d) {
                    return
                }
                val resources = disposables.c
                // Clearing the set under the lock means only one caller ever gets the resources to
                // dispose.
                disposables.c = null
                resources
            }
            qg.b_2.f(resources)
        }
    }
}
