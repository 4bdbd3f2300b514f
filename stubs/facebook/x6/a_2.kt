// Stand-in for the Facebook SDK's instrument report (name R8 gave it); no registry serves it. Only an SDK
// branch of app.challenge.CallbackDispatcher reads one: it holds nothing.
package x6

class a_2(val file: String) {
    val a: String? = null
    val b: String? = null
    val c: String? = null
}
