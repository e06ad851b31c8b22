package app.viewmodel

import io.reactivex.rxjava3.functions.Action

/**
 * Once the choice is saved, hands it to the navigation event.
 */
class LanguageChoiceAction(
    private val viewModel: LanguageViewModel,
    private val choice: LanguageViewModel.LanguageChoice
) : Action {

    override fun run() {
        // setValue must run on the main thread, so this action must too.
        viewModel.navigation.setValue(choice)
    }
}
