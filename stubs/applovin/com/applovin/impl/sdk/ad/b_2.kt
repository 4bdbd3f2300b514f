// Stand-in for an AppLovin SDK ad class (name R8 gave it); no registry serves it.
package com.applovin.impl.sdk.ad

import com.applovin.impl.ql

class b_2 {
    companion object {
        @JvmStatic
        fun F(source: ql): Any = source

        @JvmStatic
        fun H(source: ql): Any? = null

        @JvmStatic
        fun I(source: ql): Any? = null
    }
}
