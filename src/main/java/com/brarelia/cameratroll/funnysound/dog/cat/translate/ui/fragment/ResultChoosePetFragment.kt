/*
 * Shows a pet quiz result. The fragment reads the quiz answers and chosen option from navigation
 * arguments, passes them to a Koin-built view model, and observes its pet list. The first pet
 * fills the detail card and the other pets fill a two-column grid below it. Setup wires back
 * handling, a detail toggle, a try-again action, analytics and a banner. loadData observes with
 * viewLifecycleOwner and showPet writes to binding, so both need the view to exist.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.ads2.showBanner
import app.ui.adapter.PetAdapter
import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.ListAnswer
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.OptionChoosePet
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Pet
import com.brarelia.pet.been.together.choose.dog.cat.R
import app.ui.binding.PetResultBinding
import app.listeners.BaseBindingFragment
import app.listeners.QuestionChoosePetFragmentArgs
import app.listeners.ResultChoosePetBackClickListener
import app.listeners.ResultChoosePetClickListener
import app.listeners.ResultChoosePetFragmentArgs
import app.ui.helpers.ClickListenerAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.navigation.NavigationHelper
import app.navigation.loadImage
import app.viewmodel.PetQuizViewModel

class ResultChoosePetFragment :
    BaseBindingFragment<PetResultBinding>() {

    private val argsDelegate: ResultChoosePetFragmentArgs by navArgs()
    /**
     * Read from the navigation arguments on first access, so the fragment must be opened with
     * these arguments before the view model is first used.
     */
    private val listAnswer: ListAnswer by lazy { argsDelegate.listAnswer }
    private val optionChoosePet: OptionChoosePet by lazy { argsDelegate.option }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View {
        binding = PetResultBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The view model's factory receives the answer list and the option, in that order, so each
     * result screen gets a view model built from its own quiz input.
     */
    private val viewModel: PetQuizViewModel by viewModel {
        parametersOf(listAnswer.list_answer, optionChoosePet)
    }

    /**
     * Created lazily, on first use when it is attached to relatedList during setup.
     */
    private val adapter: PetAdapter by lazy {
        PetAdapter(ResultPetRelatedSelectAdapter(this)::invoke)
    }

    override fun loadData() {
        viewModel.pets.observe(viewLifecycleOwner) {
            // A null or empty delivery is ignored, so whatever pet is already on screen stays
            // there.
            if (!it.isNullOrEmpty()) {
                val pet = it[0]
                // Each delivery replaces the pets, so a view made again lists each one once.
                pets.clear()
                pets.addAll(it)
                showPet(pet)
            }
        }
    }

    /**
     * Holds the full delivered list, including the pet in the detail card, so showPet can derive
     * the grid by filtering.
     */
    private val pets = mutableListOf<Pet>()

    override fun setupWindowAndCheckNetwork() {
        super.setupWindowAndCheckNetwork()
        binding.toolbar.btnBack.setOnClickListener(ResultChoosePetBackClickListener(this))
        // The system back press and the toolbar back button both go through the same listener
        // type, so they behave the same way.
        NavigationHelper.setBackPressedCallback(this) {
            ResultChoosePetBackClickListener(this).onClick(null)
        }
        binding.toolbar.toolbarTitle.text = getString(R.string.title_result)
        binding.showDetailIcon.setOnClickListener(ResultChoosePetClickListener(this))
        binding.tryAgainButton.setOnClickListener(ClickListenerAdapter(::onClickListener))
        // Starts not activated. onClickListener reads activated as meaning the detail layout is
        // hidden.
        binding.showDetailIcon.isActivated = false
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        binding.relatedList.layoutManager = gridLayoutManager
        binding.relatedList.adapter = adapter

        // Log event
        AnalyticsLogger.logEvent(requireContext(), "osv_result_choose_pet", null)

        requireActivity().showBanner(binding.banner)


    }

    fun onClickListener(v: View?) {
        when (v?.id) {
            R.id.iv_show_detail -> {
                // Flips the state. The logged condition_state describes the new state: "brief"
                // after the layout is hidden, "detail" after it is shown.
                if (!binding.showDetailIcon.isActivated) {
                    binding.detailLayout.visibility = View.GONE
                    binding.showDetailIcon.isActivated = true
                } else {
                    binding.detailLayout.visibility = View.VISIBLE
                    binding.showDetailIcon.isActivated = false
                }
                AnalyticsLogger.logEvent(
                    requireContext(),
                    "click_detail_button",
                    mapOf(
                        "condition_state" to if (binding.showDetailIcon.isActivated) "brief" else "detail"
                    )
                )
            }

            R.id.btn_try_again -> {
                AnalyticsLogger.logEvent(requireContext(), "click_try_again_choose", null)
                // Returns to the question screen with only the original option, so the quiz runs
                // again without the previous answers.
                NavigationHelper.navigateSlideLeft(
                    this,
                    R.id.questionChoosePetFragment,
                    QuestionChoosePetFragmentArgs(optionChoosePet).toBundle()
                )
            }
        }
    }

    fun showPet(pet: Pet) {
        binding.petImage.loadImage(pet.image_url, binding.progressIndicator)
        binding.nameText.text = pet.title
        binding.descriptionText.text = pet.short_des
        binding.heightText.text = pet.height
        binding.weightText.text = pet.weight
        binding.coatText.text = pet.coat_color
        binding.lifeText.text = pet.life_expectation
        // Every pet whose id matches the shown pet is left out of the grid. For example, with pets
        // A, B and C, showPet(B) lists A and C.
        adapter.submitList(pets.filter { it.id != pet.id })
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }


}
