/*
 * Collects unrelated helpers on one open class. The class implements file-cache, value-supplier,
 * instance-factory, task-continuation and lock interfaces, mostly with fixed or empty results. Its
 * companion holds shared mutable fields, three preset instances and static utilities. The
 * utilities do name-table lookups, search supertypes for a static scope, collect values into
 * lists, copy value parameters onto a new owner, check bounds and byte ranges, make Kotlin
 * callables reflectively accessible, and parse a JSON variants array. Only findParentStaticScope
 * calls another companion helper, and that helper is itself, so the helpers need no call order.
 */
package app.core

import android.os.Bundle

import builtins.BuiltinTypes

import cachekey.CacheKey
import cachewrite.CacheWriter

import com.google.android.gms.internal.ads.ec_2
import com.google.android.gms.internal.measurement.oa_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import constructors.InstanceFactory

import descriptor.CallableOwner
import descriptor.ClassNode
import descriptor.ValueParameter

import descriptorimpl.CategorySoundStore

import descriptorutil.DescriptorUtilities

import java.io.File
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Constructor
import java.util.concurrent.ConcurrentHashMap

import javascope.JavaStaticScope

import kotlin.reflect.KCallable
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty

import metadata.NameTable

import naming.ClassIdentifier
import naming.Identifier

import org.json.JSONArray
import org.json.JSONObject

import app.core2.Document
import app.core2.Variant
import app.core2.VariantItem

import reflectimpl.CallableCasts

import resolve.DescriptorKinds

import state.StateEntry
import state.StateHolder

import storage.LockHandle

import supply.NamedMarker
import supply.ValueSupplier

import types.TypeRef

open class ConfigHelper : FileCache, ValueSupplier, InstanceFactory, SuccessContinuation<Bundle?, Bundle?>, LockHandle {

  public override fun getFile(key: CacheKey?): File? {
    return null
  }

  public override fun writeData(key: CacheKey?, writer: CacheWriter?): Unit {
  }

  /**
   * Each call returns a new, empty concurrent map, so callers never share one through this
   * factory.
   */
  public override fun createMap(): Any {
    return ConcurrentHashMap<Any?, Any?>()
  }

  companion object {
    @JvmField
    public var counter: Int = 0

    /**
     * Volatile, so a value written on one thread is visible to reads on other threads.
     */
    @Volatile
    @JvmField
    public var stateHolder: StateHolder? = null

    @Volatile
    @JvmField
    public var stateEntry: StateEntry? = null

    /**
     * INSTANCE, DEFAULT_INSTANCE and FALLBACK_INSTANCE are three separate objects, but the class
     * holds no per-instance state, so they behave the same.
     */
    @JvmField
    public final val INSTANCE: ConfigHelper = ConfigHelper()

    @JvmField
    public final val DEFAULT_INSTANCE: ConfigHelper = ConfigHelper()

    @JvmField
    public final val NULL_TOKEN: NamedMarker = NamedMarker("NULL", 3)

    @JvmField
    public final val FALLBACK_INSTANCE: ConfigHelper = ConfigHelper()

    @JvmStatic
    public final fun decrementCounter(): Unit {
      if (counter > 0) {
        counter--
      }
    }

    @JvmStatic
    public final fun NameTable.getClassIdAt(i: Int): ClassIdentifier = ClassIdentifier.fromString(getQualifiedName(i), isLocalName(i))

    @JvmStatic
    public final fun NameTable.getNameAt(i: Int): Identifier = Identifier.fromString(getString(i))

    // Returns the static scope of the nearest superclass that has a Java static scope.
    @JvmStatic
    public final fun ClassNode.findParentStaticScope(): JavaStaticScope? {
      // Supertypes are checked in declared order, and the first one of kind 1 or 3 is the only one
      // searched further.
      val iterator: Iterator<TypeRef> = getDefaultType().getTypeConstructor().getSupertypes().iterator()
      var superClass: ClassNode?
      while (true) {
        if (!iterator.hasNext()) {
          superClass = null
          break
        }
        val supertype: TypeRef = iterator.next()
        // Supertypes that are the Any type are skipped and never become the parent.
        if (BuiltinTypes.isAnyType(supertype)) {
          continue
        }
        val classifier = supertype.getTypeConstructor().getDeclaration()
        if (DescriptorKinds.isKind(classifier, 1) || DescriptorKinds.isKind(classifier, 3)) {
          superClass = classifier as ClassNode
          break
        }
      }
      if (superClass == null) {
        return null
      }
      val scope = superClass.getStaticScope()
      val staticScope: JavaStaticScope? = if (scope is JavaStaticScope) scope else null
      // If that parent has no Java static scope, the search repeats from the parent, climbing
      // until one is found or no qualifying supertype is left.
      return if (staticScope != null) staticScope else superClass.findParentStaticScope()
    }

    // Stores a single value as is and turns several values into a list.
    @JvmStatic
    public final fun appendValue(existing: Any?, value: Any?): Any? {
      // Example of repeated calls: null plus "a" gives "a", then "b" gives the list [a, b], and
      // then "c" is added to that same list in place. An existing value that is already an
      // ArrayList is always extended in place, never wrapped.
      if (existing == null) {
        return value
      }
      if (existing is ArrayList<*>) {
        @Suppress("UNCHECKED_CAST")
        (existing as ArrayList<Any?>).add(value)
        return existing
      }
      val list: ArrayList<Any?> = ArrayList<Any?>(4)
      list.add(existing)
      list.add(value)
      return list
    }

    @JvmStatic
    public final fun copyValueParameters(newValueParameterTypes: ArrayList<TypeRef>, oldValueParameters: Collection<ValueParameter>, newOwner: CallableOwner): ArrayList<CategorySoundStore> {
      newValueParameterTypes.size
      oldValueParameters.size
      // zip stops at the shorter input, so three new types and two old parameters produce two
      // copies.
      val zipped: List<Pair<TypeRef, ValueParameter>> = newValueParameterTypes.zip(oldValueParameters)
      val copies: ArrayList<CategorySoundStore> = ArrayList<CategorySoundStore>(zipped.size)
      for ((newType, oldParameter) in zipped) {
        copies.add(
          CategorySoundStore(
            newOwner,
            null,
            oldParameter.getIndex(),
            oldParameter.getAnnotations(),
            oldParameter.getName(),
            newType,
            oldParameter.declaresDefaultValue(),
            oldParameter.isCrossinline(),
            oldParameter.isNoinline(),
            if (oldParameter.getVarargElementType() != null) DescriptorUtilities.builtInsOf(newOwner).getTypes().getArrayElementType(newType) else null,
            oldParameter.getSource()
          )
        )
      }
      return copies
    }

    @JvmStatic
    public final fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long): Unit {
      // Infix or binds tighter than <, so the left test is negative when either offset or
      // byteCount is negative. Comparing size - offset avoids overflowing offset + byteCount.
      // Example: size 10, offset 4, byteCount 7 throws, because 6 < 7.
      if (offset or byteCount < 0L || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
      }
    }

    @JvmStatic
    public final fun rangesEqual(first: ByteArray, firstOffset: Int, second: ByteArray, secondOffset: Int, byteCount: Int): Boolean {
      // Nothing is bounds-checked here: callers must keep both ranges inside their arrays. A
      // byteCount of 0 returns true.
      for (i in 0 until byteCount) {
        if (first[i + firstOffset] != second[i + secondOffset]) {
          return false
        }
      }
      return true
    }

    @JvmStatic
    public final fun makeAccessible(c: KCallable<*>): Unit {
      // Mutable properties must be tested before KProperty because every KMutableProperty is also
      // a KProperty; otherwise its setter would be skipped.
      if (c is KMutableProperty<*>) {
        ec_2.m(c)?.isAccessible = true
        ec_2.n(c.getter)?.isAccessible = true
        ec_2.n(c.setter)?.isAccessible = true
        return
      }
      if (c is KProperty<*>) {
        ec_2.m(c)?.isAccessible = true
        ec_2.n(c.getter)?.isAccessible = true
        return
      }
      if (c is KProperty.Getter<*>) {
        ec_2.m(c.property)?.isAccessible = true
        ec_2.n(c)?.isAccessible = true
        return
      }
      if (c is KMutableProperty.Setter<*>) {
        ec_2.m(c.property)?.isAccessible = true
        ec_2.n(c)?.isAccessible = true
        return
      }
      // Anything that is not a property, accessor or function throws, and the message names its
      // runtime class.
      if (c !is KFunction<*>) {
        throw UnsupportedOperationException("Unknown callable: " + c + " (" + c.javaClass + ")")
      }
      ec_2.n(c)?.isAccessible = true
      val member = CallableCasts.asCallableImpl(c)?.getCaller()?.getMember()
      (member as? AccessibleObject)?.isAccessible = true
      val defaultMember = CallableCasts.asCallableImpl(c)?.getDefaultCaller()?.getMember()
      (defaultMember as? Constructor<*>)?.isAccessible = true
    }

    @JvmStatic
    public final fun parseVariants(json: JSONObject): ArrayList<Variant>? {
      // A missing or non-array "variants" key returns null, while an empty array returns an empty
      // list.
      val variantsJson: JSONArray = json.optJSONArray("variants") ?: return null
      val variants: ArrayList<Variant> = ArrayList<Variant>()
      var i: Int = 0
      while (i < variantsJson.length()) {
        val variantJson: JSONObject? = variantsJson.optJSONObject(i)
        if (variantJson != null) {
          // A missing "document" falls back to Document.DEFAULT.key. A name not in documentCache
          // gets a new Document, stored in documentRegistry.
          val documentName: String = variantJson.optString("document", Document.DEFAULT.key)
          val documentCache = Document.documentCache
          val document: Document? = if (documentCache.containsKey(documentName)) documentCache.get(documentName) as Document? else {
            val createdDocument: Document = Document(documentName)
            Document.documentRegistry.put(documentName, createdDocument)
            createdDocument
          }
          val variant: Variant = Variant(document)
          // optInt yields 0 when "id" or "version" is missing or not numeric.
          variant.id = variantJson.optInt("id")
          variant.version = variantJson.optInt("version")
          val itemsJson: JSONArray? = variantJson.optJSONArray("items")
          if (itemsJson != null) {
            for (j in 0 until itemsJson.length()) {
              val itemJson: JSONObject? = itemsJson.optJSONObject(j)
              if (itemJson != null) {
                // Items that are not objects or have no "name" are skipped, and the whole item
                // object is handed to VariantItem.
                val itemName: String? = itemJson.optString("name", null)
                if (itemName != null) {
                  val item: VariantItem = VariantItem(itemJson)
                  variant.items.put(itemName, item)
                }
              }
            }
          }
          variants.add(variant)
        }
        i++
      }
      return variants
    }
  }

  public override fun lock(): Unit {
  }

  public override fun unlock(): Unit {
  }

  public override fun get(): Any? {
    return oa_2.d.zza().zzo()
  }

  // Bundles from the messenger service are turned into an empty result.
  public override fun then(input: Bundle?): Task<Bundle?> {
    // Any other bundle, including null, is passed through unchanged as an already-completed task.
    return if (input != null && input.containsKey("google.messenger")) {
      Tasks.forResult<Bundle?>(null)
    } else Tasks.forResult<Bundle?>(input)
  }

  public fun fail(): Unit {
    // Every call throws, so it never returns normally.
    throw NullPointerException()
  }

}
