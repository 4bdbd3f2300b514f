// Stand-in for newer Koin's AndroidParametersHolder (koin-android 3.1.6, the version whose AndroidX the
// build can link, has none): the definition's parameters together with the ViewModel's CreationExtras.
package xf

import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersHolder

class a_2(parameters: (() -> ParametersHolder)?, val extras: CreationExtras) :
    ParametersHolder(parameters?.invoke()?.values?.toMutableList() ?: mutableListOf())
