package app.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

/**
 * The home screen (also named TimeLimits). So far only its shared task-saved signal, which the
 * collection view model sets after a task is saved.
 */
class HomeFragment : Fragment() {
    companion object {
        @JvmField
        val taskSaved = MutableLiveData<Boolean>()
    }
}
