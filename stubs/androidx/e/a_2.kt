// androidx.activity's ActivityResultCallback under the name R8 gave it and its method (a); only an SDK
// branch of app.challenge.CallbackDispatcher implements it.
package e

interface a_2 {
    fun a(result: Any?)
}
