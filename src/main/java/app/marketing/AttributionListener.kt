/*
 * Receives AppsFlyer conversion and attribution callbacks and ignores their data. Each callback
 * only writes a debug log line, and only when the debug flag is true.
 */
package app.marketing

import android.util.Log
import com.appsflyer.AppsFlyerConversionListener

class AttributionListener : AppsFlyerConversionListener {
    /**
     * Fixed at false, so none of the log calls below run.
     */
    private val debug = false
    override fun onConversionDataSuccess(conversionData: Map<String, Any>?) {
        if (debug) {
            Log.d("SampleMarketingManagement", "onConversionDataSuccess: ")
        }
    }

    override fun onConversionDataFail(errorMessage: String?) {
        if (debug) {
            Log.d("SampleMarketingManagement", "onConversionDataFail: ")
        }
    }

    override fun onAppOpenAttribution(attributionData: Map<String, String>?) {
        if (debug) {
            Log.d("SampleMarketingManagement", "onAppOpenAttribution: ")
        }
    }

    override fun onAttributionFailure(errorMessage: String?) {
        if (debug) {
            Log.d("SampleMarketingManagement", "onAttributionFailure: ")
        }
    }

}
