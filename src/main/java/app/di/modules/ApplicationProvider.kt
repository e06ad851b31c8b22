/*
 * Returns the captured context as the Application, ignoring scope and params; the cast throws for
 * any other Context.
 */
package app.di.modules

import android.app.Application
import android.content.Context
import parameter.ParamsHolder
import scope.Scope

class ApplicationProvider(
    private val context: Context
) : Function2<Scope, ParamsHolder, Application> {

    override fun invoke(scope: Scope, params: ParamsHolder): Application {
        return context as Application
    }
}
