// Stand-in: androidx.viewbinding's ViewBindings.findChildViewById under the name R8 gave it (a).
package k2

import android.view.View
import androidx.viewbinding.ViewBindings

object b_2 {
    @JvmStatic
    fun a(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}
