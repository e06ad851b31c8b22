/*
 * Shows PetWorldAll items in the same row layout and binding as PetAdapter, with a title, a URL
 * image and a tap callback. Identity uses full equality, while contents compare only title and
 * image_url, the two fields the row displays.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.navigation.loadImage
import app.navigation.setClickListener
import app.ui.binding.ProgressImageBinding
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetWorldAll
import com.brarelia.pet.been.together.choose.dog.cat.R

class RelatedPetAdapter(
    private val onItemClick: ((PetWorldAll) -> Unit)? = null
) : ListAdapter<PetWorldAll, RelatedPetAdapter.RelatedPetViewHolder>(diffCallback){

    /**
     * Keeps the callback given at creation, so the bind step reads it from the holder.
     */
    class RelatedPetViewHolder(
        val binding: ProgressImageBinding,
        val onItemClick: ((PetWorldAll) -> Unit)? = null
    ): RecyclerView.ViewHolder(binding.root)

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<PetWorldAll>() {
            override fun areItemsTheSame(oldItem: PetWorldAll, newItem: PetWorldAll): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: PetWorldAll, newItem: PetWorldAll): Boolean {
                return oldItem.title == newItem.title &&
                       oldItem.image_url == newItem.image_url
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedPetViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.pet_related_item, parent, false)
        val binding = ProgressImageBinding.bind(view)
        return RelatedPetViewHolder(binding, onItemClick)
    }

    /**
     * The item is read at bind time and captured by the click lambda. A null onItemClick makes the
     * row ignore taps.
     */
    override fun onBindViewHolder(holder: RelatedPetViewHolder, position: Int) {
        val pet = getItem(position)
        holder.binding.apply {
            tvPetRelated.text = pet.title
            // progressCircular from the same binding goes to loadImage together with the image
            // URL.
            ivIcon.loadImage(pet.image_url, progressCircular)
            root.setClickListener { holder.onItemClick?.invoke(pet) }
        }
    }
}
