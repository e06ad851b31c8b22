// Stand-in for Google Mobile Ads (not served here): every load answers no fill.
package com.google.ads.mediation.admob;

/** Only named as the network-extras key of a banner request. */
public final class AdMobAdapter {}
