// Stand-in for Unity Ads SDK internals; no registry serves it. Nothing is shown.
package com.unity3d.services.ads.operation.show

import com.unity3d.ads.UnityAds

class ShowOperationState

object ShowModuleDecoratorTimeout {
    @JvmStatic
    fun a(state: ShowOperationState?, error: UnityAds.UnityAdsShowError?, message: String?) {}
}
