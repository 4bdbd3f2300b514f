package app.ui.adapter

import androidx.lifecycle.ViewModel

/**
 * Common supertype for the app's view models; it adds nothing to ViewModel.
 */
open class BaseViewModel : ViewModel()
