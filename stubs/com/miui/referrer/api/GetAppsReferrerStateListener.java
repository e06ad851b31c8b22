// Stand-in for the Xiaomi install-referrer add-on AppsFlyer can use (not served): the SDK only needs this type to load.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
}
