/*
 * Shows PetFunFact items as rows with an optional title, a description and an optional image.
 * ListAdapter diffs submitted lists with diffCallback, and onCreateViewHolder inflates a
 * FunFactItemBinding. onBindViewHolder fills that binding and attaches a FunFactClickListener
 * built from the holder and the fact.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.navigation.ImageLoader
import app.navigation.hide
import app.navigation.setOnClick
import app.navigation.show
import app.ui.binding.FunFactItemBinding
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetFunFact

class FunFactAdapter : ListAdapter<PetFunFact, FunFactAdapter.FunFactHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<PetFunFact>() {
            override fun areContentsTheSame(oldItem: PetFunFact, newItem: PetFunFact): Boolean {
                return oldItem.id == newItem.id
                        && oldItem.des_information == newItem.des_information
                        && oldItem.information_url == newItem.information_url
                        && oldItem.name == newItem.name
            }

            override fun areItemsTheSame(oldItem: PetFunFact, newItem: PetFunFact): Boolean {
                // Items are matched with ==, so a fact counts as the same item only when equals
                // says the two objects match. areContentsTheSame then checks the id, description,
                // url and name.
                return oldItem == newItem
            }
        }
    }


    override fun onBindViewHolder(holder: FunFactHolder, position: Int) {
        val fact = getItem(position)
        // An empty name hides the title. Each bind sets visibility both ways, because a recycled
        // view keeps the visibility left by its previous fact.
        val hasName = fact.name.isNotEmpty()
        holder.binding.apply {
            if (hasName) {
                titleText.show()
                titleText.text = fact.name
            } else {
                titleText.hide()
            }

            descriptionText.text = fact.des_information

            // An empty information_url hides the image and its progress indicator. Any other value
            // shows both and starts loading that value through ImageLoader.
            val isImage = fact.information_url != ""
            if (isImage) {
                image.show()
                progressIndicator.show()
                ImageLoader.loadWithProgress(image, fact.information_url, progressIndicator)
            } else {
                progressIndicator.hide()
                image.hide()
            }
        }
        holder.binding.root.setOnClick(FunFactClickListener(holder, fact))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FunFactHolder {
        val binding = FunFactItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FunFactHolder(binding)
    }

    class FunFactHolder(val binding: FunFactItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val onItemClick: ((PetFunFact) -> Unit)? = null
    }
}
