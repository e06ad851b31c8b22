/*
 * Three-argument function type; t is not an operator, so callers write x.t(a, b, c).
 */
package sh

interface q_2<in P1, in P2, in P3, out R> : hh.a_2<R> {
    public fun t(p1: P1, p2 : P2, p3 : P3): R
}
