/*
 * Shows a confirm dialog that runs a caller-set action, and supplies one such action.
 * ConfirmDeleteAction turns a CreateTaskChallenge into JSON and opens
 * CreateNewTaskChallengeActivity through the activity's editLauncher, so the result comes back to
 * CreateChallengeActivity.onTaskEdited.
 */
package com.zalnovex.habittrackingandroid.thanhlv.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import app.habit.model.CreateTaskChallenge
import app.ui.binding.DialogButtonsBinding
import com.google.gson.Gson
import com.zalnovex.habittracker.habitplanner.R

/** Asks before a new challenge's task list goes past its limit; confirm runs action. */
class ConfirmDeleteDialog : DialogFragment() {
    /**
     * The default is a no-op, so if action is not set before the dialog shows, confirm only closes
     * it.
     */
    var action: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dialog_confirm_delete, container, false) as FrameLayout
        val binding = DialogButtonsBinding(root, root.findViewById(R.id.btn_cancel)!!, root.findViewById(R.id.btn_confirm)!!)
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            // The dialog is dismissed before the action runs, so the action starts with the dialog
            // already closing.
            dismiss()
            action()
        }
        return root
    }
}

/** Confirmed: the task editor opens for the add button's day after all. */
class ConfirmDeleteAction(private val activity: CreateChallengeActivity, private val item: CreateTaskChallenge) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, CreateNewTaskChallengeActivity::class.java)
        // It goes under "data", the key CreateNewTaskChallengeActivity.initViews reads and parses
        // with Gson.
        intent.putExtra("data", Gson().toJson(item))
        activity.editLauncher.launch(intent)
    }
}
