/*
 * Describes a Jsr305Settings as strings: the global level, an under-migration entry when present,
 * then one @annotation:level entry per map item.
 */
package lint.nullability

import jh.a_2

class Jsr305SettingsDescriptors(
    val owner: Jsr305Settings,
) : () -> Array<String> {
    override fun invoke(): Array<String> {
        val result = a_2<String>()
        result.add(owner.globalLevel.c)
        owner.migrationLevel?.let { result.add("under-migration:${it.c}") }
        owner.userDefinedLevelForSpecificAnnotation.forEach { result.add("@${it.key}:${it.value.c}") }
        c2.j_2.e(result)
        return result.toTypedArray()
    }
}
