package app.viewmodel

import io.reactivex.rxjava3.functions.Action

/**
 * Reports the saved language; the screen then commits the choice.
 */
class LanguageSuccessConsumer(private val viewModel: LanguageViewModel) : Action {

    override fun run() {
        // A completion callback; setValue here needs the main thread.
        viewModel.loading.setValue(true)
    }
}
