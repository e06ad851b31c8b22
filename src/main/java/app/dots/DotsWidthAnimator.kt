/*
 * Exposes the width of the indicator's k view as an animatable float, reading it from its layout
 * params and writing it back with a relayout.
 */
package app.dots

import android.view.View
import androidx.compose.ui.platform.b0_2
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

internal class DotsWidthAnimator(private val indicator: WormDotsIndicator) : b0_2<View>() {
    public override fun w(view: View): Float {
        return indicator.k!!.getLayoutParams().width.toFloat()
    }

    override fun K(view: View, value: Float) {
        indicator.k!!.getLayoutParams().width = value.toInt()
        indicator.k!!.requestLayout()
    }
}
