/*
 * Runs a pet quiz one question at a time. Questions come from a view model supplied by Koin and
 * are shown in a RecyclerView, while Next and Previous move a zero-based index through them. The
 * chosen answer ids sit in a list that runs parallel to the questions, and 0 there means
 * unanswered. Next will not pass an unanswered question; it shakes the list instead. On the last
 * question the Next button shows the done string, and checkAnswerAndAdvance reads that text to
 * send the answers to the loading screen. Every move also picks new analytics event names and logs
 * a screen event.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.ListAnswer
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.OptionChoosePet
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.QuestionChoosePet
import com.brarelia.pet.been.together.choose.dog.cat.R

import app.ads2.showBanner
import app.ui.adapter.AnswerAdapter
import app.ui.binding.QuestionChoosePetBinding
import callbacks.ChooseRightPetCloseListener
import app.ui.helpers.ClickListenerAdapter
import app.navigation.NavigationHelper
import app.listeners.BaseBindingFragment
import app.listeners.LoadingChoosePetFragmentArgs
import app.listeners.QuestionChoosePetClickListener
import app.listeners.QuestionChoosePetFragmentArgs
import app.viewmodel.PetQuizViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class QuestionChoosePetFragment :
    BaseBindingFragment<QuestionChoosePetBinding>() {

    private val navArgs: QuestionChoosePetFragmentArgs by navArgs()

    /**
     * Read lazily from the navigation args. The view model parameters, the toolbar title, the pet
     * marker and the event numbering all use it.
     */
    private val optionPet: OptionChoosePet by lazy {
        navArgs.option
    }

    val answerAdapter: AnswerAdapter by lazy {
        AnswerAdapter(
            QuestionAnswerSelectAdapter(
                this@QuestionChoosePetFragment,
            )::invoke
        )
    }
    /**
     * Koin passes an empty list and the chosen option as the view model's parameters.
     */
    private val viewModel: PetQuizViewModel by viewModel {
        parametersOf(emptyList<Any>(), optionPet)
    }

    /**
     * Zero-based index of the shown question. The clamps in checkAnswerAndAdvance and in the
     * Previous branch keep it within 0..size-1.
     */
    var numberQuestion = 0
    val questionChoosePets: MutableList<QuestionChoosePet> = mutableListOf()

    /**
     * Holds one entry per question with the chosen answer id, or 0 while unanswered. showQuestion
     * compares these ids against each answer's id to mark the selection.
     */
    val selectedAnswerIds = ArrayList<Int>()
    /**
     * Nothing in this file posts to this handler. Its queue is cleared on every Next check and in
     * onPause.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * These start as the "first" event names and are replaced by updateScreenEvents. The back
     * button logs backClickEvent.
     */
    private var screenEvent = "osv_first_ques_choose"
    private var backClickEvent = "click_back_first_ques"
    var answerClickEvent = "click_answer_first_ques"

    override fun loadData() {
        viewModel.questions.observe(viewLifecycleOwner) { question ->
            binding.tvDesQuestionChoose.text = getString(R.string.des_question_choose_right, question.size)
            for (i in question.indices) {
                // Seeds one unanswered slot per question so that indexing by numberQuestion works
                // later. For example, three questions give [0, 0, 0].
                selectedAnswerIds.add(i, 0)
            }
            questionChoosePets.addAll(question)
            showQuestion()
        }
    }

    override fun setupWindowAndCheckNetwork() {
        super.setupWindowAndCheckNetwork()
        binding.toolBar.btnBack.setOnClickListener(
            QuestionChoosePetClickListener(this)
        )

        NavigationHelper.setBackPressedCallback(
            this,
            ChooseRightPetCloseListener(this, 2)
        )

        binding.toolBar.toolbarTitle.text = getString(optionPet.nameOption)

        // Cài đặt Adapter cho RecyclerView
        binding.rvAnswer.run {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = answerAdapter
        }

        // Set OnClick cho nút Next và Previous
        binding.btnNext.setOnClickListener(
            ClickListenerAdapter { view ->
                onClickListener(view)
            }
        )
        binding.btnPrevious.setOnClickListener(
            ClickListenerAdapter { view ->
                onClickListener(view)
            }
        )

        updateScreenEvents()
        requireActivity().showBanner(binding.banner)
    }

    fun checkAnswerAndAdvance() {
        handler.removeCallbacksAndMessages(null)

        // An empty list means the questions have not arrived yet, so there is nothing to index.
        if (selectedAnswerIds.isEmpty()) {
            updateScreenEvents()
            return
        }

        val selectedAnswers = selectedAnswerIds[numberQuestion]

        // 0 means nothing is chosen for this question, so the list shakes and the index stays put.
        if (selectedAnswers == 0) {
            val shake = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
            binding.rvAnswer.startAnimation(shake)
        } else {
            // The button shows the done string only when showQuestion has displayed the last
            // question.
            if (binding.btnNext.text == getString(R.string.text_done)) {
                when (optionPet) {
                    // The pet marker is inserted in front and shifts the answers. For example,
                    // answers [4, 7, 2] with WHICH_DOG become [1, 4, 7, 2]. Other options send the
                    // answers unchanged.
                    OptionChoosePet.WHICH_DOG -> selectedAnswerIds.add(0, 1)
                    OptionChoosePet.WHICH_CAT -> selectedAnswerIds.add(0, 2)
                    else -> {}
                }
                val loadingArgs =
                    LoadingChoosePetFragmentArgs(
                        listAnswer = ListAnswer(selectedAnswerIds),
                        option = optionPet
                    )
                NavigationHelper.navigateSlideRight(
                    this@QuestionChoosePetFragment,
                    R.id.loadingChoosePet,
                    loadingArgs.toBundle()
                )
                return
            } else {
                // Steps forward, then undoes the step if it passed the last index. With 3
                // questions, index 2 would become 3 and be set back to 2.
                numberQuestion++
                if (numberQuestion > questionChoosePets.size - 1) {
                    numberQuestion--
                } else {
                    showQuestion()
                }
            }
        }

        // Runs after both a shake and a move, so the event names always follow the current index.
        updateScreenEvents()
    }

    fun onClickListener(v: View) {
        when (v.id) {
            R.id.btn_next -> {
                if (binding.btnNext.text == getString(R.string.text_done)) {
                    // The question number in these events is 1-based, so index 0 is logged as "1".
                    AnalyticsLogger.logEvent(requireContext(), "click_done_ques", mapOf("question_no" to (numberQuestion + 1).toString()))
                } else {
                    AnalyticsLogger.logEvent(requireContext(), "click_next_ques", mapOf("question_no" to (numberQuestion + 1).toString()))
                }
                checkAnswerAndAdvance()
            }

            R.id.btn_previous -> {
                AnalyticsLogger.logEvent(requireContext(), "click_previous_ques", mapOf("question_no" to (numberQuestion + 1).toString()))
                // Steps back, and restores the index if the first question was already shown, so
                // it never goes negative.
                numberQuestion--
                if (numberQuestion >= 0) {
                    showQuestion()
                } else {
                    numberQuestion++
                }

                updateScreenEvents()
            }

            R.id.btn_back -> {
                AnalyticsLogger.logEvent(requireContext(), backClickEvent, null)
                // Returns to the chooseRightPetFragment destination after logging the back event
                // that matches the current question.
                NavigationHelper.popBackStack(
                    this@QuestionChoosePetFragment,
                    R.id.chooseRightPetFragment
                )
            }

        }
    }

    /**
     * When the option is not DOG_OR_CAT, the index is shifted up by one. So WHICH_DOG at index 0
     * logs the "second" events, while DOG_OR_CAT at index 0 logs the "first" ones. Any order of 2
     * or more uses the "third" names.
     */
    private fun updateScreenEvents() {
        // The pet-type question counts as the first one unless the quiz is "dog or cat"
        val questionOrder =
            if (optionPet != OptionChoosePet.DOG_OR_CAT) numberQuestion + 1 else numberQuestion
        when (questionOrder) {
            0 -> {
                screenEvent = "osv_first_ques_choose"
                backClickEvent = "click_back_first_ques"
                answerClickEvent = "click_answer_first_ques"
            }

            1 -> {
                screenEvent = "osv_second_ques_choose"
                backClickEvent = "click_back_second_ques"
                answerClickEvent = "click_answer_second_ques"
            }

            else -> {
                screenEvent = "osv_third_ques_choose"
                backClickEvent = "click_back_third_ques"
                answerClickEvent = "click_answer_third_ques"
            }
        }
        AnalyticsLogger.logEvent(requireContext(), screenEvent, null)
    }


    /**
     * Needs loaded questions and a valid numberQuestion, because it indexes both lists directly.
     */
    private fun showQuestion() {
        val question = questionChoosePets[numberQuestion]
        binding.tvNumberQuestion.text =
            getString(R.string.text_number_question, numberQuestion + 1)
        binding.tvTotalQuestion.text = questionChoosePets.size.toString()
        binding.tvQuestion.text = question.question
        val answers = question.answers_question.run {
            this.map { answer ->
                val answerId = answer.id
                // Sets the selected flag on the answer objects themselves before the list goes to
                // the adapter.
                val select =
                    selectedAnswerIds[numberQuestion] != null && answerId == selectedAnswerIds[numberQuestion]
                answer.selected = select
                answer
            }
        }
        answerAdapter.run {
            submitList(answers)
        }
        // Greys out Previous on the first question. The button stays clickable, and its handler
        // restores the index there.
        if (numberQuestion == 0) {
            binding.btnPrevious.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.black_a40,
                    null
                )
            )
        } else {
            binding.btnPrevious.setTextColor(ResourcesCompat.getColor(resources, R.color.black, null))
        }
        // Putting the done string on the last question is what makes the next Next click submit
        // the answers.
        if (numberQuestion == questionChoosePets.size - 1) {
            binding.btnNext.text = getString(R.string.text_done)
        } else {
            binding.btnNext.text = getString(R.string.text_next)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, stores the result in
        // _binding, then returns binding.root.
        _binding = QuestionChoosePetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Drops any pending handler callbacks so none run while the fragment is paused.
        handler.removeCallbacksAndMessages(null)
    }
}
