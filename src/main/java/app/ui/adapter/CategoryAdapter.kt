/*
 * Lists CategorySound items in a RecyclerView using category_sound_item rows. A row is matched to
 * its item by categoryId and redrawn when the name, image URL, items, lock flag or id differ. Each
 * bind loads the category image through ImageLoader together with the row's progress indicator. It
 * shows the lock overlay only for locked categories, sets the name, and forwards clicks with the
 * bound item to the callback given when the holder was created.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.navigation.ImageLoader

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CategorySound
import app.ui.binding.LockedSoundItemBinding
import com.brarelia.pet.been.together.choose.dog.cat.R

class CategoryAdapter(
    val onCategoryClick: ((CategorySound) -> Unit)? = null
) : ListAdapter<CategorySound,RecyclerView.ViewHolder>(categoryDiffCallback){
    companion object{
        val categoryDiffCallback = object : DiffUtil.ItemCallback<CategorySound>(){
            override fun areItemsTheSame(oldItem: CategorySound, newItem: CategorySound): Boolean {
                // Identity is categoryId alone, so an edited category that keeps its id is updated
                // in place rather than removed and inserted again.
                return oldItem.categoryId == newItem.categoryId
            }

            override fun areContentsTheSame(oldItem: CategorySound, newItem: CategorySound): Boolean {
                return oldItem.categoryId == newItem.categoryId &&
                        oldItem.nameCategory == newItem.nameCategory &&
                        oldItem.imageUrlCategory == newItem.imageUrlCategory &&
                        oldItem.itemsCategory == newItem.itemsCategory &&
                        oldItem.isLock == newItem.isLock
            }

        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.category_sound_item,parent,false)
        return CategoryViewHolder(LockedSoundItemBinding.bind(view),onCategoryClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CategoryViewHolder
        val item = getItem(position)
        ImageLoader.loadUrl(viewHolder.binding.soundIcon,item.imageUrlCategory,viewHolder.binding.progressIndicator)

        val isLocked = item.isLock
        // Visibility is set on every bind in both branches, so a recycled row that showed a locked
        // item does not keep the overlay for an unlocked one.
        viewHolder.binding.lockLayout.visibility = if(isLocked) View.VISIBLE else View.GONE
        viewHolder.binding.nameText.text = item.nameCategory

        // Locked items still fire the click callback, because no lock check happens here.
        viewHolder.binding.root.setOnClickListener { viewHolder.onClick?.invoke(item) }
    }

    class CategoryViewHolder(
        val binding: LockedSoundItemBinding,
        val onClick: ((CategorySound) -> Unit)?
    ): RecyclerView.ViewHolder(binding.root)
}
