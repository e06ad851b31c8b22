/*
 * Describes a pointer input record in which every compared value is a fixed zero, false or null.
 * Two instances are always equal, and toString prints that fixed record. hashCode evaluates each
 * constant and then throws NullPointerException, and the initializer throws NullPointerException
 * as well.
 */
package app.pointer

import app.geometry.Offset
import app.util.Formats

// Every value of this class is a constant, so all comparisons match
class PointerInputEventData {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerInputEventData) return false
        if (0L != 0L) return false
        if (0L != 0L) return false
        // Offset.isEqual gets the same packed value on both sides, so each offset check passes in
        // the same way as the plain comparisons.
        if (!Offset.isEqual(0L, 0L)) return false
        if (!Offset.isEqual(0L, 0L)) return false
        if (0.0f.compareTo(0.0f) != 0) return false
        if (0 != 0) return false
        if (!Offset.isEqual(0L, 0L)) return false
        return true
    }

    override fun hashCode(): Int {
        0L.hashCode()
        0L.hashCode()
        Offset.marker
        0L.hashCode()
        0L.hashCode()
        0.0f.hashCode()
        0.hashCode()
        // The historical list is always null here, so hashing it fails
        throw NullPointerException()
    }

    override fun toString(): String {
        // The id goes through Formats.formatId and each offset through Offset.format, while
        // historical is printed as the literal null.
        return "PointerInputEventData(id=" + Formats.formatId(0L) + ", uptime=0, positionOnScreen=" + Offset.format(0L) +
                ", position=" + Offset.format(0L) + ", down=false, pressure=" + 0.0f +
                ", type=Unknown, issuesEnterExit=false, historical=" + null + ", scrollDelta=" + Offset.format(0L) + ")"
    }

    init {
        throw NullPointerException()
    }
}
