// Stand-in: R8 merged the Facebook SDK's InstrumentUtility (e, f, h, l) and Koin's view-model
// resolution (k, handed on to koin-android 3.1.6) into this class.
package androidx.work

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.pickFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

object w_2 {
    /** The view model of [vmClass] kept in [viewModelStore], created from [scope]'s definitions. */
    @JvmStatic
    @OptIn(KoinInternalApi::class)
    fun <T : ViewModel> k(
        vmClass: KClass<T>,
        viewModelStore: ViewModelStore,
        extras: CreationExtras,
        qualifier: Qualifier?,
        scope: Scope,
        parameters: ParametersDefinition?,
    ): T {
        val parameter = ViewModelParameter(vmClass, qualifier, null, parameters, ViewModelStoreOwner { viewModelStore }, null)
        return ViewModelProvider(viewModelStore, scope.pickFactory(parameter)).get(vmClass.java)
    }
}
