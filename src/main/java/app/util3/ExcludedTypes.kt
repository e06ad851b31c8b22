package app.util3

import app.util2.j_2
import lint.nullability.d0_2

/**
 * An insertion-ordered set of six values, each converted through gj.b_2.l.
 */
val excludedSet: LinkedHashSet<gj.b_2> = j_2.m(
    d0_2.a,
    d0_2.h,
    d0_2.i,
    d0_2.c,
    d0_2.d,
    d0_2.f,
).mapTo(LinkedHashSet()) { gj.b_2.l(it) }

val excludedType: gj.b_2 = gj.b_2.l(d0_2.g)
