/*
 * Builds the Room database file named PrankPet from the Android context Koin was started with;
 * each call of the lambda creates a new database object.
 */
package app.di

import androidx.room.Room
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.local.AppDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val databaseDefinition = {
    scope:Scope, _:ParametersHolder ->
    Room
        .databaseBuilder(scope.androidContext(), AppDatabase::class.java, "PrankPet")
        .build()
}
