/*
 * Pairs a view model class with the function that builds it from extras. ViewModelFactory selects
 * the pair by comparing clazz.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel

class ViewModelInitializer<T : ViewModel> (
    val clazz: Class<T>,
    val initializer: (extras: ViewModelExtras) -> T,
)
