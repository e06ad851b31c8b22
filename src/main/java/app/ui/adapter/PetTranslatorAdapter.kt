/*
 * Shows pet translator entries, each paired with a playback state, as rows with an image and a
 * name whose look follows that state. A submitted list is diffed with PET_TRANSLATOR_DIFF, and
 * onBindViewHolder fills each recycled holder from its PetTranslatorState. Each view holder keeps
 * the click callback given to the adapter's constructor, and a tap passes that row's PetTranslator
 * to it.
 */
package app.ui.adapter

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.navigation.loadImage
import app.ui.binding.LottieProgressBinding
import app.ui.helpers.ClickListenerAdapter
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.MediaState
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetTranslator
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetTranslatorState
import com.brarelia.pet.been.together.choose.dog.cat.R

class PetTranslatorAdapter(
    val onTranslatorClick: ((PetTranslator) -> Unit)? = null
) : ListAdapter<PetTranslatorState, PetTranslatorAdapter.PetTranslatorViewHolder>(PET_TRANSLATOR_DIFF) {
    class PetTranslatorViewHolder(
        val binding: LottieProgressBinding,
        val onClick: ((PetTranslator) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: PetTranslatorViewHolder, position: Int) {
        val state = getItem(position)
        holder.binding.apply {
            shapeImage.loadImage(state.petTranslator.image_url, progressIndicator)
            textView.text = state.petTranslator.name
            animationView.run {
                setAnimation(R.raw.playing_sound_lottie)
                playAnimation()
                repeatCount = ValueAnimator.INFINITE
            }


            // The listener captures the state read at this bind, so a tap reports the entry this
            // holder was last bound to; each rebind replaces it.
            root.setOnClickListener(ClickListenerAdapter {
                holder.onClick?.invoke(state.petTranslator)
            })

            // reflect media state
            when (state.mediaState) {
                // Playing: the image is dimmed to half opacity, the looping animation is shown and
                // the row enters the activated view state.
                MediaState.PLAYING -> {
                    shapeImage.alpha = 0.5f
                    animationView.visibility = View.VISIBLE
                    root.isActivated = true
                }

                // Stopped: full opacity, the animation is GONE so it takes no space, and the row
                // is deactivated. Both branches set all three properties because holders are
                // recycled and would otherwise keep a previous row's values.
                MediaState.STOP -> {
                    shapeImage.alpha = 1f
                    animationView.visibility = View.GONE
                    root.isActivated = false
                }
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PetTranslatorViewHolder {
        // Passing false inflates without attaching to the parent, since RecyclerView adds the item
        // view itself.
        return PetTranslatorViewHolder(
            LottieProgressBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onTranslatorClick
        )
    }

    companion object {
        val PET_TRANSLATOR_DIFF = object : DiffUtil.ItemCallback<PetTranslatorState>() {
            // Compares every field the row displays or uses for playback, plus mediaState, so any
            // of these differing triggers a rebind.
            override fun areContentsTheSame(a: PetTranslatorState, b: PetTranslatorState): Boolean {
                return a.petTranslator.id == b.petTranslator.id && a.petTranslator.name == b.petTranslator.name && a.petTranslator.image_url == b.petTranslator.image_url && a.petTranslator.sound_url == b.petTranslator.sound_url && a.mediaState == b.mediaState
            }

            override fun areItemsTheSame(a: PetTranslatorState, b: PetTranslatorState): Boolean {
                // Identity includes mediaState, so an entry with id 3 going from STOP to PLAYING
                // counts as a different item and is never passed to areContentsTheSame.
                return a.petTranslator.id == b.petTranslator.id && a.mediaState == b.mediaState
            }
        }
    }
}
