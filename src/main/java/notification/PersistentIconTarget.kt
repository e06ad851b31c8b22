/*
 * Receives one Glide-loaded icon for a given slot and stores it in the shared
 * PersistentNotification.bitmaps list, counting finished loads in
 * PersistentNotification.loadedCount. Once that count equals the list size or the item count, it
 * calls PersistentNotification.show again with the same loader. Because loadedCount is then
 * non-zero, that call only rebuilds and reposts the views with the stored bitmaps.
 */
package notification

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.NotificationPersistent
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.NotificationPersistentConfig
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class PersistentIconTarget(
    val index: Int,
    val notifications: List<NotificationPersistent>,
    val context: Context,
    val loader: Pair<NotificationPersistentConfig, List<NotificationPersistent>>
) : CustomTarget<Bitmap>() {

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Adding at index and then removing the element pushed to index+1 replaces the slot in
        // place, so the list keeps its size. For example, index 2 in a four-slot list: add makes
        // five entries, and removeAt(3) drops the old slot-2 value.
        PersistentNotification.bitmaps.add(index, resource)
        PersistentNotification.bitmaps.removeAt(index + 1)
        PersistentNotification.loadedCount++
        if (PersistentNotification.loadedCount == PersistentNotification.bitmaps.size ||
            PersistentNotification.loadedCount == notifications.size
        ) {
            PersistentNotification.show(context, loader)
        }
    }
}
