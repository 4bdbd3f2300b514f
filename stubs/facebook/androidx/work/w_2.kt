// Stand-in: R8 merged the Facebook SDK's InstrumentUtility (e, f, h, l, m) and Koin's view-model
// resolution (k, handed on to koin-android 3.1.6) into this class.
package androidx.work

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.facebook.GraphRequest
import java.io.File
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.pickFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope
import kotlin.reflect.KClass
import org.json.JSONArray

object w_2 {
    /** InstrumentUtility: there is no report directory, no thread is the SDK's, nothing is uploaded. */
    @JvmStatic
    fun e(file: File?): Boolean = false

    @JvmStatic
    fun f(): File? = null

    @JvmStatic
    fun h(thread: Thread): Boolean = false

    @JvmStatic
    fun l(key: String, reports: JSONArray, callback: GraphRequest.b_2) {}

    @JvmStatic
    fun m(key: String?, content: String?) {}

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
