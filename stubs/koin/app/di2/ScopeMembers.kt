// Stand-in: Koin's Scope.get under the name and argument order R8 gave it (parameters first).
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

internal fun Scope.a(parameters: () -> Any, clazz: KClass<*>, qualifier: Qualifier?): Any =
    get(clazz, qualifier) { parameters() as ParametersHolder }
