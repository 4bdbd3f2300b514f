// Stand-in for an ironSource SDK class; no registry serves it.
package com.ironsource

class x7_2 {
    interface d_2 {
        fun a(event: rb_2)
    }
}
