package app.autofill

class AutofillState {

    /**
     * Every instance equals every other, since the class carries no fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutofillState) return false
        return true
    }

    // Hashing is not supported for this type.
    override fun hashCode(): Int = throw NullPointerException()
}
