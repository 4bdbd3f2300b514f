package app.habit.viewmodel

/**
 * Builds the weeks around today and publishes them as daysState.
 */
class HomeDaysRoutine(
    private val viewModel: HomeViewModel,
) {
    fun run() {
        viewModel.buildWeek(null)
        // A copy is published, so later edits to days leave the published list unchanged.
        viewModel.daysState.value = ArrayList(viewModel.days)
    }
}
