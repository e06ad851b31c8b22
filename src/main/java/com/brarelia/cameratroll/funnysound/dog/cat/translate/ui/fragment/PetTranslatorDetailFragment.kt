/*
 * Lists the pet translator items of one category, taken from navigation arguments, in a two-column
 * grid. A view model created by Koin with that category emits item states. Each emission is passed
 * to the adapter only when ids or media states differ, and the translators list is rebuilt from
 * it. Setup sets the title from the category, attaches a banner and logs a screen event, and a
 * back press logs a click event before popping.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import com.google.android.gms.internal.ads.AnalyticsLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetTranslator
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetTranslatorCategory
import com.brarelia.pet.been.together.choose.dog.cat.R
import app.ads2.showBanner
import app.ui.adapter.PetTranslatorAdapter
import app.ui.binding.SoundListBinding
import app.navigation.NavigationHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.listeners.BaseBindingFragment
import app.listeners.PetTranslatorDetailClickListener
import app.listeners.PetTranslatorDetailFragmentArgs
import app.viewmodel.PetTranslatorViewModel

class PetTranslatorDetailFragment : BaseBindingFragment<SoundListBinding>() {

    /**
     * Item selections from the adapter go to the invoke of a PetTranslatorSelectAdapter built
     * around this fragment.
     */
    private val adapter by lazy { PetTranslatorAdapter(PetTranslatorSelectAdapter(this)::invoke) }
    private val args by navArgs<PetTranslatorDetailFragmentArgs>()
    val category: PetTranslatorCategory by lazy { args.translatorCategory }
    /**
     * The category is passed as a Koin parameter, so the lazy argument lookup runs when the view
     * model is first created.
     */
    private val translatorViewModel: PetTranslatorViewModel by viewModel { parametersOf(category) }

    val translators = ArrayList<PetTranslator>()
    override fun loadData() {
        // Subscribe LiveData
        translatorViewModel.translatorStates.observe(viewLifecycleOwner) { list ->
            val current = adapter.currentList

            // Lists of different sizes count as changed at once. For equal sizes, each position is
            // compared by translator id and media state only, so a change to other fields does not
            // by itself trigger a submit. For example, current [A idle, B playing] and new [A
            // idle, B idle] differ at index 1, so the new list is submitted.
            var isSame = list.size == current.size
            if (isSame) {
                for (i in list.indices) {
                    val new = list[i]
                    val old = current[i]
                    if (new.petTranslator.id != old.petTranslator.id || new.mediaState != old.mediaState) {
                        isSame = false
                        break
                    }
                }
            }

            if (!isSame) {
                adapter.submitList(list)
            }
            // Each emission replaces the translators held, so the strip lists each one once.
            translators.clear()
            list.forEach {
                translators.add(it.petTranslator)
            }
        }
    }


    override fun setupWindowAndCheckNetwork() {
        super.setupWindowAndCheckNetwork()

        // Setup onClick listener for toolbar back button
        binding.toolbar.btnBack.setOnClickListener(PetTranslatorDetailClickListener(this))

        // Setup back navigation
        NavigationHelper.setBackPressedCallback(fragment = this) { onBackClicked() }

        // Set title
        binding.toolbar.toolbarTitle.text = when (category) {
            // The when is used as an expression over the enum, so a new category needs its own
            // title branch before this compiles.
            PetTranslatorCategory.DOG -> getString(R.string.text_dog)
            PetTranslatorCategory.CAT -> getString(R.string.text_cat)
        }
        binding.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapter

        // Show banner ad
        requireActivity().showBanner(binding.container)

        // Log screen event
        AnalyticsLogger.logEvent(
            requireContext(), "osv_list_meme_dogcat", mapOf("pet_type" to category.name)
        )
    }

    /**
     * The system back callback calls this. It logs the pet type as the enum name, such as DOG,
     * then pops the back stack.
     */
    fun onBackClicked() {
        AnalyticsLogger.logEvent(
            requireContext(), "click_back_list_dogcat", mapOf("pet_type" to category.name)
        )
        NavigationHelper.popBackStackSafely(this, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SoundListBinding.inflate(layoutInflater)
        return binding.root
    }
}
