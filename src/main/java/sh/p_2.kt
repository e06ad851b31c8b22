package sh

/**
 * Two-argument callable, invoked through A rather than operator call syntax.
 */
interface p_2<in P1, in P2, out R> : hh.a_2<R> {
    /** Invokes the function with the specified arguments. */
    public fun A(p1: P1, p2: P2): R
}
