package app.viewmodel

import io.reactivex.rxjava3.functions.Action

/**
 * Reports a deleted counter; the screen then reloads the counters and says so.
 */
class DeleteCounterSuccessObserver(private val viewModel: PetCounterViewModel) : Action {

    override fun run() {
        // setValue throws off the main thread, so this Action must run there.
        viewModel.loading.setValue(true)
    }
}
