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

    // Every instance is equal, so every instance has the same hash.
    override fun hashCode(): Int = AutofillState::class.java.hashCode()
}
