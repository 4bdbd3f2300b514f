// Stand-in for an ironSource SDK class; no registry serves it.
package com.ironsource.sdk.controller

import com.ironsource.rb_2

class v_2 {
    companion object {
        @JvmStatic
        fun b(controller: v_2, event: rb_2) {}
    }
}
