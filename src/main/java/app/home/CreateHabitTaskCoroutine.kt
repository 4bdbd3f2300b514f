/*
 * Starts a DeleteTaskRoutine with first argument 0 for the fragment's task in the view model's
 * scope. run returns once the job is launched, not when it finishes.
 */
package app.home

import app.habit.viewmodel.DeleteTaskRoutine
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class CreateHabitTaskCoroutine(private val fragment: CreateNewHabitFragment) {
    suspend fun run() {

        val viewModel = fragment.viewModel()

        viewModel.viewModelScope.launch {
            DeleteTaskRoutine(
                0,
                viewModel,
                fragment.task,
            ).run()
        }

    }
}
