package app.viewmodel

class CountersErrorObserver(private val viewModel: PetCounterViewModel) : sg.c_2<Any> {

    override fun accept(t: Any) {
        // Turns loading off, then prints the error.
        t as Throwable
        viewModel.loading.j(false)
        t.printStackTrace()
    }
}
