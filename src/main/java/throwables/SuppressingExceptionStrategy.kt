/*
 * Attaches a suppressed exception to its cause. It uses Throwable.addSuppressed when not on
 * Android or on SDK 19 and above, and defers to the base strategy otherwise.
 */
package throwables

import exceptions.BaseExceptionStrategy

open class SuppressingExceptionStrategy : BaseExceptionStrategy() {

    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (SdkVersionHolder.SDK_INT == null || SdkVersionHolder.SDK_INT >= 19)
            cause.addSuppressed(exception)
        else
            super.addSuppressed(cause, exception)
    }

    object SdkVersionHolder {
        // positive SDK level when running on Android, null otherwise
        @JvmField
        val SDK_INT: Int? = (try {
            // Read once by reflection: a failed lookup, a non-Int value or a level of zero or
            // below all give null, which counts as not on Android.
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (e: Throwable) {
            null
        })?.takeIf { it > 0 }
    }
}
