package app.home

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.zalnovex.habittrackingandroid.data.model.HabitCollection
import com.zalnovex.habittrackingandroid.presentation.ui.activity.NewHabitActivity

/**
 * "Add habit" of CreateCollectionFragment: opens the new-habit form in ADDTOCOLLECTION mode, whose
 * habit NewHabitActivity hands back to the collection, then closes. It shows no dialog of its own.
 */
class CreateTaskFragment : DialogFragment() {
    var collection = HabitCollection()

    fun setCollection(collection: HabitCollection): CreateTaskFragment {
        this.collection = collection
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No dialog window is made; the fragment only runs the hand-off in onStart.
        showsDialog = false
    }

    override fun onStart() {
        super.onStart()
        val activity = requireActivity() as NewHabitActivity
        // The shared form is added only once; while it is added this fragment only dismisses
        // itself.
        if (!activity.createHabitFragment.isAdded) {
            activity.createHabitFragment.mode = CreateNewHabitFragment.Mode.ADDTOCOLLECTION
            activity.addFragment(activity.createHabitFragment, "CreateNewHabitFragment")
        }
        // Allowing state loss lets it close even after the activity's state is saved.
        dismissAllowingStateLoss()
    }
}
