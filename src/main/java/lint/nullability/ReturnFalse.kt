/*
 * A predicate that answers false for every argument.
 */
package lint.nullability

object ReturnFalse : (Any) -> Boolean {
    override fun invoke(t: Any): Boolean = false
}
