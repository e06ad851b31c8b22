/*
 * Maps each ad network to the lowercase name that config entries use for it.
 */
package app.ads

enum class AdNetwork(val adapterName: String) {
    ADMOB("admob"),
    AD_MANAGER("adx"),
    MINTEGRAL("mintegral"),
    IRONSOURCE("ironsource"),
    VELTELIX("veltelix")
}
