package app.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import jg.d_2
import se.c_2

/**
 * ViewModel factory that resolves the view model from the given scope.
 */
class KoinViewModelFactory(
    private val modelClass: c_2<out ViewModel>,
    private val scope: d_2,
    private val qualifier: hg.a_2?,
    private val parametersProvider: (() -> gg.a_2)?
) : ViewModelProvider.Factory {

    /**
     * The class argument is not used; resolution always uses the constructor's modelClass, with a
     * new holder built from these extras on each call.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val scopeHolder = xf.a_2(parametersProvider, extras)
        val provider = ScopeInstanceProvider(scopeHolder)
        return scope.a(provider, this.modelClass, qualifier) as T
    }
}
