/*
 * Shows a two-column grid of pet-world entries picked by the navigation argument type. Each time
 * the PetViewModel emits its pets and fun facts, loadData builds a new list from them and hands
 * it, shuffled, to a single adapter. setupWindowAndCheckNetwork attaches the grid layout and that
 * adapter to rvExploreAll, and onCreateView stores the inflated binding in _binding.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.listeners.BaseBindingFragment
import app.listeners.ExplorePetWorldListAllOrFunFactFragmentArgs
import app.ui.adapter.RelatedPetAdapter
import app.ui.binding.FragmentListExploreAllOrFunfactBinding
import app.viewmodel.PetViewModel
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetWorldAll
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExplorePetWorldListAllOrFunFactFragment : BaseBindingFragment<FragmentListExploreAllOrFunfactBinding>() {

    private val argsViewModelLazy by navArgs<ExplorePetWorldListAllOrFunFactFragmentArgs>()
    /**
     * Read once, on first access, and reused for every later emission.
     */
    val petTypeLazy by lazy { argsViewModelLazy.type }
    /**
     * The adapter and its select handler are created once and kept for the fragment's lifetime.
     */
    private val adapterLazy by lazy { RelatedPetAdapter(ExplorePetWorldAllSelectHandler(this)::invoke) }
    private val listViewModelLazy by viewModel<PetViewModel>()

    override fun loadData() {
        listViewModelLazy.petsAndFunFacts.observe(viewLifecycleOwner) {
            val (listPet, listFunFact) = it;

            // "all" shows pets and fun facts, "fun_fact" only the fun facts
            val listData: MutableList<PetWorldAll> = mutableListOf();
            // Any other type value leaves listData empty, so an empty list is submitted and the
            // grid is cleared.
            when (petTypeLazy) {
                "all" -> {
                    listData.addAll(listPet);
                    listData.addAll(listFunFact);
                }
                "fun_fact" -> {
                    listData.addAll(listFunFact);
                }
                else -> {}
            }

            // The shuffle is applied to a copy on every emission, so the order changes each time
            // the view model emits.
            adapterLazy.submitList(listData.toMutableList().apply { shuffle() });
        };
    }

    override fun setupWindowAndCheckNetwork() {
        super.setupWindowAndCheckNetwork()
        binding.rvExploreAll.layoutManager =
            GridLayoutManager(requireContext(), 2)

        binding.rvExploreAll.adapter = adapterLazy;
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentListExploreAllOrFunfactBinding.inflate(layoutInflater)
        _binding = binding
        return binding.root
    }
}
