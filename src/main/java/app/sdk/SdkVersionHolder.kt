/*
 * Shares one instance whose sdkInt reads BundleApi.sdkInt() again on each access.
 */
package app.sdk

import androidx.annotation.RequiresApi
import app.bundle.BundleApi

@RequiresApi(30)
class SdkVersionHolder {
    companion object {
        val instance = SdkVersionHolder()
    }

    val sdkInt: Int
        get() = BundleApi.sdkInt()
}
