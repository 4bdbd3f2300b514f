// Stand-in for Firebase's datatransport registrar (renamed members); no registry serves it. No component
// is built.
package com.google.firebase.datatransport

import da.w_2

object TransportRegistrar {
    @JvmStatic
    fun a(container: w_2): Any? = null

    @JvmStatic
    fun c(container: w_2): Any? = null
}
