/*
 * Shows pets as rows with a title and an image loaded from a URL, and passes the tapped Pet to an
 * optional callback. Submitted lists are diffed by full equality for identity and by a fixed set
 * of fields for contents. Only rows that fail those checks are rebound.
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
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Pet
import com.brarelia.pet.been.together.choose.dog.cat.R

class PetAdapter(
    private val onItemClick: ((Pet) -> Unit)? = null
) : ListAdapter<Pet, PetAdapter.PetViewHolder>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Pet>() {
            override fun areItemsTheSame(oldItem: Pet, newItem: Pet): Boolean {
                return oldItem == newItem
            }

            // Compares id, title, weight, height, image_url, list_answer, short_des,
            // life_expectation and coat_color. No other Pet field is checked here.
            override fun areContentsTheSame(oldItem: Pet, newItem: Pet): Boolean {
                return oldItem.id == newItem.id &&
                        oldItem.title == newItem.title &&
                        oldItem.weight == newItem.weight &&
                        oldItem.height == newItem.height &&
                        oldItem.image_url == newItem.image_url &&
                        oldItem.list_answer == newItem.list_answer &&
                        oldItem.short_des == newItem.short_des &&
                        oldItem.life_expectation == newItem.life_expectation &&
                        oldItem.coat_color == newItem.coat_color
            }
        }
    }

    class PetViewHolder(
        val binding: ProgressImageBinding,
        val onItemClick: ((Pet) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PetViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.pet_related_item, parent, false)
        val binding = ProgressImageBinding.bind(view)
        return PetViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(
        holder: PetViewHolder,
        position: Int
    ) {
        val pet = getItem(position)
        holder.binding.apply {
            tvPetRelated.text = pet.title
            // The row draws only the title and the image, though the diff checks more fields. The
            // image call gets the binding's progressCircular view along with the URL.
            ivIcon.loadImage(pet.image_url, progressCircular)
            root.setClickListener { holder.onItemClick?.invoke(pet) }
        }
    }
}
