// Stand-in for Unity Ads SDK internals; no registry serves it. Nothing is loaded.
package com.unity3d.services.ads.operation.load

class LoadOperationState

object LoadModuleDecoratorTimeout {
    @JvmStatic
    fun a(state: LoadOperationState) {}
}
