/*
 * Builds view models by matching the requested class against the supplied initializers. The
 * matching initializer is then called with the given extras.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(
    vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: MutableExtras): T {
        var result : T? = null

        // Every initializer is checked, so when a class is listed twice, the last match wins. If
        // nothing matches, requireNotNull throws an IllegalArgumentException naming the class.
        initializers.forEach {initializer ->
            if (initializer.clazz == modelClass) {
                result = initializer.initializer(extras) as? T
            }
        }
        requireNotNull(result) { "No initializer set for given class ${modelClass.name}" }

        return result!!
    }
}
