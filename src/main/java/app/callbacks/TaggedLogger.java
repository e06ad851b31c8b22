/*
 * Static logging helpers that shorten the tag for older platforms, then write to android.util.Log
 * only when the level passes isLoggable. Each helper truncates before checking, so the platform
 * check always sees the shortened tag.
 */
package app.callbacks;

import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class TaggedLogger {
    /**
     * Uses Log's level numbers: 3 debug, 4 info, 5 warn, 6 error. At the default of 3 every helper
     * logs; raising it to 6 silences debug, info and warn unless the platform enables that tag.
     */
    public static int logLevel = 3;

    public static void debug(@NonNull String tag, @NonNull String message) {
        String truncateTag = truncateTag(tag);
        if (isLoggable(3, truncateTag)) {
            Log.d(truncateTag, message);
        }
    }

    public static void error(@NonNull String tag, @NonNull String message) {
        String truncateTag = truncateTag(tag);
        if (isLoggable(6, truncateTag)) {
            Log.e(truncateTag, message);
        }
    }

    public static void errorWithCause(@NonNull String tag, @NonNull String message, @NonNull Throwable throwable) {
        String truncateTag = truncateTag(tag);
        if (isLoggable(6, truncateTag)) {
            Log.e(truncateTag, message, throwable);
        }
    }

    public static void info(@NonNull String tag, @NonNull String message) {
        String truncateTag = truncateTag(tag);
        if (isLoggable(4, truncateTag)) {
            Log.i(truncateTag, message);
        }
    }

    public static boolean isDebugEnabled(@NonNull String tag) {
        return isLoggable(3, truncateTag(tag));
    }

    public static boolean isLoggable(int level, @NonNull String tag) {
        // Either condition is enough: the threshold passes a level on its own, and otherwise
        // Log.isLoggable lets the tag's platform setting enable it.
        return logLevel <= level || Log.isLoggable(tag, level);
    }

    // Older platforms reject tags longer than 23 characters
    @NonNull
    public static String truncateTag(@NonNull String tag) {
        // For example, the 19-character "MetadataImageReader" stays as it is, while a 30-character
        // tag keeps its first 23 characters on API 25 and stays whole on API 26.
        return (Build.VERSION.SDK_INT <= 25 && 23 < tag.length()) ? tag.substring(0, 23) : tag;
    }

    public static void warnMessage(@NonNull String tag, @NonNull String message) {
        String truncateTag = truncateTag(tag);
        if (isLoggable(5, truncateTag)) {
            Log.w(truncateTag, message);
        }
    }

    public static void warn(@NonNull String tag, @NonNull String message, @NonNull Throwable throwable) {
        String truncateTag = truncateTag(tag);
        if (isLoggable(5, truncateTag)) {
            Log.w(truncateTag, message, throwable);
        }
    }
}
