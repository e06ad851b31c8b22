/*
 * Passes every Context call straight through to the given base.
 */
package app.ui.helpers

import android.content.Context
import android.content.ContextWrapper

class AppContextWrapper(base: Context?) : ContextWrapper(base)
