/*
 * A stateless PointerIcon: any two instances of this class compare equal, all hash to 0, and
 * toString prints one fixed text.
 */
package app.pointer

class AndroidPointerIconType: PointerIcon {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (AndroidPointerIconType::class.java != other?.javaClass) return false
        other as AndroidPointerIconType
        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "AndroidPointerIcon(type=0)"
    }
}
