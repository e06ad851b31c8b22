/*
 * Gathers static helpers in a companion object: list builders and wrappers for a vararg, a single
 * element or a nullable value, ASCII-only case helpers, argument and null checks, long packing,
 * and a Base64 JSON summary of device fields. The mutable companion fields code, tokenId and
 * context are shared state that encodeDeviceInfo reads, so they should be set before it is called.
 * As a Factory and Provider, the class returns a fresh empty TreeSet from construct and the value
 * obtained through la_2 from create.
 */
package app.util2

import android.content.Context
import android.util.Base64
import com.google.android.gms.internal.ads.pr0
import com.google.android.gms.internal.measurement.la_2
import com.google.android.gms.internal.measurement.ma_2
import da.Factory
import da.FlagRegistry
import ee.Provider
import ii.ParameterDescriptor
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Collections
import java.util.TreeSet
import jh.ListBuilder
import org.json.JSONObject
import ql.Module

open class CollectionUtils : Factory, Provider {

    /**
     * Each call returns a new, empty, naturally ordered TreeSet, so no two callers share one.
     */
    override fun construct(): Any {
        return TreeSet<Any?>()
    }

    override fun create(): Any? {
        val flags = FlagRegistry.flags
        return (la_2.d.c.zza() as ma_2).zza()
    }

    companion object {

        /**
         * Written into the JSON by encodeDeviceInfo as its code field; it is mutable and shared by
         * every caller.
         */
        @JvmField
        var code: Int = 504

        @JvmField
        var label: String? = null

        /**
         * Starts as an empty string, which encodeDeviceInfo treats the same as null, so it falls
         * back to the meta lookup until a non-empty token is set.
         */
        @JvmField
        var tokenId: String? = ""

        /**
         * Passed to the meta lookup only when tokenId is null or empty.
         */
        @JvmField
        var context: Context? = null

        @JvmField
        val instance = CollectionUtils()

        /** Packs two ints into a long, [high] in the upper 32 bits. */
        @JvmStatic
        fun packInts(high: Int, low: Int): Long {
            // The low half is masked so a negative low value cannot sign-extend over the high
            // bits: packInts(1, -1) gives 0x00000001FFFFFFFF, while without the mask the result
            // would be -1.
            return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
        }

        /** Base64 (no wrap) of a JSON object with the OS, version, token and code. */
        @JvmStatic
        fun encodeDeviceInfo(): String {
            // Stays empty if anything below throws, so callers get an empty string instead of an
            // exception.
            var result = ""
            try {
                val json = JSONObject()
                json.put("os", "Android")
                json.put("version", "1.0.0")
                val token = tokenId
                if (token != null && token.length > 0) {
                    json.put("token_id", tokenId)
                } else {
                    // If the lookup fails, the token falls back to an empty string and the rest of
                    // the encoding goes on.
                    try {
                        json.put("token_id", com.pgl.ssdk.ces.a_2.meta(303, context, null))
                    } catch (e: Throwable) {
                        json.put("token_id", "")
                    }
                }
                json.put("code", code)
                // The JSON text is turned into bytes with the platform default charset before
                // Base64 encoding.
                result = Base64.encodeToString(json.toString().toByteArray(Charset.defaultCharset()), 2)
            } catch (e: Throwable) {
            }
            return result
        }

        @JvmStatic
        fun mutableListOfElements(vararg os: Any?): ArrayList<Any?> {
            // Copies the arguments into a new ArrayList, so the result can grow and does not
            // depend on the vararg array.
            return if (os.isEmpty()) ArrayList() else ArrayList(os.asList())
        }

        @JvmStatic
        fun <E> build(builder: ListBuilder<E>): ListBuilder<E> {
            // Only a builder with no backing can be finished; otherwise IllegalStateException is
            // thrown before any state changes.
            if (builder.backing != null) {
                throw IllegalStateException()
            }
            // checkIsMutable runs before isReadOnly is set, so it sees the builder in its earlier
            // state; the same builder is returned afterwards, not a copy.
            builder.checkIsMutable()
            builder.isReadOnly = true
            return builder
        }

        /** Upper-cases the first character when it is an ASCII lower-case letter. */
        @JvmStatic
        fun capitalizeAscii(s: String): String {
            // Guards the s[0] read below; an empty string comes back unchanged.
            if (s.length == 0) {
                return s
            }
            val first = s[0]
            // Only a to z qualify: "abc" becomes "Abc", while "1a" and strings starting with a
            // non-ASCII letter come back unchanged.
            if (first in 'a'..'z') {
                return Character.toUpperCase(first).toString() + s.substring(1)
            }
            return s
        }

        @JvmStatic
        fun checkArgument(condition: Boolean, format: String, vararg args: Any?) {
            if (!condition) {
                // The message is formatted only when the check fails, so passing checks do no
                // formatting.
                throw IllegalArgumentException(String.format(format, *args))
            }
        }

        @JvmStatic
        fun ensureNotNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun lastIndex(list: List<*>): Int {
            // An empty list gives -1.
            return list.size - 1
        }

        @JvmStatic
        fun hasNoDefaultValue(descriptor: ParameterDescriptor): Boolean {
            return descriptor.getDefaultValue() == null
        }

        @JvmStatic
        fun charIsUpper(i: Int, s: String): Boolean {
            // i must be a valid index or String.get throws; only ASCII A to Z count as upper case.
            val c = s[i]
            return c in 'A'..'Z'
        }

        @JvmStatic
        fun <E> singletonList(element: E): List<E> {
            // The returned list is immutable and holds exactly one element.
            return Collections.singletonList(element)
        }

        @JvmStatic
        fun <E> listOfElements(vararg elements: E): List<E> {
            // asList wraps the array without copying, so later writes to the array show through
            // the list; with no elements the empty list is returned.
            return if (elements.size > 0) elements.asList() else emptyList()
        }

        @JvmStatic
        fun <E> singletonListOrEmpty(element: E?): List<E> {
            // A null element gives an empty list instead of a list holding null.
            return if (element != null) singletonList(element) else emptyList()
        }

        @JvmStatic
        fun module(moduleDeclaration: (Module) -> Unit): Module {
            val module = Module(false)
            // The declaration fills in the module before it is returned.
            moduleDeclaration(module)
            return module
        }

        @JvmStatic
        fun arrayListOfElements(vararg elements: Any?): ArrayList<Any?> {
            return if (elements.size == 0) ArrayList() else ArrayList(elements.asList())
        }

        @JvmStatic
        fun <E> singleOrEmpty(elements: List<E>): List<E> = when (elements.size) {
            0 -> emptyList()
            1 -> singletonList(elements[0])
            else -> elements
        }

        @JvmStatic
        fun throwIndexOverflow() {
            throw ArithmeticException("Index overflow has happened.")
        }

        /** Lower-cases ASCII upper-case letters only. */
        @JvmStatic
        fun lowercaseAscii(s: String): String {
            // Presized because the output has one character for each input character: "ÄBc"
            // becomes "Äbc".
            val builder = StringBuilder(s.length)
            for (i in 0 until s.length) {
                var c = s[i]
                if (c in 'A'..'Z') {
                    c = Character.toLowerCase(c)
                }
                builder.append(c)
            }
            return builder.toString()
        }

        @JvmStatic
        fun toPackedPair(l: Long): Long {
            // Splits l into its upper 32 bits with an arithmetic shift and its lower 32 bits, then
            // passes both to pr0.b: 0x0000000500000007 gives 5 and 7.
            return pr0.b((l shr 32).toInt(), IoUtils.lowInt(l))
        }
    }
}
