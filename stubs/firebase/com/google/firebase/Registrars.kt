// Stand-in for Firebase's common registrar (renamed member); no registry serves it. It hands back the
// installer name as it is.
package com.google.firebase

object FirebaseCommonRegistrar {
    @JvmStatic
    fun a(installerPackageName: String): String = installerPackageName
}
