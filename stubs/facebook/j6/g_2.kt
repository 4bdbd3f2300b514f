// Stand-in for the Facebook SDK's in-app purchase wrapper (renamed by R8); no registry serves it.
package j6

class g_2 {
    val r: List<Any?> = emptyList()

    fun d(skus: ArrayList<Any?>, then: Runnable?) {}
}
