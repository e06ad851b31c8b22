/*
 * Shows PrankSound items as rows with an image, a title and an activated state that marks the
 * selected sound. ListAdapter diffs submitted lists with diffCallback, and onCreateViewHolder
 * builds a SoundHolder carrying the constructor callback. onBindViewHolder loads the image, sets
 * the text and wires a click that passes the item to that callback.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.navigation.ImageLoader
import app.ui.binding.ProgressTextBinding
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PrankSound

class SoundAdapter(
        val onItemClick: ((PrankSound) -> Unit)? = null
):
        ListAdapter<PrankSound, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * selected is part of the content check. When a new list moves the selection from one
         * sound to another, only the two rows whose flag flipped are rebound.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<PrankSound>() {
            override fun areItemsTheSame(
                    oldItem: PrankSound,
                    newItem: PrankSound
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                    oldItem: PrankSound,
                    newItem: PrankSound
            ): Boolean {
                return oldItem.id == newItem.id
                        && oldItem.name == newItem.name
                        && oldItem.image_url == newItem.image_url
                        && oldItem.sound_url == newItem.sound_url
                        && oldItem.selected == newItem.selected
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates SoundHolder.
        val soundHolder = holder as SoundHolder
        val item = getItem(position)
        val binding = soundHolder.binding
        binding.apply {
            ImageLoader.loadWithProgress(image, item.image_url, progressIndicator)
            titleText.text = item.name
        }
        // The lambda captures the item bound now. A recycled holder therefore reports the sound it
        // currently shows.
        val onClickListener = View.OnClickListener { soundHolder.onItemClick?.invoke(item) }
        binding.root.apply {
            setOnClickListener(onClickListener)
            // Set on every bind so a recycled row drops the selection state of the item it showed
            // before.
            isActivated = item.selected
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ProgressTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)
        return SoundHolder(binding, onItemClick)
    }

    class SoundHolder(val binding: ProgressTextBinding, val onItemClick: ((PrankSound) -> Unit)? = null):
            RecyclerView.ViewHolder(binding.root)
}
