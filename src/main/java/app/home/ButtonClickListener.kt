/*
 * Handles clicks for a habit-creation fragment: the listener built with id 0 saves or submits the
 * task in a way chosen by the fragment's mode, and any other id opens a prompt dialog. The three
 * collection modes call owner.save() before reading owner.task and then pop the back stack. The
 * edit-task mode instead launches a coroutine on the fragment's lifecycle scope and dismisses the
 * sheet.
 */
package app.home

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.habit.viewmodel.UpdateTaskCollectionCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ButtonClickListener(private val owner: CreateNewHabitFragment, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(id) {
            0 -> {
                when (owner.mode) {
                    CreateNewHabitFragment.Mode.ADDTOCOLLECTION -> {
                        owner.save()
                        owner.listener?.onTaskAdded(owner.task)
                        owner.parentFragmentManager.popBackStack()
                    }
                    CreateNewHabitFragment.Mode.EDITTASK -> {
                        owner.lifecycleScope.launch(block = CreateHabitEventCoroutine(owner))
                        owner.dismissSheet()
                    }
                    CreateNewHabitFragment.Mode.EDITTASKCOLLECTION -> {
                        owner.save()
                        owner.listener?.onTaskUpdated(owner.task)
                        owner.parentFragmentManager.popBackStack()
                    }
                    CreateNewHabitFragment.Mode.ADDTOROUTINEWITHCOLLECTION -> {
                        owner.save()
                        val viewModel = owner.collectionViewModel()
                        val task = owner.task
                        // This scope is not tied to the fragment's lifecycle, so the update keeps
                        // running on the IO dispatcher after the back stack is popped.
                        val coroutineScope = CoroutineScope(Dispatchers.IO)
                        coroutineScope.launch(block = UpdateTaskCollectionCoroutine(viewModel, task))
                        owner.parentFragmentManager.popBackStack()
                    }
                    else -> {}
                }
            }
            else -> {
                owner.showPromptDialog(2)
            }
        }
    }
}
