/*
 * Holds JSR-305 report levels as a value whose equals and hashCode cover the two levels and the
 * per-annotation map; allIgnored is derived and left out of both.
 */
package lint.nullability

import gj.c_2
import lint.nullability.h0_2

/**
 * Report levels for JSR-305 annotations: a global one, an optional one for types under migration
 * and per-annotation levels.
 */
class Jsr305Settings(
    val globalLevel: h0_2,
    val migrationLevel: h0_2?,
) {
    /**
     * Always empty here, so no annotation gets its own level.
     */
    val userDefinedLevelForSpecificAnnotation: Map<c_2, h0_2> = emptyMap()

    init {
        da.f0_2.d(Jsr305SettingsDescriptors(this))
    }

    /**
     * True only when both levels are IGNORE; a null migration level makes it false, and
     * per-annotation levels are not consulted.
     */
    val allIgnored: Boolean = globalLevel == h0_2.IGNORE && migrationLevel == h0_2.IGNORE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Jsr305Settings) return false

        if (globalLevel != other.globalLevel) return false
        if (migrationLevel != other.migrationLevel) return false
        if (userDefinedLevelForSpecificAnnotation != other.userDefinedLevelForSpecificAnnotation) return false

        return true
    }

    override fun hashCode(): Int {
        var result = globalLevel.hashCode()
        // A null migration level contributes 0, consistent with equals treating two nulls as
        // equal.
        result = 31 * result + (migrationLevel?.hashCode() ?: 0)
        result = 31 * result + userDefinedLevelForSpecificAnnotation.hashCode()
        return result
    }

    override fun toString(): String {
        return "Jsr305Settings(globalLevel=$globalLevel, migrationLevel=$migrationLevel" +
                ", userDefinedLevelForSpecificAnnotation=$userDefinedLevelForSpecificAnnotation)"
    }
}
