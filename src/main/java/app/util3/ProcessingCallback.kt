package app.util3

import lint.nullability.c0_2
import th.v_2
import zi.o_2

/**
 * A callback whose b sets state.c to true when the type equals c0_2.b, and always returns null.
 */
class ProcessingCallback(
    val state: v_2,
) : o_2.c_2 {

    override fun a() {}

    override fun b(type: gj.b_2, info: ni.b_2): o_2.a_2? {
        if(type == c0_2.b) {
            state.c = true
        }
        return null
    }
}
