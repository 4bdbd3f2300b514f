/*
 * onCreateView inflates the picker layout and wraps the confirm text, the preview image and the
 * four avatar images in a StatusBinding. onViewCreated then gives each avatar and the confirm text
 * a click listener built from this fragment and a number. The chosen drawable stays in
 * selectedAvatar until confirming passes it on.
 */
package com.zalnovex.habittrackingandroid.thanhlv.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.home.CalendarClickListener
import app.home.MoodBadClickListener
import app.home.MoodClickListener
import app.home.MoodNeutralClickListener
import app.ui.binding.StatusBinding
import listener.ScreenClickListener
import com.zalnovex.habittracker.habitplanner.R

/**
 * Dialog of the profile avatars. A tap on one of the four shows it in iconA and enables the
 * confirm text (statusText), which hands selectedAvatar to listener and closes.
 */
class AvatarPickerFragment : DialogFragment() {

    /** Told the drawable id of the confirmed avatar. */
    interface AvatarListener {
        fun onAvatarSelected(resId: Int)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    lateinit var binding: StatusBinding
    var listener: AvatarListener? = null
    /**
     * Holds the first profile avatar until a tap replaces it.
     */
    var selectedAvatar = R.drawable.ava_profile_1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireViewById throws if any of these ids is missing from the layout.
        val root = inflater.inflate(R.layout.dialog_avatar_picker, container, false) as ConstraintLayout
        binding = StatusBinding(
            root, root.requireViewById<TextView>(R.id.tv_confirm), root.requireViewById<ImageView>(R.id.img_avatar),
            root.requireViewById<ImageView>(R.id.ava_1), root.requireViewById<ImageView>(R.id.ava_2),
            root.requireViewById<ImageView>(R.id.ava_3), root.requireViewById<ImageView>(R.id.ava_4)
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is assigned only in onCreateView, which the fragment lifecycle runs before this
        // method.
        binding.iconB.setOnClickListener(ScreenClickListener(this, 10))
        binding.iconC.setOnClickListener(MoodBadClickListener(this, 5))
        binding.iconD.setOnClickListener(MoodNeutralClickListener(this, 5))
        binding.iconE.setOnClickListener(MoodClickListener(this, 7))
        binding.statusText.setOnClickListener(CalendarClickListener(this, 8))
    }
}
