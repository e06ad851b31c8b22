// Stand-in for Google Mobile Ads (not served here): every load answers no fill.
package com.google.android.gms.ads;

public final class AdValue {
    /**
     * Fixed values here; real ones come from the paid event.
     */
    public long getValueMicros() { return 0; }

    public String getCurrencyCode() { return "USD"; }
}
