/*
 * Stores a nullable Size or SizeF in a bundle under a key, through wrappers gated to API 21.
 */
package app.bundle

import android.os.Bundle
import android.util.Size
import android.util.SizeF
import androidx.annotation.RequiresApi

@RequiresApi(21)
fun putSize(
    bundle: Bundle,
    key: String,
    size: Size?
) = bundle.putSize(key, size)

@RequiresApi(21)
fun putSizeF(
    bundle: Bundle,
    key: String,
    sizeF: SizeF?
) = bundle.putSizeF(key, sizeF)
