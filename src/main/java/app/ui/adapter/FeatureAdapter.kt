/*
 * Shows a list of Feature values as rows, each with a localized name and an icon, and reports taps
 * to an optional callback. The adapter hands its callback to every holder it creates. Binding
 * reads the item by position, picks the label string by matching the Feature value, and attaches a
 * click handler that passes that item back.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.navigation.loadIcon
import app.navigation.setClickListener
import app.ui.binding.ImageRowBinding
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Feature
import com.brarelia.pet.been.together.choose.dog.cat.R

class FeatureAdapter(
    private val onItemClick: ((Feature) -> Unit)? = null
) : ListAdapter<Feature, FeatureAdapter.FeatureViewHolder>(diffCallback) {
    class FeatureViewHolder(
        val binding: ImageRowBinding,
        val onItemClick: ((Feature) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.rootView)

    companion object {
        /**
         * Both checks use equals, so on a list update only equal Feature values keep their rows.
         * Any value that is not equal is handled as a removal plus an insertion.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Feature>() {
            override fun areItemsTheSame(oldItem: Feature, newItem: Feature): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Feature, newItem: Feature): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.feature_item, parent, false)
        val binding = ImageRowBinding.bind(view)
        return FeatureViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        val feature = getItem(position)
        holder.binding.apply {
            // The when is used as a value with no else branch, so it must cover every Feature
            // value. Adding a value to Feature stops this from compiling until a label is mapped
            // here.
            val name = when (feature) {
                Feature.PRANK_SOUNDS -> rootView.context.getString(R.string.feature_prank_sounds)
                Feature.PRANK_CAMERA -> rootView.context.getString(R.string.feature_troll_camera)
                Feature.FUNNY_PET_MEMES -> rootView.context.getString(R.string.feature_pet_meme)
                Feature.CHOOSE_RIGHT_PET -> rootView.context.getString(R.string.feature_choose_right_pet)
                Feature.EXPLORE_PET_WORLD -> rootView.context.getString(R.string.feature_explore_pet_world)
                Feature.PET_BEEN_TOGETHER -> rootView.context.getString(R.string.feature_pet_been_together)
                Feature.LULL_TO_SLEEP -> rootView.context.getString(R.string.feature_lull_to_sleep)
            }
            textView.text = name
            imageView.loadIcon(feature.icon)
            // The lambda captures the item read at this bind, not the position. With a null
            // onItemClick a tap does nothing.
            rootView.setClickListener {
                holder.onItemClick?.invoke(feature)
            }
        }
    }
}
