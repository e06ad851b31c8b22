/*
 * Shared constant lambdas: a predicate always true, and a three-argument no-op.
 */
package app.di.definitions

object DefinitionRegistry {

    val alwaysTrue: (Any?) -> Any? = { true }

    val noOpTriple: (Any?, Any?, Any?) -> Any? = { _, _, _ -> Unit }
}
