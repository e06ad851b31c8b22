// Stand-in for the in-house ad SDK's settings class (not in the tree): isDebug swaps in the networks' test unit ids, logEnabled turns on its debug log.
package app.ads.config

class AdFlags(val isDebug: Boolean, val logEnabled: Boolean)
