/*
 * Shares the photo path from the fragment's arguments through a chooser. Receivers get temporary
 * read access through a content URI from the app's FileProvider. Nothing happens when the photo
 * argument is null.
 */
package clicks

import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import app.listeners.SharePetCounterFragmentArgs
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.SharePetCounterFragment
import com.brarelia.pet.been.together.choose.dog.cat.R
import java.io.File

/**
 * Share button of SharePetCounterFragment: sends the captured image (argument photo) with
 * ACTION_SEND.
 */
class ClickHandler(val fragment: SharePetCounterFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = fragment.requireContext()
        val photo = SharePetCounterFragmentArgs.fromBundle(fragment.requireArguments()).photo ?: return
        // getUriForFile throws IllegalArgumentException when the file lies outside the provider's
        // configured paths.
        val uri = FileProvider.getUriForFile(context, context.getString(R.string.app_file_provider), File(photo))
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        fragment.startActivity(Intent.createChooser(intent, null))
    }
}
