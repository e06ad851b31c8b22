package app.viewmodel

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CameraTroll

/**
 * Receives the loaded list as Any and casts it to List of CameraTroll before publishing.
 */
class CameraTrollListObserver(private val viewModel: CameraTrollViewModel) : sg.c_2<Any> {
    override fun accept(t: Any) {
        viewModel.cameraTrolls.j(t as List<CameraTroll>)
    }
}
