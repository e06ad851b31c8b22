package platform.compat

import wh.b_2
import wh.c_2

open class CompatServiceProvider : ph.a_2() {

    final override fun b(): c_2 {
        val sdkInt = SdkVersion.sdkInt
        // API 34 and up, or an unreadable level, gets xh.a_2; lower levels get b_2.
        return if (sdkInt == null || sdkInt >= 34) xh.a_2() else b_2()
    }

    /**
     * SDK_INT read by reflection; null when it cannot be read or is not positive.
     */
    object SdkVersion {
        @JvmField
        val sdkInt: Int? = (try {
            // Build$VERSION is the binary name of the nested VERSION class.
            val field = Class.forName("android.os.Build\$VERSION").getField("SDK_INT")

            field.get(null) as? Int
        } catch (e: Throwable) {
            null
        })?.takeIf { it > 0 }
    }
}
