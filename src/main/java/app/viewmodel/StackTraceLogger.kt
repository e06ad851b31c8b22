package app.viewmodel

class StackTraceLogger : sg.c_2<Any> {

    companion object {
        val instance = StackTraceLogger()
    }

    override fun accept(t: Any) {
        // The cast throws if a non-Throwable value is passed.
        t as Throwable
        t.printStackTrace()
    }
}
