// Stand-in for an ironSource SDK class; no registry serves it.
package com.ironsource.mediationsdk

class p_2 {
    interface c_2 {
        fun a(message: String)
    }
}
