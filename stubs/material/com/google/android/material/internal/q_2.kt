// Material's show-keyboard step under the name R8 gave it: once the view has focus, the soft keyboard
// opens for it.
package com.google.android.material.internal

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class q_2(private val view: View) : Runnable {
    override fun run() {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
