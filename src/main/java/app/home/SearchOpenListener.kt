/*
 * Reveals and focuses a CollectionFragment's search view as soon as its opening animation begins.
 * It then posts a FocusRequestRunnable, so a follow-up focus step runs after the current UI
 * message.
 */
package app.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.runnable.FocusRequestRunnable
import app.ui.binding.SearchScreenBinding

class SearchOpenListener(private val fragment: CollectionFragment) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        val binding = fragment.binding as SearchScreenBinding
        binding.searchView.visibility = View.VISIBLE
        binding.searchView.requestFocus()
        binding.searchView.post(FocusRequestRunnable(4, binding.searchView, fragment))
    }
}
