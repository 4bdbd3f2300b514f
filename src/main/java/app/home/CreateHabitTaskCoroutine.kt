package app.home

import app.habit.viewmodel.DeleteTaskRoutine
import kotlinx.coroutines.launch

class CreateHabitTaskCoroutine(private val fragment: CreateNewHabitFragment) {
    suspend fun run() {

        val viewModel = fragment.viewModel()

        // Launches without waiting, so run returns before the routine finishes.
        af.i_2.f(viewModel).launch {
            DeleteTaskRoutine(
                0,
                viewModel,
                fragment.task,
            ).run()
        }

    }
}
