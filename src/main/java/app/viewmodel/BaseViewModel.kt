package app.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Collects the subscriptions of subclasses in disposables so they end with the ViewModel.
 */
open class BaseViewModel : ViewModel() {
    val disposables = CompositeDisposable()

    override fun onCleared() {
        // Disposes every subscription collected in disposables, once.
        disposables.dispose()
    }
}
