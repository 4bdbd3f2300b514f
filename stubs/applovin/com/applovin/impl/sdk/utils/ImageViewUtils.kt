// Stand-in for an AppLovin SDK class; no registry serves it. It loads no image.
package com.applovin.impl.sdk.utils

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.applovin.impl.sdk.k_2

object ImageViewUtils {
    @JvmStatic
    fun b(uri: Uri?, imageView: ImageView?) {}

    @JvmStatic
    fun c(imageView: ImageView, bitmap: Bitmap) {}

    @JvmStatic
    fun h(sdk: k_2?, bitmap: Bitmap?, imageView: ImageView?) {}
}
