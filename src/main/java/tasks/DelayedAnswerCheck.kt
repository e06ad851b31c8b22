package tasks

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.QuestionChoosePetFragment

/** Runs after an answer is picked: checks it and moves on to the next question. */
class DelayedAnswerCheck(private val fragment: QuestionChoosePetFragment, private val kind: Int) : Runnable {
    /**
     * kind is not read here; every run does the same check.
     */
    override fun run() {
        fragment.checkAnswerAndAdvance()
    }
}
