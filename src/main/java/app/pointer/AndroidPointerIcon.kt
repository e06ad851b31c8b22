package app.pointer

class AndroidPointerIcon : PointerIcon {

    /**
     * Holds no state, so any two instances of exactly this class are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match: subclasses never compare equal.
        if (AndroidPointerIcon::class.java != other?.javaClass) return false
        other as AndroidPointerIcon
        return true
    }

    override fun hashCode(): Int {
        // Every instance of this class is equal, so every instance has the same hash.
        return AndroidPointerIcon::class.java.hashCode()
    }

    override fun toString(): String {
        return "AndroidPointerIcon(pointerIcon=null)"
    }
}
