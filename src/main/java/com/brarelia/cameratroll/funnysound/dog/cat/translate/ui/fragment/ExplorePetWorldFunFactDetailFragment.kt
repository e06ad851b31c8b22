/*
 * Shows one topic's fun facts in a vertical list, with up to four other topics in a two-column
 * grid below and a banner ad. Navigation arguments supply the starting topic and a type string.
 * setupWindowAndCheckNetwork wires the lists, toolbar and back handling, and sets currentTopic.
 * loadData observes the view model's pair of topic lists, rebuilds allTopics according to the
 * type, and calls refreshRelatedTopics to fill both adapters and titles. refreshRelatedTopics
 * casts currentTopic to TopicFunFact, so currentTopic must be set before a delivery arrives.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import app.ui.adapter.FunFactAdapter
import app.ui.adapter.RelatedPetAdapter
import app.ads2.showBanner
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetWorldAll
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.TopicFunFact
import com.brarelia.pet.been.together.choose.dog.cat.R
import app.ui.binding.ScrollRecyclerBinding
import app.listeners.BaseBindingFragment
import app.listeners.ExplorePetWorldFunFactDetailFragmentArgs
import app.listeners.FragmentClickDispatcher
import app.navigation.NavigationHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.PetViewModel

class ExplorePetWorldFunFactDetailFragment : BaseBindingFragment<ScrollRecyclerBinding>() {
    companion object {
        const val DEFAULT_ORDER = 0
    }

    private val navArgs: ExplorePetWorldFunFactDetailFragmentArgs by navArgs()

    private val topicArg by lazy {
        navArgs.petWorldAll
    }

    val typeArg by lazy {
        navArgs.type
    }

    private val funFactAdapter by lazy { FunFactAdapter() }
    /**
     * Taps on a related topic go to the handler's invoke, which is bound to this fragment.
     */
    private val relatedAdapter by lazy { RelatedPetAdapter(FunFactDetailItemSelectHandler(this)::invoke) }

    private val viewModel by viewModel<PetViewModel>()
    /**
     * Pool that related topics are drawn from; loadData refills it on each delivery.
     */
    private val allTopics = mutableListOf<PetWorldAll>()

    /**
     * Topic whose facts are shown; it starts as the navigation argument.
     */
    var currentTopic: PetWorldAll? = null

    override fun loadData() {
        viewModel.petWorldLiveData.observe(viewLifecycleOwner) {
            // Only the List type is checked at runtime here, not the element type.
            val listFunFact = it.first as List<PetWorldAll>
            val listTopicFunFact = it.second as List<PetWorldAll>
            var order = DEFAULT_ORDER
            // Each delivery replaces the topics, so a view made again lists each one once.
            allTopics.clear()
            // "all" adds both lists, first then second, and "fun_fact" adds only the second. Any
            // other type leaves allTopics empty, so no related topics appear.
            when {
                typeArg == "all" -> {
                    allTopics.addAll(listFunFact)
                    allTopics.addAll(listTopicFunFact)
                }

                typeArg == "fun_fact" -> {
                    allTopics.addAll(listTopicFunFact)
                }
            }
            refreshRelatedTopics()
        }
    }

    override fun setupWindowAndCheckNetwork() {
        super.setupWindowAndCheckNetwork()
        AnalyticsLogger.logEvent(
            requireContext(),
            "osv_topic_explore",
            hashMapOf("topic_id" to topicArg.title)
        )
        binding.toolbarInclude.btnBack.setOnClickListener(FragmentClickDispatcher(this, 0))
        NavigationHelper.setBackPressedCallback(this) { onBackClicked() }
        // Throws ClassCastException if the argument is not a TopicFunFact.
        currentTopic = topicArg as TopicFunFact

        // Recycler
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerTop.layoutManager = layoutManager
        binding.recyclerTop.adapter = funFactAdapter

        binding.recyclerTop.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A downward step of more than 30 pixels in one callback swaps to the compact
                // toolbar title. Smaller downward steps change nothing, and the large title
                // returns only once the list can no longer scroll up.
                if (dy > 30) {
                    // User has scrolled down
                    binding.toolbarTitle.visibility = View.GONE
                    binding.toolbarInclude.toolbarTitle.visibility = View.VISIBLE
                } else if (!recyclerView.canScrollVertically(-1)) {
                    // User has scrolled back to top or reached very top
                    binding.toolbarTitle.visibility = View.VISIBLE
                    binding.toolbarInclude.toolbarTitle.visibility = View.GONE
                }
            }
        })
        // Two columns for the related-topic grid.
        val lm = GridLayoutManager(requireContext(), 2)
        binding.recyclerBottom.layoutManager = lm
        binding.recyclerBottom.adapter = relatedAdapter

        requireActivity().showBanner(
            binding.frameLayout
        )
    }

    fun onBackClicked() {
        AnalyticsLogger.logEvent(
            requireContext(),
            "click_back_topic_explore",
            hashMapOf("topic_id" to topicArg.title)
        )
        // Returns to the topic list screen rather than just the previous entry.
        NavigationHelper.popBackStackSafely(this, R.id.explorePetWorldListFragment)
    }

    fun refreshRelatedTopics() {
        val topic = currentTopic as TopicFunFact
        binding.toolbarTitle.text = topic.title
        binding.toolbarInclude.toolbarTitle.text = topic.title
        // The compact title stays hidden until the scroll listener shows it.
        binding.toolbarInclude.toolbarTitle.isVisible = false
        funFactAdapter.submitList(topic.list_information_topic)
        // Drops every entry equal to the current topic, then shuffles so the chosen related topics
        // vary per refresh. For example, 7 others give the first 4 of the shuffle, and 3 others
        // are all shown.
        val otherTopics = allTopics.filterNot { it == topic }.shuffled()
        if (otherTopics.size > 4) {
            relatedAdapter.submitList(otherTopics.subList(0, 4))
        } else {
            relatedAdapter.submitList(otherTopics)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, and stores the result in
        // _binding, which binding reads.
        _binding = ScrollRecyclerBinding.inflate(layoutInflater)
        return binding.root
    }
}
