/*
 * On a save error, resets PetCounterViewModel's saving flag to false and prints the stack trace.
 */
package app.viewmodel

import io.reactivex.rxjava3.functions.Consumer
class SaveBackgroundErrorObserver(private val viewModel: PetCounterViewModel) : Consumer<Any> {

    override fun accept(t: Any) {
        t as Throwable
        viewModel.saving.setValue(false)
        t.printStackTrace()
    }
}
