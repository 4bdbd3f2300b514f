// Stand-in for the Mintegral SDK controller (name R8 gave it); no registry serves it. It has no app id.
package com.mbridge.msdk.foundation.controller

class c_2 {
    fun k(): String? = null

    companion object {
        @JvmStatic
        fun m(): c_2 = c_2()
    }
}
