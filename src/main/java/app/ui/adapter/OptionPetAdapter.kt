/*
 * Shows choose-pet options as numbered rows with a name and an icon, and sends a tapped option to
 * an optional callback. Diffing uses equals for both identity and contents, so any change to an
 * option counts as a different item.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.navigation.setClickListener
import app.ui.binding.ImageTwoTextBinding
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.OptionChoosePet
import com.brarelia.pet.been.together.choose.dog.cat.R

class OptionPetAdapter(
    private val onItemClick: ((OptionChoosePet) -> Unit)? = null
) : ListAdapter<OptionChoosePet, OptionPetAdapter.OptionPetViewHolder>(diffCallback) {

    /**
     * Keeps the adapter's callback, which is given at creation, so binding reads it from the
     * holder.
     */
    class OptionPetViewHolder(
        val binding: ImageTwoTextBinding,
        val onItemClick: ((OptionChoosePet) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<OptionChoosePet>() {
            override fun areItemsTheSame(old: OptionChoosePet, new: OptionChoosePet) = old == new
            override fun areContentsTheSame(old: OptionChoosePet, new: OptionChoosePet) = old == new
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionPetViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.option_choose_pet_item, parent, false
        )
        return OptionPetViewHolder(
            ImageTwoTextBinding.bind(view), onItemClick
        )
    }

    override fun onBindViewHolder(holder: OptionPetViewHolder, position: Int) {
        val option = getItem(position)
        holder.binding.apply {
            val context = root.context
            // The option id fills the text_option format, so an option with id 2 gets that string
            // formatted with 2.
            tvOptionNumber.text = context.getString(R.string.text_option, option.id)
            // nameOption and icon are resource ids. The click lambda captures this option, and a
            // null callback ignores taps.
            tvOptionName.text = context.getString(option.nameOption)
            shapeImage.setImageResource(option.icon)
            root.setClickListener { holder.onItemClick?.invoke(option) }
        }

    }
}
