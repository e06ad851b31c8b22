package app.session

import androidx.lifecycle.b0_2
import androidx.lifecycle.c0_2
import app.viewmodel2.MutableExtras
import app.viewmodel2.ViewModelExtras
import injection.InjectionParameters
import kotlin.reflect.KClass

/**
 * The provider runs once, at construction; a null provider or a null result starts the parameter
 * list empty.
 */
class LazyBackedArrayList(
    listProvider: (() -> InjectionParameters?)?,
    source: MutableExtras
) : InjectionParameters(
    listProvider?.invoke()?.values?.toMutableList() ?: ArrayList()
) {
    val source: ViewModelExtras = source

    // A b0_2 is built from the extras instead of being taken from the parameter list.
    @Suppress("UNCHECKED_CAST")
    override fun <T> resolve(clazz: KClass<*>): T =
        if (clazz == b0_2::class) {
            c0_2.a(source) as T
        } else {
            super.resolve(clazz)
        }
}
