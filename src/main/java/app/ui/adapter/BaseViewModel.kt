package app.ui.adapter

import androidx.lifecycle.r0_2

/**
 * Common supertype for the app's view models; it adds nothing to r0_2.
 */
open class BaseViewModel : r0_2()
