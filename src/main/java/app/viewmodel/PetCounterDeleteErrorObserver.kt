package app.viewmodel

class PetCounterDeleteErrorObserver(private val viewModel: PetCounterViewModel) : sg.c_2<Any> {

    override fun accept(t: Any) {
        t as Throwable
        // Resets saving before printing the error.
        viewModel.saving.j(false)
        t.printStackTrace()
    }
}
