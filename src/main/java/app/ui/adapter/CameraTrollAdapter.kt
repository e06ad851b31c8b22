/*
 * Shows a list of CameraTroll items, each row with its name and a preview image loaded through
 * ImageLoader with a progress indicator. Submitted lists are diffed by ListAdapter with
 * diffCallback, which then drives onCreateViewHolder and onBindViewHolder. The constructor
 * callback is handed to every holder, and a tap reaches it through CameraTrollClickListener.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.navigation.ImageLoader
import app.navigation.setOnClick
import app.ui.binding.LockedSoundItemBinding
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CameraTroll
import com.brarelia.pet.been.together.choose.dog.cat.R

class CameraTrollAdapter(val onItemClick: ((CameraTroll) -> Unit)? = null):
        ListAdapter<CameraTroll, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows are matched by id alone. A matched row is rebound only when its name, preview or
         * url differs, so a change in any other field leaves the old row on screen.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<CameraTroll>() {
            override fun areContentsTheSame(
                    oldItem: CameraTroll,
                    newItem: CameraTroll
            ): Boolean {
                return oldItem.id == newItem.id
                        && oldItem.name == newItem.name
                        && oldItem.preview == newItem.preview
                        && oldItem.url == newItem.url
            }

            override fun areItemsTheSame(
                    oldItem: CameraTroll,
                    newItem: CameraTroll
            ): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns CameraTrollHolder.
        val cameraTrollHolder = holder as CameraTrollHolder
        val item = getItem(position)
        val binding = cameraTrollHolder.binding
        binding.apply {
            nameText.text = item.name
            ImageLoader.loadWithProgress(soundIcon, item.preview, progressIndicator)
        }
        binding.root.apply {
            // A new listener is built at each bind. It carries the item now at this position, not
            // the one a recycled holder showed before.
            setOnClick(CameraTrollClickListener(cameraTrollHolder, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.category_sound_item, parent, false)
        return CameraTrollHolder(LockedSoundItemBinding.bind(inflate), onItemClick)
    }

    class CameraTrollHolder(val binding: LockedSoundItemBinding,
                            val onItemClick: ((CameraTroll) -> Unit)? = null):
            RecyclerView.ViewHolder(binding.root)
}
