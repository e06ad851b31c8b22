/*
 * Four-argument function type; w is not an operator, so callers must call it explicitly.
 */
package sh

interface r_2<in P1, in P2, in P3, in P4, out R> : hh.a_2<R> {
    public fun w(p1: P1, p2 : P2, p3 : P3, p4 : P4): R
}
