package app.habit.ui

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.habit.model.Challenge

class ActionClickListener(private val actionId:Int, private val value0: Any, private val value1: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        // actionId decides the casts: 0 expects ChallengeAdapter and Challenge; any other id
        // expects a () -> Unit action and AlertDialog.
        when (actionId) {
            0 -> {
                val adapter = value0 as ChallengeAdapter
                val item = value1 as Challenge
                adapter.onItemClickListener?.onItemClick(item)
            }
            else -> {
                val runnable = value0 as () -> Unit
                val dialog = value1 as AlertDialog
                // The action runs before the dialog is dismissed.
                runnable.invoke()
                dialog.dismiss()
            }
        }
    }
}
