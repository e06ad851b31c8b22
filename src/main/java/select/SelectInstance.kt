package select

import kotlin.coroutines.CoroutineContext

/**
 * A select participant. trySelect returns true when this instance accepts the clause.
 */
interface SelectInstance<in R> {

    /**
     * Returns the current context of this select invocation.
     */
    public val context: CoroutineContext?

    /**
     * Tries to select this instance.
     */
    public fun trySelect(clauseObject: Any?, result: Any?): Boolean
}
