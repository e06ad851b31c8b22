package app.ads3

import android.view.View
import com.veltelix.ads.NativeAdView
import com.veltelix.ads.ads.veltelix.NativeApp

/** The install button of the promoted app card: opens the app or its store page. */
class InstallClickListener(
    private val view: NativeAdView,
    private val loader: PromoAppLoader,
    private val app: NativeApp
) : View.OnClickListener {
    override fun onClick(v: View?) {
        PromoAppLoader.openApp(view, app)
    }
}

/** A tap anywhere on the promoted app card: opens the app or its store page. */
class AppClickListener(
    private val view: NativeAdView,
    private val loader: PromoAppLoader,
    private val app: NativeApp
) : View.OnClickListener {
    override fun onClick(v: View?) {
        PromoAppLoader.openApp(view, app)
    }
}
