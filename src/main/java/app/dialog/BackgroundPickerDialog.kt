/*
 * Presents a bottom sheet with a two-column grid of pet counter backgrounds taken from the view
 * model. Tapping the add entry runs onAddNewBackground and closes the sheet. Picking a background
 * runs onBackgroundSelected and leaves the sheet open. Both callbacks are plain properties that
 * the caller assigns.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.adapter.PetBackgroundAdapter
import app.ui.binding.RecyclerSectionBinding
import app.viewmodel.PetCounterViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounterBackground
import com.brarelia.pet.been.together.choose.dog.cat.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class BackgroundPickerDialog : BottomSheetDialogFragment() {
    var onBackgroundSelected: ((PetCounterBackground) -> Unit)? = null
    var onAddNewBackground: (() -> Unit)? = null
    private var binding: RecyclerSectionBinding? = null

    /**
     * The lambdas read the callback properties at tap time, so callbacks assigned after the
     * adapter exists still take effect.
     */
    private val adapter by lazy {
        PetBackgroundAdapter(
            onAddClick = {
                onAddNewBackground?.invoke()
                dismiss()
            },
            onItemClick = { background ->
                onBackgroundSelected?.invoke(background)
            }
        )
    }

    private val viewModel: PetCounterViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerSectionBinding.bind(layoutInflater.inflate(R.layout.dialog_background, null, false))
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding!!.recyclerView.adapter = adapter

        // Observing with viewLifecycleOwner stops updates once the sheet's view is destroyed. Each
        // emitted list replaces the grid contents through submitList.
        viewModel.backgrounds.observe(viewLifecycleOwner) { backgrounds ->
            adapter.submitList(backgrounds)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
