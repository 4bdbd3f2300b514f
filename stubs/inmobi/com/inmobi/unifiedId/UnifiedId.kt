// Stand-in for the InMobi SDK's unified-id service; no registry serves it. No id is fetched.
package com.inmobi.unifiedId

class InMobiUserDataModel

object InMobiUnifiedIdService {
    @JvmStatic
    fun a(data: InMobiUserDataModel) {}
}
