package app.viewmodel

import io.reactivex.rxjava3.functions.Action

/**
 * Reports a saved counter change; the screen then reloads the counters.
 */
class CounterSavedAction(private val viewModel: PetCounterViewModel) : Action {

    override fun run() {
        // setValue throws off the main thread, so this Action must run there.
        viewModel.saving.setValue(true)
    }
}
