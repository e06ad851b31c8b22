/*
 * Registers the application instance with a module builder: invoke wraps it in a provider, builds
 * a definition and its factory, queues that factory for eager creation when scanInfo is set, then
 * binds it under keys for Context and Application so both types resolve to the same instance.
 */
package app.di.modules

import android.content.Context
import app.core2.CoreUtils
import com.applovin.exoplayer2.e.b0_2
import com.brarelia.cameratroll.funnysound.dog.cat.translate.Application
import definition.Definition
import kotlin.reflect.KClass
import module.ModuleBuilder
import registry.KeyHolder

class ApplicationModule(
    private val application: Application
) : Function1<ModuleBuilder, Unit> {

    override fun invoke(builder: ModuleBuilder) {
        // Manually build the singleton definition for the application instance
        val context: Context = application
        val provider = ApplicationProvider(context)
        val type: KClass<*> = android.app.Application::class
            val beanType = type as KClass<*>
            val beanDef = Definition(KeyHolder.ROOT, beanType, provider, 1)
            val factory = b0_2.b(beanDef, builder)
            if (builder.scanInfo) {
                builder.eagerInstances.add(factory)
            }
            // Bind the definition to its additional types
            val types = arrayOf(
                Context::class,
                android.app.Application::class
            )
            // The base types are rebuilt as a new list, existing entries first, then Context and
            // Application.
            val al = ArrayList<KClass<*>>(beanDef.baseTypes.size + types.size)
            al.addAll(beanDef.baseTypes)
            al.addAll(types.toList<KClass<*>>())
            beanDef.baseTypes = al
            // One key per extra type, each sharing the definition's binName and scopeId and all
            // pointing at the same factory.
            types.forEach { t->
                val k = CoreUtils.createInstanceKey(
                    beanType = t,
                    binName = beanDef.binName,
                    scopeId = beanDef.scopeId
                )
                builder.baseTypeInstances[k] = factory
            }
    }
}
