/*
 * Uncaught-exception handler that registers itself with CrashRegistry when it is constructed. It
 * always prints the stack trace. When enabled, it also publishes a CrashReport to its listeners
 * with the timestamp, a message, the exception class name, the throwable, extra info and the
 * current breadcrumbs.
 */
package app.core2;

import java.util.HashMap;

public final class UncaughtExceptionReporter extends ListenerPublisher<CrashReport>
    implements Thread.UncaughtExceptionHandler
{
    public final BreadcrumbStore breadcrumbs;
    public boolean enabled;

	public UncaughtExceptionReporter() {
	    breadcrumbs = new BreadcrumbStore();
	    // Off by default, so until enabled is set the handler only prints the trace.
	    enabled = false;
	    
        CrashRegistry.getInstance().register(this);
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        throwable.printStackTrace();
        // The timestamp is taken before the message is built, so it marks when the handler was
        // entered.
        long timestamp = System.currentTimeMillis();
        if (enabled) {
            StackTraceElement[] stackElements = throwable.getStackTrace();
            String errorMessage;
            // With stack frames the message is " (text)\n", or empty when there is no message;
            // without frames it is the plain text or "". For example, "boom" with frames gives "
            // (boom)\n".
            if ((stackElements != null) && (stackElements.length > 0)) {
                StringBuilder stackTrace = new StringBuilder();
                if (throwable.getMessage() != null) {
                    stackTrace.append(" (");
                    stackTrace.append(throwable.getMessage());
                    stackTrace.append(")\n");
                }
                errorMessage = stackTrace.toString();
            }
            else if (throwable.getMessage() != null) {
                errorMessage = throwable.getMessage();
            }
            else {
                errorMessage = "";
            }
            HashMap<String, String> extraInfo = ExtraInfoProvider.getExtraInfo();
            notifyListeners(new CrashReport("uncaught", timestamp, errorMessage, throwable
                    .getClass().getName(), throwable, extraInfo, null, breadcrumbs
                    .getBreadcrumbs()));
        }
    }
}
