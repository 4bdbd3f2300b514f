// Stand-in for Vungle SDK network types (names R8 gave them); no registry serves it. Nothing is sent.
package com.vungle.ads.internal.network

class d_2

class e_2 {
    companion object {
        @JvmStatic
        fun a(owner: e_2?, url: String?, body: String?) {}
    }
}
