/*
 * Records an answer tap in the pet-choosing quiz. The chosen answer id replaces the entry at index
 * numberQuestion in selectedAnswerIds. The current question's answers are resubmitted with only
 * that one marked selected. Unless the next button already shows the done text, a
 * DelayedAnswerCheck is posted on the fragment's handler. The analytics event name comes from the
 * fragment's answerClickEvent rather than a fixed string.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Answer
import com.brarelia.pet.been.together.choose.dog.cat.R
import kotlin.jvm.internal.FunctionReferenceImpl
import tasks.DelayedAnswerCheck

class QuestionAnswerSelectAdapter(fragment: QuestionChoosePetFragment) :
    FunctionReferenceImpl(
        1, fragment, QuestionChoosePetFragment::class.java, "onAnswerSelected",
        "onAnswerSelected(Lcom/brarelia/cameratroll/funnysound/dog/cat/translate/data/model/Answer;)V", 0
    ), (Answer) -> Any? {

    override fun invoke(focusedAnswer: Answer) {
        val fragment = boundReceiver as QuestionChoosePetFragment
        AnalyticsLogger.logEvent(
            fragment.requireContext(), fragment.answerClickEvent,
            hashMapOf("answer_no" to focusedAnswer.id.toString())
        )

        // Remove then insert keeps the list length; numberQuestion must already exist or
        // removeAt throws IndexOutOfBoundsException.
        fragment.selectedAnswerIds.removeAt(fragment.numberQuestion)
        fragment.selectedAnswerIds.add(fragment.numberQuestion, focusedAnswer.id)

        val answers =
            fragment.questionChoosePets[fragment.numberQuestion].answers_question
        // Each answer is copied with selected set from an id comparison; for example, tapping id 2
        // among ids 1, 2 and 3 yields false, true, false, and submitting fresh copies lets the
        // adapter see the change.
        fragment.answerAdapter.submitList(answers.map { it.copy(selected = it.id == focusedAnswer.id) })

        // The delayed check is posted 500 ms later and is skipped when the button already reads
        // done, so a tap in that state only updates the selection.
        if (fragment.binding.btnNext.text != fragment.getString(R.string.text_done)) {
            fragment.handler.postDelayed(
                DelayedAnswerCheck(fragment, 2), 500L
            )
        }
    }
}
