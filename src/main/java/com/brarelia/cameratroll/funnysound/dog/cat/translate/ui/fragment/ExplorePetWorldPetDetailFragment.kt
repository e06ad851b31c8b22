/*
 * Shows one pet from a topic with its facts and image, plus up to four other pets from the same
 * topic in a two-column grid and a banner ad. Navigation arguments supply the starting pet and the
 * topic type. setupWindowAndCheckNetwork wires the toolbar, back handling and grid, and stores
 * that pet in selectedPet. loadData observes the view model's pair of pet lists, keeps the pets
 * that match the topic type in displayedPets, and then calls showPetDetails, which fills the views
 * from selectedPet and picks related pets from displayedPets. Both the toolbar button and the
 * system back press run onBackClicked, which logs an event before leaving.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.listeners.BaseBindingFragment
import app.listeners.ExplorePetWorldPetDetailBackClickListener
import app.listeners.ExplorePetWorldPetDetailFragmentArgs
import app.listeners.ExplorePetWorldPetDetailToggleClickListener
import app.navigation.ImageLoader
import app.navigation.popBackStackSafely
import app.navigation.setBackPressedCallback
import app.ads2.showBanner
import app.ui.adapter.RelatedPetAdapter
import app.ui.binding.PetResultBinding
import app.viewmodel.PetViewModel
import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Pet
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetWorldAll
import com.brarelia.pet.been.together.choose.dog.cat.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExplorePetWorldPetDetailFragment : BaseBindingFragment<PetResultBinding>() {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    private val navArgs by navArgs<ExplorePetWorldPetDetailFragmentArgs>()
    /**
     * The topic's own pet; its title keys both analytics events, and it is also the first pet
     * shown.
     */
    private val topicPet by lazy { navArgs.petWorldAll }
    /**
     * Chooses which pets fill displayedPets: "all", "Dog" or "Cat".
     */
    val topicType by lazy { navArgs.type }

    private val adapter by lazy {
        RelatedPetAdapter(ExplorePetWorldPetDetailItemSelectHandler(this)::invoke)
    }
    private val viewModel by viewModel<PetViewModel>()
    /**
     * Candidates for the related grid, rebuilt from the view model on each delivery.
     */
    private val displayedPets = mutableListOf<PetWorldAll>()
    /**
     * The pet whose facts are shown; showPetDetails casts it to Pet and leaves it out of the
     * related grid.
     */
    var selectedPet: PetWorldAll? = null


    override fun setupWindowAndCheckNetwork() {
        super.setupWindowAndCheckNetwork()
        AnalyticsLogger.logEvent(
            requireContext(), "osv_topic_explore",
            mapOf(
                "topic_id" to topicPet.title
            )
        )
        binding.toolbar.toolbarTitle.text = topicPet.title
        binding.toolbar.btnBack.setOnClickListener(ExplorePetWorldPetDetailBackClickListener(this))
        setBackPressedCallback { onBackClicked() }
        // Starts the screen on the topic's own pet, cast to Pet here and again in showPetDetails.
        selectedPet = topicPet as Pet
        binding.showDetailIcon.setOnClickListener(ExplorePetWorldPetDetailToggleClickListener(this))
        binding.tryAgainButton.visibility = View.GONE
        binding.showDetailIcon.isActivated = true
        val layoutManager = GridLayoutManager(requireContext(), 2)
        binding.relatedList.layoutManager = layoutManager
        binding.relatedList.adapter = adapter
        requireActivity().showBanner(binding.banner)
    }

    fun onBackClicked() {
        AnalyticsLogger.logEvent(
            requireContext(), "click_back_topic_explore",
            mapOf(
                "topic_id" to topicPet.title
            )
        )
        popBackStackSafely(R.id.explorePetWorldListFragment)
    }

    override fun loadData() {
        viewModel.pets.observe(viewLifecycleOwner) { (l1, l2) ->
            // Each delivery replaces the pets, so a view made again lists each one once.
            displayedPets.clear()
            // A type other than the three below matches no branch, so displayedPets stays empty
            // after the clear and the grid shows nothing.
            when (topicType) {
                "all" -> {
                    displayedPets.addAll(l1)
                    displayedPets.addAll(l2)
                }

                // Dogs have type 0, cats type 1; both come from the first list
                "Dog" -> {
                    displayedPets.addAll(l1.filter { it.type == 0 })
                }

                "Cat" -> {
                    displayedPets.addAll(l1.filter { it.type == 1 })
                }

            }

            showPetDetails()
        }
    }

    fun showPetDetails() {
        val pet = selectedPet as Pet
        binding.toolbar.toolbarTitle.text = pet.title
        ImageLoader.loadImage(
            binding.petImage,
            selectedPet?.image_url ?: "",
            binding.progressIndicator
        )
        binding.nameText.text = pet.title
        binding.descriptionText.text = pet.short_des
        binding.heightText.text = pet.height
        binding.weightText.text = pet.weight
        binding.coatText.text = pet.coat_color
        binding.lifeText.text = pet.life_expectation

        // Drops the shown pet by equality and shuffles the rest, so each call can show a different
        // set of related pets.
        val shuffledList = displayedPets.filter { it != selectedPet }.toList().shuffled()

        // Caps the grid at four: with 10 pets and one selected, 9 remain and positions 0 to 3 of
        // the shuffle are shown, while 3 remaining pets are all shown.
        if (shuffledList.size > 4) {
            adapter.submitList(shuffledList.subList(DEFAULT_INDEX, 4))
        } else {
            adapter.submitList(shuffledList)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = PetResultBinding.inflate(layoutInflater)
        return binding.root
    }
}
