/*
 * On an error, clears PetCounterViewModel's loading flag and prints the stack trace.
 */
package app.viewmodel

import io.reactivex.rxjava3.functions.Consumer
class CountersErrorObserver(private val viewModel: PetCounterViewModel) : Consumer<Any> {

    override fun accept(t: Any) {
        t as Throwable
        viewModel.loading.setValue(false)
        t.printStackTrace()
    }
}
