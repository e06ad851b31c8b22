/*
 * Displays prank sounds as rows with an image loaded from a URL and a name, sharing the
 * category_sound_item layout with the category list. Submitted lists are diffed with SOUND_DIFF,
 * where id decides row identity and the compared fields decide whether a rebind is needed. A tap
 * hands the bound PrankSound to the callback passed to the constructor.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.navigation.loadImage
import app.ui.binding.LockedSoundItemBinding
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PrankSound
import com.brarelia.pet.been.together.choose.dog.cat.R

class PrankSoundListAdapter(
    val onSoundClick: ((PrankSound) -> Unit)? = null
) : ListAdapter<PrankSound, PrankSoundListAdapter.SoundViewHolder>(SOUND_DIFF) {
    class SoundViewHolder(
        val binding: LockedSoundItemBinding,
        val onClick: ((PrankSound) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: SoundViewHolder, position: Int) {
        val sound = getItem(position)
        holder.binding.apply {
            // Unlike the category list, the progress indicator is passed to loadImage here rather
            // than hidden.
            soundIcon.loadImage(sound.image_url, progressIndicator)
            nameText.text = sound.name

            // Each bind replaces the listener, so a recycled holder reports the sound it now
            // shows.
            root.setOnClickListener {
                holder.onClick?.invoke(sound)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoundViewHolder {
        return SoundViewHolder(
            LockedSoundItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.category_sound_item, parent, false)
            ),
            onSoundClick
        )
    }


    companion object {
        val SOUND_DIFF = object : DiffUtil.ItemCallback<PrankSound>() {
            override fun areContentsTheSame(a: PrankSound, b: PrankSound): Boolean {
                // Same id with only a changed sound_url still counts as changed contents, so the
                // row is rebound even though nothing it displays differs.
                return a.id == b.id && a.name == b.name && a.image_url == b.image_url && a.sound_url == b.sound_url
            }

            override fun areItemsTheSame(a: PrankSound, b: PrankSound): Boolean {
                // Rows are matched by id alone, so a renamed sound with id 7 stays the same row
                // and is updated in place.
                return a.id == b.id
            }
        }
    }
}
