/*
 * Shows a list of Answer items in a RecyclerView, with each row inflated from answer_item and
 * accessed through TextOnlyBinding. ListAdapter diffs each submitted list with answerDiffCallback.
 * Each bind colours the title teal or black and sets the row's activated state from selected. It
 * then attaches a single-click listener that passes that row's Answer to the callback the view
 * holder received when it was created.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.navigation.setOnSingleClickListener

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Answer
import app.ui.binding.TextOnlyBinding
import com.brarelia.pet.been.together.choose.dog.cat.R

class AnswerAdapter(
    val onAnswerClick: ((Answer) -> Unit)? = null
): ListAdapter<Answer,RecyclerView.ViewHolder>(answerDiffCallback){

    companion object{
        val answerDiffCallback = object : DiffUtil.ItemCallback<Answer>(){
            override fun areItemsTheSame(oldItem: Answer, newItem: Answer): Boolean {
                // Item identity is Answer's own equals, so whatever that compares decides whether
                // a row is kept and updated or replaced.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Answer, newItem: Answer): Boolean {
                return oldItem.id == newItem.id &&
                        oldItem.answer == newItem.answer &&
                        oldItem.selected == newItem.selected
            }

        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AnswerViewHolder(
            TextOnlyBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.answer_item,parent,false)),
            onClick = onAnswerClick
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns AnswerViewHolder.
        val viewHolder = holder as AnswerViewHolder
        val answer = getItem(position)
        when(answer.selected){
            true -> viewHolder.binding.titleText.setTextColor(ResourcesCompat.getColor(viewHolder.binding.root.resources,R.color.teal,null))
            false -> viewHolder.binding.titleText.setTextColor(ResourcesCompat.getColor(viewHolder.binding.root.resources,R.color.black,null))
        }
        viewHolder.binding.root.isActivated = answer.selected
        viewHolder.binding.titleText.text = answer.answer

        // The listener captures this position's answer, and each rebind replaces it, so a recycled
        // row reports only the item it currently shows.
        viewHolder.binding.root.setOnSingleClickListener {
            holder.apply {
                onClick?.invoke(answer)
            }
        }
    }

    class AnswerViewHolder(
        val binding: TextOnlyBinding,
        val onClick: ((Answer) -> Unit)?
    ): RecyclerView.ViewHolder(binding.root)
}
