// Stand-in for Firebase Crashlytics' deferred analytics proxy (name R8 gave it); no registry serves it.
// Only an SDK branch of app.challenge.CallbackDispatcher uses it.
package fa

class a_2 {
    var b: ia.b_2 = ia.c_2()
    val c = ArrayList<ia.a_2>()
}
