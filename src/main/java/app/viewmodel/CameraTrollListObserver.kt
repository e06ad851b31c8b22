/*
 * Publishes a loaded list to the view model's cameraTrolls; the cast checks only that the value is
 * a List.
 */
package app.viewmodel

import io.reactivex.rxjava3.functions.Consumer
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CameraTroll

class CameraTrollListObserver(private val viewModel: CameraTrollViewModel) : Consumer<Any> {
    override fun accept(t: Any) {
        viewModel.cameraTrolls.setValue(t as List<CameraTroll>)
    }
}
