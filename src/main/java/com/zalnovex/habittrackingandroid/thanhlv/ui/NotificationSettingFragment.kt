/*
 * Shows a two-button alert. Allow requests POST_NOTIFICATIONS for the host activity with request
 * code 11256; not now only closes the dialog.
 */
package com.zalnovex.habittrackingandroid.thanhlv.ui

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import com.zalnovex.habittracker.habitplanner.R

/**
 * Asks for the notification permission. The answer reaches the host's onRequestPermissionsResult
 * (app.ui.adapter.BaseActivity shows whether it was granted).
 */
class NotificationSettingFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.notifications)
            .setMessage(R.string.welcome_message)
            .setPositiveButton(R.string.allow) { _, _ ->
                ActivityCompat.requestPermissions(
                    requireActivity(), arrayOf(Manifest.permission.POST_NOTIFICATIONS), 11256
                )
            }
            .setNegativeButton(R.string.not_now, null)
            .create()
}
