// androidx.core's ContextCompat.getColor under the name R8 gave its outlined call, handed on to it.
package compat

import android.content.Context
import androidx.core.content.ContextCompat

object ResourceCompat {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
