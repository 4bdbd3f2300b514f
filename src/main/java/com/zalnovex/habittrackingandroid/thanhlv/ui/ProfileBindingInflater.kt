/*
 * Inflates the profile layout unattached, adds the root to the parent only when asked, then binds
 * it; the fragment base class receives this as its binding factory.
 */
package com.zalnovex.habittrackingandroid.thanhlv.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnovex.habittracker.habitplanner.R
import databinding.FragmentProfileBinding

object ProfileBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentProfileBinding {
        val root = inflater.inflate(R.layout.fragment_profile, parent, false)
        // A null parent with attachToParent true throws here.
        if (attachToParent) parent!!.addView(root)
        return FragmentProfileBinding.bind(root)
    }
}
