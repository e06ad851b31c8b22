// Stand-in for AppsFlyer's optional licence-verification add-on (not served): the SDK only needs its listener type to load.
package com.appsflyer.lvl;

public class AppsFlyerLVL {
    public interface resultListener {
    }
}
