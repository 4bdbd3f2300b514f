package app.habit.state

import app.habit.model.TaskItem

/**
 * The home task list's state (also named UiState).
 */
sealed class HomeUiState {
    object Idle : HomeUiState()

    /**
     * UiStateSuccess can still hold an empty list, so handle both cases.
     */
    object UiStateEmpty : HomeUiState()

    class UiStateSuccess(val data: List<TaskItem>) : HomeUiState()
}
