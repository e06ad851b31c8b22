package app.ext

import app.viewmodel.BaseViewModel
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Hands the subscription to the view model, which disposes it in onCleared.
 */
fun Disposable.addTo(viewModel: BaseViewModel) {
    // Call after subscribe; the view model then owns this subscription's disposal.
    viewModel.disposables.add(this)
}
