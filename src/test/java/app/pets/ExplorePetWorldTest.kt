/*
 * Checks the explore screen. Its four tabs must each show their own items in the saved language. A
 * pet must open its detail, whose toggle hides the details, and a fun fact must open its text,
 * whose related fact replaces it on the same screen. A fun-fact row bound again must show its
 * picture. Text lookups skip views that are not shown, so the page helper waits until the tab's
 * page is visible before anything is searched.
 */
package app.pets

import android.view.View
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import app.ui.adapter.FunFactAdapter
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetFunFact
import org.robolectric.RuntimeEnvironment
import androidx.fragment.app.Fragment
import app.start.currentScreen
import app.start.waitUntil
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.activity.MainActivity
import com.brarelia.pet.been.together.choose.dog.cat.R
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class ExplorePetWorldTest {
    @After
    fun tearDown() = stopKoin()

    /**
     * Waits for the tab list screen before any test taps a tab.
     */
    private fun open(language: String = "en") = openFeature(R.string.feature_explore_pet_world, language).also {
        waitUntil { it.currentScreen() == R.id.explorePetWorldListFragment }
    }

    /** Taps tab [i] and returns the view of the page it shows. */
    private fun MainActivity.page(i: Int): View {
        // The tabs are added after the screen loads, so this waits for all four.
        waitUntil { findViewById<TabLayout?>(R.id.tab_layout_explore)?.tabCount == 4 }
        findViewById<TabLayout>(R.id.tab_layout_explore).getTabAt(i)!!.view.performClick()
        // The tab screen is the nav host's primary fragment, and each page is a child fragment of
        // it.
        val tabs: Fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        // Pages are found by the tag f followed by the index; this waits until that page's view is
        // shown.
        waitUntil { tabs.childFragmentManager.findFragmentByTag("f$i")?.view?.isShown == true }
        return tabs.childFragmentManager.findFragmentByTag("f$i")!!.requireView()
    }

    /**
     * True only if every given text is among the shown views under this view.
     */
    private fun View.has(vararg texts: String) = texts.all { t -> texts(t).isNotEmpty() }

    @Test
    fun eachTabShowsItsOwnItemsInTheSavedLanguage() {
        val activity = open("es")
        val all = activity.page(0)
        // Titles are read from each tab's custom view; the expected titles are English even though
        // Spanish is saved.
        val titles = (0..3).map { activity.findViewById<TabLayout>(R.id.tab_layout_explore).getTabAt(it)!!.customView!!.findViewById<android.widget.TextView>(R.id.tv_tab).text }
        assertEquals(listOf("All", "Dog", "Cat", "Fun facts"), titles.map { it.toString() })
        waitUntil { all.has("Carlino", "Abisinio", "¿Por qué ronronean los gatos?") }
        val dogs = activity.page(1)
        waitUntil { dogs.has("Big trainable dogs", "Pastor alemán", "Caniche toy", "Golden retriever", "Carlino") }
        // Absence is checked after the wait, so the page has already loaded when it is checked.
        assertTrue(!dogs.has("Abisinio"))
        val cats = activity.page(2)
        waitUntil { cats.has("Big trainable cats", "Maine coon", "Abisinio", "Ragdoll") }
        assertTrue(!cats.has("Carlino"))
        val facts = activity.page(3)
        waitUntil { facts.has("¿Por qué ronronean los gatos?", "¿Qué tan bien huelen los perros?") }
        assertTrue(!facts.has("Carlino"))
    }

    @Test
    fun aPetOpensItsDetailWhoseToggleHidesItAndBackReturnsToTheTabs() {
        val activity = open()
        // The search is limited to the dog page, so a Pug on another page is not tapped.
        activity.tap("Pug", activity.page(1))
        waitUntil { activity.currentScreen() == R.id.explorePetWorldPetDetailFragment && activity.text(R.id.tv_name_pet) == "Pug" }
        assertEquals("6-8 kg", activity.text(R.id.tv_weight))
        assertEquals("Fawn", activity.text(R.id.tv_coat))
        // the detail toggle hides the shown details at the first tap
        activity.findViewById<View>(R.id.iv_show_detail).performClick()
        // The first tap hides the details, which shows they start out visible.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cst_detail).visibility)
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.currentScreen() == R.id.explorePetWorldListFragment }
    }

    @Test
    fun aFunFactOpensItsTextAndARelatedFactOpensThatOne() {
        val activity = open()
        activity.tap("Why do cats purr?", activity.page(3))
        waitUntil { activity.currentScreen() == R.id.explorePetWorldFunFactDetailFragment && activity.text(R.id.tv_title) == "Why do cats purr?" }
        waitUntil { activity.window.decorView.has("Cats purr when they are calm and happy.") }
        // The related fact is tapped on the same detail screen, and the title wait confirms that
        // it replaced the first fact.
        activity.tap("How well do dogs smell?")
        waitUntil { activity.text(R.id.tv_title) == "How well do dogs smell?" }
        waitUntil { activity.window.decorView.has("A dog nose has about 300 million scent receptors.") }
    }

    @Test
    fun aRecycledFactRowShowsItsPicture() {
        // The adapter is used on its own, without an activity.
        val adapter = FunFactAdapter()
        adapter.submitList(listOf(PetFunFact(1, "no picture"), PetFunFact(2, "a picture", "file:///android_asset/placeholders/dog.png")))
        // The app theme is wrapped around the application context to inflate the row.
        val holder = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_PrankPet)), 0)
        // The pictureless fact is bound first and then the fact with a picture, on the same
        // holder, as a recycled row would be; the second bind must leave the image visible.
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        assertEquals(View.VISIBLE, holder.binding.image.visibility)
    }
}
