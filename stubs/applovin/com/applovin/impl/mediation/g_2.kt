// Stand-in for an AppLovin SDK class (name R8 gave it); no registry serves it. Nothing is shown.
package com.applovin.impl.mediation

import android.app.Activity
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters

class g_2 {
    companion object {
        @JvmStatic
        fun c(owner: g_2): Any? = null

        @JvmStatic
        fun s(owner: g_2?, parameters: MaxAdapterResponseParameters?, activity: Activity?) {}
    }
}
