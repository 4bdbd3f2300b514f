package app.home

/** Set when history changes away from Home (a challenge stopped); Home reloads when it shows next. */
object HomeState {
    /**
     * Cleared by HomeFragment.onResume before the reload, so one set gives one reload.
     */
    var needsRefresh = false
}
