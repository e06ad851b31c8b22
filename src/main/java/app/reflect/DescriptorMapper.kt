/*
 * Predicate that is true only for a KClass equal to ds.
 */
package app.reflect

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class DescriptorMapper(  @JvmField val ds: KClass<*>) : Lambda<Boolean>(1), (KClass<*>) -> Boolean {

  public override fun invoke(other: KClass<*>): Boolean {
    return other == ds
  }

}
