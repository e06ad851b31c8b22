package app.viewmodel

import io.reactivex.rxjava3.functions.Consumer
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounterBackground

/**
 * Casts the emitted value to a background list and publishes it.
 */
class PetCounterBackgroundObserver(private val viewModel: PetCounterViewModel) : Consumer<Any> {

    override fun accept(t: Any) {
        viewModel.backgrounds.setValue(t as List<PetCounterBackground>)
    }
}
