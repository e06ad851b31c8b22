/*
 * A plain subclass of the SDK's AdRequest.Builder that adds nothing; every loader here builds its
 * request with it.
 */
package app.ads.admob

import com.google.android.gms.ads.AdRequest

class AdRequestBuilder : AdRequest.Builder()
