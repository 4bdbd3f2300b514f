/*
 * Lets ViewModelProvider build view models through a Koin scope. create builds an xf.a_2 from the
 * optional parameters provider and the creation extras, and wraps it in a ScopeInstanceProvider.
 * It then resolves the class given to the constructor, not create's own class argument, with the
 * stored qualifier.
 */
package app.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * ViewModel factory that resolves the view model from the given scope.
 */
class KoinViewModelFactory(
    private val modelClass: KClass<out ViewModel>,
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parametersProvider: (() -> ParametersHolder)?
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val scopeHolder = xf.a_2(parametersProvider, extras)
        val provider = ScopeInstanceProvider(scopeHolder)
        return scope.get(this.modelClass, qualifier, provider)
    }
}
