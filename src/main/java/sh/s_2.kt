/*
 * Five-parameter function type with contravariant inputs; it declares no members.
 */
package sh

interface s_2<in P1, in P2, in P3, in P4, in P5, out R> : hh.a_2<R>
