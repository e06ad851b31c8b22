package app.autofill

import android.os.Build
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import androidx.annotation.RequiresApi

/**
 * Wraps [ViewStructure] and [AutofillValue] calls available since API 26.
 */
@RequiresApi(Build.VERSION_CODES.O)
object AutofillHelper {

    /**
     * Sets the [AutofillId] of the given [structure] as the virtual child [virtualId] of [parent].
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun setAutofillIdValue(structure: ViewStructure, parent: AutofillId, virtualId: Int) {
        // Makes structure a virtual child of parent, identified there by virtualId.
        structure.setAutofillId(parent, virtualId)
    }

    /** Returns the [AutofillId] of the given [structure]. */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getAutofillId(structure: ViewStructure): AutofillId? = structure.autofillId

    /**
     * Sets the autofill hints for the given [structure].
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun setAutofillHints(structure: ViewStructure, hint: Array<String>) {
        structure.setAutofillHints(hint)
    }

    /**
     * type is expected to be one of the View AUTOFILL_TYPE_ constants.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun setAutofillType(structure: ViewStructure, type: Int) {
        structure.setAutofillType(type)
    }

    /**
     * The is* checks let callers pick the matching getter before reading a value.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun isList(value: AutofillValue): Boolean = value.isList

    @RequiresApi(Build.VERSION_CODES.O)
    fun isDate(value: AutofillValue): Boolean = value.isDate

    @RequiresApi(Build.VERSION_CODES.O)
    fun isToggle(value: AutofillValue): Boolean = value.isToggle

    @RequiresApi(Build.VERSION_CODES.O)
    fun isText(value: AutofillValue): Boolean = value.isText

    /**
     * Valid only when isText is true; the platform getter throws for other kinds.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getTextValue(value: AutofillValue): CharSequence = value.textValue
}
