// An R8-outlined helper under an androidx.fragment name: b() is the current time in milliseconds.
package androidx.fragment.app

object k0_2 {
    @JvmStatic
    fun b(): Long = System.currentTimeMillis()
}
