/*
 * Walks the choose-a-pet quiz through the UI. A category is picked, each answer is tapped on its
 * own question, and Done leads through a loading screen to the result. The tests check the matched
 * pet with its details and a related pet, that Previous keeps the earlier pick marked, and that
 * answers matching no pet leave the result blank.
 */
package app.pets

import android.view.View
import app.start.currentScreen
import app.start.waitUntil
import com.brarelia.pet.been.together.choose.dog.cat.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChooseRightPetTest {
    @After
    fun tearDown() = stopKoin()

    /** Picks [option], answers each question in turn (the quiz moves on by itself), taps Done. */
    private fun runQuiz(option: Int, vararg answers: String) = openFeature(R.string.feature_choose_right_pet).apply {
        tap(getString(option))
        answers.forEachIndexed { i, answer ->
            waitUntil { currentScreen() == R.id.questionChoosePetFragment && text(R.id.tv_number_question) == "Question ${i + 1} /" }
            tap(answer)
        }
        // The button reads Done only after the last answer.
        waitUntil { text(R.id.btn_next) == "Done" }
        tap("Done")
        // Waiting for the loading screen first shows that the quiz went through it before the
        // result.
        waitUntil { currentScreen() == R.id.loadingChoosePet }
        waitUntil { currentScreen() == R.id.resultChoosePetFragment }
    }

    @Test
    fun everyQuestionAnsweredShowsThePetWithThoseAnswers() {
        // This option asks three questions, so three answers are given.
        val activity = runQuiz(R.string.option_dog_or_cat, "A dog", "A pet I can train", "Plenty: a big pet")
        waitUntil { activity.text(R.id.tv_name_pet) == "Border Collie" }
        assertEquals("46-56 cm", activity.text(R.id.tv_height))
        assertEquals("Black and white", activity.text(R.id.tv_coat))
        // the other pet with the same answers is the related one
        assertTrue(activity.window.decorView.texts("German Shepherd").isNotEmpty())
    }

    @Test
    fun previousKeepsTheEarlierAnswer() {
        val activity = openFeature(R.string.feature_choose_right_pet)
        activity.tap(activity.getString(R.string.option_which_dog))
        activity.tap("A friendly, cuddly pet")
        waitUntil { activity.text(R.id.tv_question) == "How much room do you have?" }
        activity.tap("Previous")
        waitUntil { activity.text(R.id.tv_question) == "What matters most to you?" }
        waitUntil { activity.window.decorView.texts("A pet I can train").size == 1 }
        // The activated state is held by the row around the answer text, not by the text itself.
        val chosen = activity.window.decorView.texts("A friendly, cuddly pet").single().parent as View
        val other = activity.window.decorView.texts("A pet I can train").single().parent as View
        // Only the earlier answer is marked after going back.
        assertTrue(chosen.isActivated && !other.isActivated)
    }

    @Test
    fun answersNoPetMatchesLeaveTheResultEmpty() {
        // no small friendly cat in the data
        val activity = runQuiz(R.string.option_which_cat, "A friendly, cuddly pet", "Little: a small pet")
        // settle is used instead of a wait, because the expected state is empty and gives nothing
        // to wait for.
        settle()
        assertEquals("Your pet", activity.findViewById<View>(R.id.tool_bar).findViewById<android.widget.TextView>(R.id.toolbar_title).text)
        assertEquals("", activity.text(R.id.tv_name_pet))
        assertEquals(0, activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_related).adapter!!.itemCount)
    }
}
