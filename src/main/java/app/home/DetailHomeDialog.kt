package app.home

import androidx.fragment.app.DialogFragment

/** A dialog over Home; its back button (DispatchClickListener 2) pops it. */
class DetailHomeDialog : DialogFragment()
