/*
 * Lists languages with a flag, a name and a radio-style mark; the selected state sets the mark
 * icon, the activated state and the text color. A change of selection arrives as a new list with
 * changed selected flags. The diff callback compares id and selected, so only rows whose flag
 * changed are rebound.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.navigation.setClickListener
import app.ui.binding.ImageCardBinding
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Language
import com.brarelia.pet.been.together.choose.dog.cat.R

class LanguageAdapter(
    private val onItemClick: ((Language) -> Unit)? = null
) : ListAdapter<Language, LanguageAdapter.LanguageViewHolder>(diffCallback) {

    class LanguageViewHolder(
        val binding: ImageCardBinding,
        val onItemClick: ((Language) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.rootView)

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Language>() {
            override fun areItemsTheSame(oldItem: Language, newItem: Language): Boolean {
                return oldItem.id == newItem.id
            }

            // Only id and selected are compared. When the user picks a new language, the old and
            // new choices differ in selected and are redrawn. A changed name or flag under the
            // same id and selection is not redrawn.
            override fun areContentsTheSame(oldItem: Language, newItem: Language): Boolean {
                return oldItem.id == newItem.id && oldItem.selected == newItem.selected
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.language_item, parent, false)
        val binding = ImageCardBinding.bind(view)
        return LanguageViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = getItem(position)

        holder.binding.apply {
            val context = rootView.context
            // countryName and countryFlag are resource ids, resolved against the row's context.
            val name = context.getString(language.countryName)

            shapeImage.setImageResource(language.countryFlag)
            textView.text = name

            // Both branches set the icon, the activated state and the color, because a recycled
            // holder keeps whatever the previous bind left.
            if (language.selected) {
                imageView.setImageResource(R.drawable.btn_radio_select)
                rootView.isActivated = true
                textView.setTextColor(ResourcesCompat.getColor(rootView.resources, R.color.orange, null))
            } else {
                imageView.setImageResource(R.drawable.btn_radio_default)
                rootView.isActivated = false
                textView.setTextColor(ResourcesCompat.getColor(rootView.resources, R.color.black, null))
            }

            rootView.setClickListener {
                holder.onItemClick?.invoke(language)
            }
        }
    }
}
