// Stand-in for Firebase Sessions' registrar (renamed members); no registry serves it. No component is
// built.
package com.google.firebase.sessions

import da.ComponentContainer
import da.w_2

object FirebaseSessionsRegistrar {
    @JvmStatic
    fun a(container: ComponentContainer): Any? = null

    @JvmStatic
    fun f(container: w_2): Any? = null
}
