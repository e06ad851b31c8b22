/*
 * Shows PetCounter entries as two kinds of row: an item whose startDate is 0 becomes an add tile,
 * and any other item becomes a counter card. getItemViewType picks the kind, and
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder then calls bind
 * through the shared abstract RelationshipViewHolder. The counter card loads its background from a
 * default drawable, a URL or a local file. It also shows the number of whole days from the start
 * date to today, counting both ends.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import app.navigation.ImageLoader
import app.ui.binding.ImagePairBinding
import app.ui.helpers.ClickListenerAdapter

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounter
import com.brarelia.cameratroll.funnysound.dog.cat.translate.databinding.RelationshipLayoutBinding
import com.brarelia.pet.been.together.choose.dog.cat.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Both callbacks take no arguments, so a click tells which kind of row was tapped but not which
 * PetCounter it shows.
 */
class RelationshipAdapter(
    val onAddRelationshipClick: (() -> Unit)? = null,
    val onPetCounterClick: (() -> Unit)? = null
) : ListAdapter<PetCounter, RecyclerView.ViewHolder>(
    relationshipDiffCallback
) {

    companion object {
        val relationshipDiffCallback = object : DiffUtil.ItemCallback<PetCounter>() {
            // Rows are matched by id. The content check then compares every displayed field,
            // including dataLocation, because that field decides how the background is loaded.
            override fun areItemsTheSame(oldItem: PetCounter, newItem: PetCounter): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: PetCounter, newItem: PetCounter): Boolean {
                return oldItem.id == newItem.id &&
                        oldItem.startDate == newItem.startDate &&
                        oldItem.backGround == newItem.backGround &&
                        oldItem.imageHuman == newItem.imageHuman &&
                        oldItem.imagePet == newItem.imagePet &&
                        oldItem.nameHuman == newItem.nameHuman &&
                        oldItem.namePet == newItem.namePet &&
                        oldItem.dataLocation == newItem.dataLocation
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Reads currentList, the list ListAdapter last committed, so the type chosen here agrees
        // with the item getItem returns in onBindViewHolder.
        val item = currentList[position]
        return when (item.startDate) {
            // A startDate of 0 selects the add layout as type 0, and any other value selects type
            // 1.
            0L -> 0
            else -> 1
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because both holders created in onCreateViewHolder extend
        // RelationshipViewHolder.
        val viewHolder = holder as RelationshipViewHolder
        val item = getItem(position)
        viewHolder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val view =
                    inflater.inflate(R.layout.add_relationship_layout, parent, false)
                AddRelationshipViewHolder(ImagePairBinding.bind(view), onAddRelationshipClick)
            }

            else -> {
                val view = inflater.inflate(R.layout.relationship_layout, parent, false)
                PetCounterViewHolder(RelationshipLayoutBinding.bind(view), onPetCounterClick)
            }
        }
    }

    abstract class RelationshipViewHolder(
        val binding: ViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(item: PetCounter)
    }



    class AddRelationshipViewHolder(
        binding: ImagePairBinding,
        val onHeartClick: (() -> Unit)?
    ) : RelationshipViewHolder(binding) {
        override fun bind(item: PetCounter) {
            // The base class stores a plain ViewBinding, so each subclass casts back to the
            // binding type it was built with. The cast holds because the constructor accepts only
            // ImagePairBinding.
            val binding = this.binding as ImagePairBinding
            // The add tile ignores item and always shows the same two drawables.
            ImageLoader.loadResource(binding.image, R.drawable.default_background_pet_been_together)
            ImageLoader.loadResource(binding.icon,R.drawable.img_heart)
            binding.icon.setOnClickListener(ClickListenerAdapter {
                onHeartClick?.invoke()
            })
        }
    }

    class PetCounterViewHolder(
        binding: RelationshipLayoutBinding,
        val onHeartClick: (() -> Unit)?
    ) : RelationshipViewHolder(binding) {
        override fun bind(item: PetCounter) {
            val binding = this.binding as RelationshipLayoutBinding
            binding.ivHeart.setOnClickListener(ClickListenerAdapter {
                onHeartClick?.invoke()
            })
            ImageLoader.loadResource(binding.ivHeart,R.drawable.img_heart)
            // An empty background string selects the default drawable. Otherwise a dataLocation of
            // "remote" loads it as a URL, and any other value loads it as a local path.
            val defaultBackground = item.backGround.isEmpty()
            when {
                defaultBackground -> ImageLoader.loadResource(binding.backgroundPetCounter,R.drawable.default_background_pet_been_together)
                item.dataLocation == "remote" -> ImageLoader.loadUrl(binding.backgroundPetCounter,item.backGround,null)
                else -> {
                    ImageLoader.loadLocal(item.backGround,binding.backgroundPetCounter)
                }
            }

            val startDate = item.startDate
            val timeInDay = when(startDate){
                0L -> 0L
                else -> {
                    val todayInMillis = Calendar.getInstance().timeInMillis
                    val dateInMillis = startDate

                    // Formatting to dd/MM/yyyy and parsing back truncates both instants to
                    // midnight in the default time zone, so the time of day does not change the
                    // count.
                    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                    val todayDate = Date(todayInMillis)
                    val selectedDate = Date(dateInMillis)
                    val todayDateString = dateFormat.format(todayDate)
                    val selectedDateString = dateFormat.format(selectedDate)
                    val todayMidnight = dateFormat.parse(todayDateString)
                    val selectedMidnight = dateFormat.parse(selectedDateString)

                    // A null parse result falls back to a zero difference, which then shows as 1
                    // day.
                    val diffInMillis = if (todayMidnight != null && selectedMidnight != null){
                        todayMidnight.time - selectedMidnight.time
                    }else{
                        0L
                    }
                    // One day is added so that the start day itself counts. A start date of
                    // yesterday gives a difference of 86,400,000 ms, plus 86,400,000, so the card
                    // shows 2. A start date of today shows 1. The Int product 86,400,000 fits in
                    // Int before it is widened to Long.
                    diffInMillis + (1000 * 60 * 60 * 24)
                }
            }

            // Rounded to whole days, so a day that a clock change made shorter or longer still
            // counts as one.
            val daysDifferent = Math.round(timeInDay / TimeUnit.DAYS.toMillis(1).toDouble()).toString()
            binding.tvDateCount.text = daysDifferent
        }
    }
}
