// Stand-in for Google Mobile Ads (not served here): every load answers no fill.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import com.google.android.gms.ads.NoFill;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdManagerInterstitialAd extends InterstitialAd {
    /**
     * Always no fill; the real load requests an ad.
     */
    public static void load(Context context, String adUnitId, AdManagerAdRequest adRequest, AdManagerInterstitialAdLoadCallback loadCallback) {
        NoFill.post(loadCallback);
    }
}
