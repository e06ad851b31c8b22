package callbacks

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.QuestionChoosePetFragment

/** The question screen's system back: does what its toolbar back button does. */
class ChooseRightPetCloseListener(private val fragment: QuestionChoosePetFragment, private val kind: Int) : Runnable {
    override fun run() {
        // Passing the toolbar's back button sends this through the fragment's own click handling.
        fragment.onClickListener(fragment.binding.toolBar.btnBack)
    }
}
