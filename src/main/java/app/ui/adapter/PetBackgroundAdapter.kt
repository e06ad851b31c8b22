/*
 * Shows a list of PetCounterBackground items in which the first position acts as an "add" entry
 * and every later position shows a background image. getItemViewType picks the type from the
 * position alone. onCreateViewHolder builds the matching binding and holder, and onBindViewHolder
 * hands the item to that holder's own bind. Taps on the add entry go to onAddClick through
 * AddBackgroundClickListener. Taps on a background log an event and then call onItemClick.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.navigation.ImageLoader
import app.ui.binding.ImageProgressBinding
import app.ui.binding.SingleViewBinding
import app.ui.helpers.ClickListenerAdapter
import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounterBackground

/**
 * Both callbacks are optional. A null onItemClick still lets a background tap reach the AnalyticsLogger.logEvent
 * call, and then nothing else happens.
 */
class PetBackgroundAdapter(val onAddClick: (() -> Unit)? = null,
                           val onItemClick: ((PetCounterBackground) -> Unit)? = null) :
        ListAdapter<PetCounterBackground, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows are matched by id. A matched row is rebound when its image_url or dataLocation
         * changes.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<PetCounterBackground>() {
            override fun areItemsTheSame(
                    oldItem: PetCounterBackground,
                    newItem: PetCounterBackground
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                    oldItem: PetCounterBackground,
                    newItem: PetCounterBackground
            ): Boolean {
                return oldItem.id == newItem.id
                        && oldItem.image_url == newItem.image_url
                        && oldItem.dataLocation == newItem.dataLocation
            }
        }
    }

    // Position 0 holds the "add" item (type 0); all other positions are backgrounds (type 1).
    override fun getItemViewType(position: Int): Int {
        // The type depends only on position, so the item at index 0 of the submitted list is never
        // shown as an image. It is bound to the add holder whatever its content.
        return if (position == 0) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both holder classes extend BackgroundBaseHolder, so this cast holds for either view
        // type.
        val baseHolder = holder as BackgroundBaseHolder
        baseHolder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each type gets its own inflate function and holder factory, so the final call is the
        // same for both types. The cast inside each factory holds because that factory only
        // receives the binding made by the inflate function chosen with it.
        val inflater: (ViewGroup) -> ViewBinding
        val baseHolder: (ViewBinding) -> RecyclerView.ViewHolder
        when (viewType) {
            0 -> {
                inflater = { SingleViewBinding.inflate(LayoutInflater.from(it.context), it, false) }
                baseHolder = { b -> AddBackgroundHolder(b as SingleViewBinding, onAddClick) }
            }
            else -> {
                inflater = {
                    ImageProgressBinding.inflate(LayoutInflater.from(it.context), it, false)
                }
                baseHolder = { b -> BackgroundHolder(b as ImageProgressBinding, onItemClick) }
            }
        }
        return baseHolder(inflater(parent))
    }

    class AddBackgroundHolder(override val binding: SingleViewBinding,
                              val onAddClick: (() -> Unit)? = null):
            BackgroundBaseHolder(binding) {
        override fun bind(background: PetCounterBackground) {
            // The background argument is not used here. The listener is given this holder, whose
            // onAddClick property holds the adapter's constructor callback.
            binding.root.setOnClickListener(AddBackgroundClickListener(this))
        }
    }

    class BackgroundHolder(override val binding: ImageProgressBinding,
                           val onItemClick: ((PetCounterBackground) -> Unit)? = null):
            BackgroundBaseHolder(binding) {
        override fun bind(background: PetCounterBackground) {
            // Remote images show a progress indicator while loading.
            val isRemote = background.dataLocation == "remote"
            binding.apply {
                if (isRemote) {
                    progressIndicator.visibility = View.VISIBLE
                    ImageLoader.loadWithProgress(image, background.image_url, progressIndicator)
                } else {
                    progressIndicator.visibility = View.GONE
                    ImageLoader.load(background.image_url, image)
                }
                root.apply {
                    // The explicit this targets the root View's background drawable, not the bound
                    // item named background. That drawable is cleared at every bind.
                    this.background = null
                    setOnClickListener(ClickListenerAdapter {
                        // AnalyticsLogger.logEvent gets the event name and the id as a string before the callback
                        // runs, even when onItemClick is null.
                        AnalyticsLogger.logEvent(this@apply.context, "click_detailed_bg_together", mapOf("bg_id" to background.id.toString()))
                        onItemClick?.invoke(background)
                    })
                }
            }
        }
    }

    abstract class BackgroundBaseHolder(open val binding: ViewBinding):
            RecyclerView.ViewHolder(binding.root) {
        /**
         * Each subclass fills its own binding from the item and sets its own click listener.
         */
        abstract fun bind(background: PetCounterBackground)
    }
}
