package app.viewmodel

import io.reactivex.rxjava3.functions.Action

/**
 * Reports a saved background; the screen then reloads the counters.
 */
class SaveBackgroundSuccessObserver(private val viewModel: PetCounterViewModel) : Action {

    override fun run() {
        // This runs on completion; called off the main thread, setValue would throw.
        viewModel.saving.setValue(true)
    }
}
