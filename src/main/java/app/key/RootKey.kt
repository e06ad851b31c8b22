/*
 * A Key whose value and string form are the fixed text "_root_"; every RootKey equals every other
 * and shares one hash code.
 */
package app.key

class RootKey : Key {
    private val root: String = "_root_"
    override val value: String
        get() = root

    override fun toString(): String = root
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RootKey) return false

        if (root != other.root) return false

        return true
    }

    override fun hashCode(): Int {
        return root.hashCode()
    }
}
