package habittracker.calendar

import app.ui.adapter.BaseViewModel

/** The view model a RecyclerViewBinding layout binds; no screen binds one yet. */
class ItemViewModel : BaseViewModel()
