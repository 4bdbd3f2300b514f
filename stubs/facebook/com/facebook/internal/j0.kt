// Stand-in for a Facebook SDK class; no registry serves it.
package com.facebook.internal

class j0 {
    fun cancel() {}
}
