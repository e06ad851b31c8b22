package callbacks

/**
 * The splash's next step, run once the splash ad is closed or not shown.
 */
class ContinueCallback(val resultTask: () -> Unit) : Runnable {
    override fun run() {
        // Runs the task on whichever thread calls run, with no thread switch.
        resultTask()
    }
}
