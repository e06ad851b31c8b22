/*
 * Shows one category screen of pets as four two-column grids, for either dogs or cats, with
 * headings and contents taken from PetWithHeader.Header entries. The navigation argument picks the
 * species. onCreateView inflates the binding, and setupWindowAndCheckNetwork gives each of the
 * four lists a grid layout and a lazily built adapter. loadData observes the view model's pets and
 * fills the headings and lists from them. Each adapter gets its own select handler built around
 * this fragment, and onPetClicked logs the tap and then hands opening the pet to the full-screen
 * ad helper.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.adapter.PetAdapter
import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Pet
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetWithHeader
import com.brarelia.pet.been.together.choose.dog.cat.R
import app.ui.binding.FragmentListExploreDogOrCatBinding
import app.listeners.BaseBindingFragment
import app.listeners.ExplorePetWorldListPetFragmentArgs
import app.listeners.ExplorePetWorldPetOpenRunnable
import app.navigation.NavigationHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.PetViewModel

class ExplorePetWorldListPetFragment :
    BaseBindingFragment<FragmentListExploreDogOrCatBinding>() {

    /**
     * Read from the fragment's arguments through navArgs, so the arguments must be present before
     * args is first accessed.
     */
    private val args by navArgs<ExplorePetWorldListPetFragmentArgs>()

    /**
     * Read once on first use, then fixed for the fragment's life. loadData matches only "Dog" and
     * "Cat", so any other value leaves all four headings and lists as the layout defines them.
     */
    val petType: String by lazy {
        args.type
    }

    /**
     * Each of the four adapters is built on first access, in setupWindowAndCheckNetwork, and sends
     * taps to a different handler class wrapping this fragment. Keep each adapter paired with its
     * handler when moving code.
     */
    private val bigTrainableAdapter by lazy {
        PetAdapter(ExplorePetWorldListPetSelectHandlerSecond(this)::invoke)
    }
    private val smallTrainableAdapter by lazy {
        PetAdapter(ExplorePetWorldListPetSelectHandlerFourth(this)::invoke)
    }

    private val bigFriendlyAdapter by lazy {
        PetAdapter(ExplorePetWorldListPetSelectHandler(this)::invoke)
    }
    private val smallFriendlyAdapter by lazy {
        PetAdapter(ExplorePetWorldListPetSelectHandlerThird(this)::invoke)
    }

    /**
     * Reads binding, so it must run after onCreateView has assigned it. A span count of 2 puts
     * pets two per row, so five pets fill three rows with the last one alone.
     */
    override fun setupWindowAndCheckNetwork() {
        super.setupWindowAndCheckNetwork()
        binding.rvBigTrainable.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvBigTrainable.adapter = bigTrainableAdapter

        binding.rvSmallTrainable.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvSmallTrainable.adapter = smallTrainableAdapter

        binding.rvBigFriendly.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvBigFriendly.adapter = bigFriendlyAdapter

        binding.rvSmallFriendly.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvSmallFriendly.adapter = smallFriendlyAdapter

    }

    private val viewModel: PetViewModel by viewModel()

    /**
     * Observing with viewLifecycleOwner ties updates to the view, so no emission touches binding
     * after the view is destroyed. Each emission refilters the whole list four times. A pet is
     * shown in a grid only when its list_answer equals that header's listAnswerForCategory
     * exactly, so a pet matching none of the four appears nowhere.
     */
    override fun loadData() {
        viewModel.pets.observe(viewLifecycleOwner, Observer {
            // Only the first element of the emitted pair, the pets, is used here; the fun facts are ignored.
            val data = it.first
            when (petType) {
                "Dog" -> {
                    binding.tvBigTrainable.text =
                        getString(PetWithHeader.Header.BIG_TRANIABLE_DOG.categoryName)
                    binding.tvSmallTrainable.text =
                        getString(PetWithHeader.Header.SMALL_TRANIABLE_DOG.categoryName)
                    binding.tvBigFriendly.text =
                        getString(PetWithHeader.Header.BIG_FRIENDLY_DOG.categoryName)
                    binding.tvSmallFriendly.text =
                        getString(PetWithHeader.Header.SMALL_FRIENDLY_DOG.categoryName)
                    // Example: with petType "Dog", a pet whose list_answer equals
                    // BIG_TRANIABLE_DOG.listAnswerForCategory lands in rvBigTrainable. The cat
                    // headers are never consulted in this branch.
                    val bigTrainables = data.filter { pet ->
                        pet.list_answer == PetWithHeader.Header.BIG_TRANIABLE_DOG.listAnswerForCategory
                    }
                    bigTrainableAdapter.submitList(bigTrainables)
                    val smallTrainables = data.filter { pet ->
                        pet.list_answer == PetWithHeader.Header.SMALL_TRANIABLE_DOG.listAnswerForCategory
                    }
                    smallTrainableAdapter.submitList(smallTrainables)

                    val bigFriendlies = data.filter { pet ->
                        pet.list_answer == PetWithHeader.Header.BIG_FRIENDLY_DOG.listAnswerForCategory
                    }
                    bigFriendlyAdapter.submitList(bigFriendlies)

                    val smallFriendlies = data.filter { pet ->
                        pet.list_answer == PetWithHeader.Header.SMALL_FRIENDLY_DOG.listAnswerForCategory
                    }
                    smallFriendlyAdapter.submitList(smallFriendlies)

                }
                "Cat" -> {
                    // Mirrors the dog branch with the cat header entries. The same four views and
                    // adapters are reused, and only the header entries differ.
                    binding.tvBigTrainable.text =
                        getString(PetWithHeader.Header.BIG_TRANIABLE_CAT.categoryName)
                    binding.tvSmallTrainable.text =
                        getString(PetWithHeader.Header.SMALL_TRANIABLE_CAT.categoryName)
                    binding.tvBigFriendly.text =
                        getString(PetWithHeader.Header.BIG_FRIENDLY_CAT.categoryName)
                    binding.tvSmallFriendly.text =
                        getString(PetWithHeader.Header.SMALL_FRIENDLY_CAT.categoryName)
                    val bigTrainables = data.filter { pet ->
                        pet.list_answer == PetWithHeader.Header.BIG_TRANIABLE_CAT.listAnswerForCategory
                    }
                    bigTrainableAdapter.submitList(bigTrainables)
                    val smallTrainables = data.filter { pet ->
                        pet.list_answer == PetWithHeader.Header.SMALL_TRANIABLE_CAT.listAnswerForCategory
                    }
                    smallTrainableAdapter.submitList(smallTrainables)

                    val bigFriendlies = data.filter { pet ->
                        pet.list_answer == PetWithHeader.Header.BIG_FRIENDLY_CAT.listAnswerForCategory
                    }
                    bigFriendlyAdapter.submitList(bigFriendlies)

                    val smallFriendlies = data.filter { pet ->
                        pet.list_answer == PetWithHeader.Header.SMALL_FRIENDLY_CAT.listAnswerForCategory
                    }
                    smallFriendlyAdapter.submitList(smallFriendlies)
                }
            }
        })
    }

    /**
     * The pet's title is logged as topic_id before the ad step, so the event is recorded whatever
     * the ad or the opening runnable then does. Opening the pet is passed as a runnable for
     * showFullScreenAdThen to carry out.
     */
    fun onPetClicked(pet: Pet) {
        AnalyticsLogger.logEvent(requireContext(), "click_topic_explore", mapOf("topic_id" to pet.title))
        NavigationHelper.showFullScreenAdThen(
            this@ExplorePetWorldListPetFragment,
            ExplorePetWorldPetOpenRunnable(
                this@ExplorePetWorldListPetFragment,
                pet
            )
        )
    }


    /**
     * Inflates with no parent and without attaching, then binds the result. binding must be
     * assigned here because setupWindowAndCheckNetwork and loadData read it. The fragment's
     * layoutInflater is used, not the inflater argument.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding =
            FragmentListExploreDogOrCatBinding.bind(
                layoutInflater.inflate(
                    R.layout.fragment_list_explore_dog_or_cat,
                    null,
                    false
                )
            )
        return binding.root
    }
}
