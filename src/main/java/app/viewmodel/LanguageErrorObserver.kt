package app.viewmodel

import io.reactivex.rxjava3.functions.Consumer
class LanguageErrorObserver(private val viewModel: LanguageViewModel) : Consumer<Any> {

    override fun accept(t: Any) {
        // The cast throws if anything other than a Throwable arrives.
        t as Throwable //only to make sure that Object is throwable
        // Turns loading off when an error arrives.
        viewModel.loading.setValue(false)
    }
}
