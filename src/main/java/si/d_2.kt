/*
 * Only passes constructor data to f_2: F supplies o(), d() and k(), H supplies its name, and
 * whether G is non-null becomes a Boolean argument.
 */
package si

import ii.b_2
import ii.e_2
import ii.n0_2
import ii.s0_2
import ji.h_2

internal class d_2(
    ownerDescriptor: e_2,
    val F: s0_2,
    val G: s0_2?,
    val H: n0_2
) : f_2(
    ownerDescriptor,
    h_2.a_2.a,
    F.o(),
    F.d(),
    G != null,
    H.name,
    F.k(),
    null,
    b_2.a_2.DECLARATION,
    false,
    null
)
