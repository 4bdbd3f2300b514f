package event

/**
 * What the task detail screen sends to DetailTaskViewModel.
 */
sealed class DetailTaskEvent {
    class Submit(val id: Long) : DetailTaskEvent()

    /**
     * Like Submit, this carries the task id, so every event names the task it applies to.
     */
    class SelectPage(val desiredPage: Int, val id: Long) : DetailTaskEvent()
}
