/*
 * Holds the process-wide AdFlags; loaders dereference it with !!, so assign it first.
 */
package app.ads

import app.ads.config.AdFlags

object AdSettings {
    var config: AdFlags? = null
}
