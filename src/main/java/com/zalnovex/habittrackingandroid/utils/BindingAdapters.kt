package com.zalnovex.habittrackingandroid.utils

import androidx.appcompat.widget.AppCompatImageView
import app.util.ViewUtils

/** The layouts' image binding: an asset path or a drawable name. */
object BindingAdapters {
    @JvmStatic
    fun setImage(view: AppCompatImageView, path: String?) {
        // A null path leaves the view's current image unchanged.
        if (path != null) ViewUtils.setImageFromPath(view, path)
    }

    /**
     * Same behaviour as setImage, under a second binding name.
     */
    @JvmStatic
    fun loadImage(view: AppCompatImageView, path: String?) = setImage(view, path)
}
