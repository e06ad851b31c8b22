/*
 * Wraps one packed Int. Equality, hash and text all come from that value alone, so two wrappers of
 * the same Int are interchangeable.
 */
package app.pointer

class PointerKeyboardModifiers(val packedValue: Int) {
    override fun equals(other: Any?): Boolean {
        return other is PointerKeyboardModifiers && packedValue == other.packedValue
    }

    override fun hashCode(): Int {
        return packedValue.hashCode()
    }

    override fun toString(): String {
        return "PointerKeyboardModifiers(packedValue=$packedValue)"
    }
}
