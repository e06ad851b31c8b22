/*
 * A Runnable that keeps the fragment and the chosen option until it runs, then opens the question
 * screen in one navigation call.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import app.listeners.QuestionChoosePetFragmentArgs
import app.navigation.NavigationHelper
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.OptionChoosePet
import com.brarelia.pet.been.together.choose.dog.cat.R

/** Opens the questions of the chosen option (run once the interstitial is done). */
internal class OptionOpenRunnable(
    private val fragment: ChooseRightPetFragment,
    private val option: OptionChoosePet,
) : Runnable {
    override fun run() {
        // The option is packed with the generated args class, whose bundle the destination reads
        // back with the same class.
        NavigationHelper.navigateSlideRight(
            fragment,
            R.id.questionChoosePetFragment,
            QuestionChoosePetFragmentArgs(option).toBundle()
        )
    }
}
