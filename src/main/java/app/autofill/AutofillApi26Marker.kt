/*
 * An AutofillSupport implementation with no members, annotated as requiring API 26.
 */
package app.autofill

import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(api = Build.VERSION_CODES.O)
class AutofillApi26Marker : AutofillSupport
