/*
 * Stores a nullable binder in a bundle under a key, on API 18 or later.
 */
package app.bundle

import android.os.Bundle
import android.os.IBinder
import androidx.annotation.RequiresApi

@RequiresApi(18)
fun putBinder(
    bundle: Bundle,
    key: String,
    binder: IBinder?
) = bundle.putBinder(key, binder)
