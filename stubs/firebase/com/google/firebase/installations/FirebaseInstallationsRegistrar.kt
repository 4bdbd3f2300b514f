// Stand-in for Firebase Installations' registrar (renamed members); no registry serves it. No component
// is built.
package com.google.firebase.installations

import da.w_2

object FirebaseInstallationsRegistrar {
    @JvmStatic
    fun a(container: w_2): Any? = null
}
