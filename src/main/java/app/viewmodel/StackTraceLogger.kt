/*
 * Shared error consumer that prints a Throwable's stack trace; any other input fails the cast.
 */
package app.viewmodel

import io.reactivex.rxjava3.functions.Consumer
class StackTraceLogger : Consumer<Any> {

    companion object {
        val instance = StackTraceLogger()
    }

    override fun accept(t: Any) {
        t as Throwable
        t.printStackTrace()
    }
}
