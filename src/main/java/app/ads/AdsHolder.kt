/*
 * At construction, creates lazy holders for a HashMap and a context-bound BannerViewModel.
 */
package app.ads

import android.content.Context

class AdsHolder (private val context: Context) {
    init {
        lazy(HashMapFactory)
        lazy { BannerViewModel(context) }
    }
}
