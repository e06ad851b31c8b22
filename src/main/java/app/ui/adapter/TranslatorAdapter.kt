/*
 * Shows PetTranslator items as avatar images whose activated state marks the selected translator.
 * Submitted lists are diffed with diffCallback. onCreateViewHolder builds a TranslatorHolder that
 * holds the constructor callback. onBindViewHolder loads the image and attaches a
 * TranslatorClickListener made from that holder and the current item.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.navigation.ImageLoader
import app.ui.binding.AvatarProgressBinding
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetTranslator

class TranslatorAdapter(
        val onItemClick: ((PetTranslator) -> Unit)? = null
):
        ListAdapter<PetTranslator, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<PetTranslator>() {
            override fun areItemsTheSame(
                    oldItem: PetTranslator,
                    newItem: PetTranslator
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                    oldItem: PetTranslator,
                    newItem: PetTranslator
            ): Boolean {
                // The name and sound_url are compared even though the row shows only the image and
                // the activated state, so a change in either still triggers a rebind.
                return oldItem.id == newItem.id
                        && oldItem.name == newItem.name
                        && oldItem.image_url == newItem.image_url
                        && oldItem.sound_url == newItem.sound_url
                        && oldItem.selected == newItem.selected
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because TranslatorHolder is the only holder type this adapter creates.
        val translatorHolder = holder as TranslatorHolder
        val item = getItem(position)
        val binding = translatorHolder.binding
        binding.apply {
            ImageLoader.loadWithProgress(image, item.image_url, progressIndicator)
        }
        // A new listener is made at each bind, so it carries the item now at this position rather
        // than one a recycled holder showed earlier.
        val onClickListener = TranslatorClickListener(translatorHolder, item)
        binding.root.apply {
            setOnClickListener(onClickListener)
            // Set on every bind so a recycled row does not keep the selection of the item it
            // showed before. When selection moves from one translator to another, the diff rebinds
            // just those two rows.
            isActivated = item.selected
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AvatarProgressBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)
        return TranslatorHolder(binding, onItemClick)
    }

    class TranslatorHolder(val binding: AvatarProgressBinding,
                           val onItemClick: ((PetTranslator) -> Unit)? = null):
            RecyclerView.ViewHolder(binding.root)
}
