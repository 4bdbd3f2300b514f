package app.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Hides the search view once its closing animation ends (SearchOpenListener shows it). */
class AnimationEndHider(private val fragment: CollectionFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // GONE, not INVISIBLE, so the hidden search view also gives up its layout space.
        fragment.binding.searchView.visibility = View.GONE
    }
}
