package dialog

import app.habit.model.FeelingTagModel

/** What the mood-note dialog reports: the finished note with its tags, or that it was closed. */
interface HabitDialogCallback {
    fun onSaveMood(note: String, listDescribe: ArrayList<FeelingTagModel>, listBecause: ArrayList<FeelingTagModel>)
    /**
     * Called when the dialog is closed without saving.
     */
    fun onDialogDismissed()
}
