/*
 * Combines file, coroutine and descriptor helpers in a companion object. moveFile copies one
 * FileEntry onto another through file channels and calls deleteFile on the source only after the
 * copy completes. invokeUndeliveredHandler folds failures of an undelivered-element handler into
 * one UndeliveredElementException, and deliverUndelivered sends such a failure to the context's
 * exception handling. collectFlow drains a channel into a collector and can cancel the channel
 * with the failure cause, while mapToMutable and findBuiltInClass resolve built-in class
 * descriptors through JavaToKotlinClassMap.
 */
package app.util2

import android.text.TextUtils
import app.core2.FileEntry
import app.core2.StreamUtils
import com.google.android.gms.internal.measurement.oa_2
import da.Factory
import da.FlagRegistry
import fi.KotlinBuiltIns
import gj.FqName
import hh.UndeliveredElementException
import hi.JavaToKotlinClassMap
import ii.ClassDescriptor
import ik.CoroutineExceptionHandling
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.channels.FileChannel
import jj.DescriptorUtils
import kk.Iterable2
import kotlin.coroutines.CoroutineContext
import lk.FlowCollector2
import lk.ThrowingCollector
import nj.DescriptorBuiltIns
import v0.Event
import v0.Listener

class IoUtils : Factory, Listener {

    override fun create(): Any? {
        val flags = FlagRegistry.flags
        return oa_2.d.zza().zzl()
    }

    override fun process(event: Event, value: Any?): Int {
        throw NullPointerException()
    }

    companion object {

        @JvmField
        val instance = IoUtils()

        @JvmField
        val fallbackInstance = IoUtils()

        @JvmStatic
        fun mapToMutable(readOnly: ClassDescriptor): ClassDescriptor {
            val fqName = DescriptorUtils.getFqName(readOnly)
            // A name with no entry in readOnlyToMutable fails with IllegalArgumentException
            // instead of returning null.
            val mutable = JavaToKotlinClassMap.readOnlyToMutable[fqName]
                ?: throw IllegalArgumentException("Given class $readOnly is not a read-only collection")
            // The mutable class is looked up in the built-ins obtained for the read-only
            // descriptor.
            return DescriptorBuiltIns.of(readOnly).getBuiltInClassByFqName(mutable)
        }

        @JvmStatic
        fun lowInt(l: Long): Int {
            // Keeps only the lower half: 0x0000000500000007 gives 7, and a lower half of
            // 0xFFFFFFFF gives -1 as an Int.
            return (0xFFFFFFFFL and l).toInt()
        }

        /**
         * Runs the handler for an element that was not delivered; a failure is wrapped or
         * added as suppressed to the exception collected so far.
         */
        @JvmStatic
        fun invokeUndeliveredHandler(
            handler: (Any?) -> Unit,
            element: Any?,
            exception: UndeliveredElementException?
        ): UndeliveredElementException? {
            try {
                handler(element)
            } catch (e: Throwable) {
                // With no collected exception, or when the collected one was caused by this same
                // throwable, a new exception wrapping it is returned; otherwise the failure is
                // added as suppressed and the collected exception is returned.
                if (exception == null || exception.cause === e) {
                    return UndeliveredElementException("Exception in undelivered element handler for $element", e)
                }
                exception.addSuppressed(e)
            }
            // When the handler succeeds, the exception that was passed in, possibly null, comes
            // back unchanged.
            return exception
        }

        @JvmStatic
        fun deliverUndelivered(
            handler: (Any?) -> Unit,
            element: Any?,
            context: CoroutineContext
        ) {
            // Starting from null means a non-null result arises only when the handler threw; that
            // exception goes to the context's handling instead of to the caller.
            invokeUndeliveredHandler(handler, element, null)?.let {
                CoroutineExceptionHandling.handle(context, it)
            }
        }

        @JvmStatic
        fun findBuiltInClass(instance: IoUtils, fqName: FqName, builtIns: KotlinBuiltIns): ClassDescriptor? {
            val classId = JavaToKotlinClassMap.mapJavaToKotlin(fqName)
            // Null when the Java name has no Kotlin mapping.
            return if (classId != null) builtIns.getBuiltInClassByFqName(classId.asSingleFqName()) else null
        }

        @JvmStatic
        fun moveFile(from: FileEntry?, to: FileEntry?) {
            if (from == null || to == null) {
                return
            }
            // A missing directory or name on either side turns the move into a silent no-op.
            if (TextUtils.isEmpty(from.dir) || TextUtils.isEmpty(
                    from.name
                ) || TextUtils.isEmpty(to.dir) || TextUtils.isEmpty(to.name)
            ) {
                return
            }
            var moved = false
            var inChannel: FileChannel? = null
            var outChannel: FileChannel? = null
            try {
                val file1: File = File(from.dir, from.name)
                val file2: File = File(to.dir, to.name)
                // The target's directories are created and any existing target file is removed
                // before the target is opened for writing.
                file2.parentFile.mkdirs()
                file2.delete()
                inChannel = FileInputStream(file1).getChannel()
                outChannel = FileOutputStream(file2).getChannel()
                // Copies from position 0 up to the source size read at this point.
                outChannel.transferFrom(inChannel, 0L, inChannel.size())
                // Set only after the copy returns, so a failed copy leaves the source in place.
                moved = true
            } catch (exception: Exception) {
                // The caller is told of the failure.
                throw exception
            } finally {
                // Both channels are closed on success and on failure; either one may still be null
                // if opening failed.
                StreamUtils.close(inChannel)
                StreamUtils.close(outChannel)
            }
            if (moved) {
                // The source is removed only after both channels are closed; a failed delete
                // leaves two copies and is not reported.
                deleteFile(from)
            }
        }

        /**
         * Удаляет файл.
         *
         * @return true если удалён, false если удалить не удалось
         */
        @JvmStatic
        fun deleteFile(file: FileEntry): Boolean = File(file.dir, file.name).delete()

        /**
         * Emits every element received from the channel; when [consume] is set the channel
         * is cancelled afterwards, with the failure if there was one.
         */
        @JvmStatic
        suspend fun <T> collectFlow(collector: FlowCollector2<T>, channel: Iterable2<T>, consume: Boolean) {
            // A ThrowingCollector is rejected before anything is read from the channel.
            if (collector is ThrowingCollector) {
                throw NullPointerException()
            }
            var cause: Throwable? = null
            try {
                val iterator = channel.iterator()
                while (iterator.hasNext()) {
                    collector.emit(iterator.next())
                }
            } catch (e: Throwable) {
                // Records the failure so the finally block can pass it to cancelConsumed; on
                // normal completion it stays null.
                cause = e
                throw e
            } finally {
                // When consume is false, the channel is left open for the caller, whether emission
                // finished or failed.
                if (consume) {
                    ChannelUtils.cancelConsumed(channel, cause)
                }
            }
        }
    }
}
