// Stand-in for an ironSource SDK class; no registry serves it.
package com.ironsource

class un {
    interface a_2

    companion object {
        @JvmStatic
        fun b(a: a_2?, message: String?) {}
    }
}
