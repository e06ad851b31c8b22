/*
 * One-argument callable: its operator invoke lets x(p1) return an R.
 */
package sh

interface l_2<in P1, out R> : hh.a_2<R> {
    public operator fun invoke(p1: P1): R
}
