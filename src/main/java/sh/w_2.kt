/*
 * Nine-parameter function type with contravariant inputs; it declares no members.
 */
package sh

interface w_2<in P1, in P2, in P3, in P4, in P5, in P6, in P7, in P8, in P9, out R> : hh.a_2<R>
