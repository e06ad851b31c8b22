/*
 * Holds three named state symbols, a shared NoOpContext and small helpers behind a ConfigSupplier
 * object. addSuppressedSafely attaches one throwable to another through PlatformSupport.
 * isInlineClassType and hasCancellingParent call each other to decide whether a type's classifier
 * is an inline class other than KnownNames.EXCLUDED_CLASS.
 */
package app.util

import androidx.activity.w_2
import app.common.ConfigSupplier
import app.common.FlagRegistry
import app.common.StateSymbol
import app.deferred.NoOpContext
import app.descriptors.Declaration
import app.descriptors.TypeParameter
import app.inline.InlineClasses
import app.names.KnownNames
import app.platform.PlatformSupport
import app.resolve.DescriptorNames
import app.types.ModelType
import com.google.android.gms.internal.measurement.oa_2

object JobUtils : ConfigSupplier {
    val stateReg: StateSymbol = StateSymbol("STATE_REG", 3)
    val stateCompleted: StateSymbol = StateSymbol("STATE_COMPLETED", 3)
    val stateCancelled: StateSymbol = StateSymbol("STATE_CANCELLED", 3)
    val noOpContext: NoOpContext = NoOpContext()

    /**
     * The check compares references, so only the very same instance is skipped; an equal but
     * distinct throwable is still attached.
     */
    fun addSuppressedSafely(e: Throwable, exception: Throwable) {
        if (e !== exception) {
            PlatformSupport.implementation.addSuppressed(e, exception)
        }
    }

    /**
     * Any classifier that is not a TypeParameter gives false; otherwise the answer is
     * isInlineClassType applied to w_2.A(g), which may call back into this method.
     */
    fun hasCancellingParent(scope: ModelType): Boolean {
        val g = scope.typeConstructor().classifier() as? TypeParameter ?: return false
        return isInlineClassType(w_2.A(g))
    }

    fun isInlineClassType(scope: ModelType): Boolean {
        val g = scope.typeConstructor().classifier()
        // A null classifier, or one whose qualified name equals EXCLUDED_CLASS, falls through to
        // hasCancellingParent.
        return (g != null && InlineClasses.isInline(g) && DescriptorNames.qualifiedName(g as Declaration) != KnownNames.EXCLUDED_CLASS) || hasCancellingParent(scope)
    }

    override fun getIntConfig(): Any? {
        val flags = FlagRegistry.flags
        return oa_2.d.zza().j()
    }
}
