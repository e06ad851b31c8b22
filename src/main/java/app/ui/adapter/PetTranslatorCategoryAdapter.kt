/*
 * Lists pet translator categories as rows with a label and an icon chosen per category, reusing
 * the category_sound_item layout through LockedSoundItemBinding. The ListAdapter diffs the
 * submitted list with CATEGORY_DIFF, and onBindViewHolder fills each row from local string and
 * drawable resources. A tap passes the row's category to the callback given at construction, which
 * every view holder keeps.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.navigation.gone
import app.navigation.loadDrawable
import app.navigation.onClick
import app.ui.binding.LockedSoundItemBinding
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetTranslatorCategory
import com.brarelia.pet.been.together.choose.dog.cat.R

class PetTranslatorCategoryAdapter(
    val onCategoryClick: ((PetTranslatorCategory) -> Unit)? = null
) : ListAdapter<PetTranslatorCategory, PetTranslatorCategoryAdapter.CategoryViewHolder>(CATEGORY_DIFF) {
    class CategoryViewHolder(
        val binding: LockedSoundItemBinding,
        val onClick: ((PetTranslatorCategory) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = getItem(position)
        holder.binding.apply {
            // The icon here comes from a local drawable resource, so the shared layout's progress
            // indicator is hidden on every bind.
            progressIndicator.gone()

            val context = root.context
            // label and icon per category
            when (category) {
                // Label text is read through the row's own context, so it follows that context's
                // resources and locale.
                PetTranslatorCategory.DOG -> {
                    nameText.text = context.getString(R.string.text_dog)
                    soundIcon.loadDrawable(R.drawable.ic_dog)
                }

                PetTranslatorCategory.CAT -> {
                    nameText.text = context.getString(R.string.text_cat)
                    soundIcon.loadDrawable(R.drawable.ic_cat)
                }

            }

            // click listener
            root.onClick {
                // Captures the category bound at this position; a recycled holder gets a new
                // listener on its next bind.
                holder.onClick?.invoke(category)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        // The inflated category_sound_item must contain the views this adapter uses through the
        // binding: nameText, soundIcon and progressIndicator.
        return CategoryViewHolder(
            LockedSoundItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.category_sound_item, parent, false)
            ),
            onCategoryClick
        )
    }


    companion object {
        val CATEGORY_DIFF = object : DiffUtil.ItemCallback<PetTranslatorCategory>() {
            override fun areContentsTheSame(a: PetTranslatorCategory, b: PetTranslatorCategory): Boolean {
                // A category value fully describes its row, so equal values need no rebind.
                return a == b
            }

            override fun areItemsTheSame(a: PetTranslatorCategory, b: PetTranslatorCategory): Boolean {
                // Identity is plain equality: DOG against DOG is the same row, while DOG against
                // CAT is a different row.
                return a == b
            }
        }
    }
}
