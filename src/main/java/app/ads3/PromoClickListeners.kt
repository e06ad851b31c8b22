package app.ads3

import android.view.View
import com.veltelix.ads.NativeAdView
import com.veltelix.ads.ads.veltelix.NativeApp

/** A tap on the promoted app card or its install button: opens the app or its store page. */
class AppClickListener(
    private val view: NativeAdView,
    private val loader: PromoAppLoader,
    private val app: NativeApp
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The card and the install button both come here, so their taps behave the same.
        PromoAppLoader.openApp(view, app)
    }
}

/** The install button does what a tap on the card does. */
typealias InstallClickListener = AppClickListener
