/*
 * Form screen for creating or editing a habit collection from a name, an image chosen in
 * AlbumCollectionSheet and a list of habits shown through BindingListAdapter. The activity-scoped
 * CollectionViewModel decides the mode: while resumed, the fragment collects collectionsState and
 * either resets the form or fills it from an existing collection. addTask and updateTask change
 * tasks in place and tell the adapter which position changed. Saving validates the form, stamps
 * each habit with the collection name and its order, then passes the collection to the view model
 * from a coroutine and leaves the screen.
 */
package app.home

import android.content.Context
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.habit.model.TaskItem
import app.habit.viewmodel.CollectionViewModel
import app.habit.state.CollectionState
import app.ui.adapter.BaseBindingFragment
import app.ui.adapter.BindingListAdapter
import app.ui.binding.AddTaskBinding
import app.util.AppUtils
import app.util.setImageFromPath
import listener.ScreenClickListener
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.data.model.HabitCollection
import app.ui.binding.AddTaskBinding as FragmentCreateCollectionBinding
import com.thanhlv.ads.lib.TemplateNativeView
import config.RemoteConfig
import ads2.NativeAdLoader
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CreateCollectionFragment : BaseBindingFragment<FragmentCreateCollectionBinding>(FragmentCreateCollectionBinding::inflate) {

  var taskAdapter: BindingListAdapter<TaskItem>? = null
  var position = 0
  val collectionViewModel by activityViewModels<CollectionViewModel>()
  /**
   * Working list of the collection's habits; it is changed in place, so every change must be
   * followed by a notify call on taskAdapter.
   */
  val tasks = mutableListOf<TaskItem>()
  /**
   * Replaced wholesale by an EditCollection state; its image must be non-empty before a save
   * passes.
   */
  var collection = HabitCollection()
  var isEditMode = false
  private var nativeAdView: TemplateNativeView? = null
  /**
   * Cleared at the start of initViews and set at its end; while it is false, saveCollection will
   * not create a new collection.
   */
  var adLoaded = false

  /** The row whose options menu was opened last. */
  var imageIndex = 0

  /** collectionViewModel and collection under the names the save branch uses. */
  val viewModel get() = collectionViewModel
  val cbData get() = collection

  /** A habit made in the form (ADDTOCOLLECTION) joins the list. */
  fun addTask(task: TaskItem) {
    tasks.add(task)
    // The new row is the last one: with three habits already listed, the insert is reported at
    // position 3.
    taskAdapter?.notifyItemInserted(tasks.size - 1)
  }

  /** The habit edited in the form (EDITTASKCOLLECTION) takes its row back. */
  fun updateTask(task: TaskItem) {
    // imageIndex must lie within tasks, otherwise the assignment throws IndexOutOfBoundsException.
    tasks[imageIndex] = task
    taskAdapter?.notifyItemChanged(imageIndex)
  }

  override fun initViews(view: View) {
    adLoaded = false
    val adapter = BindingListAdapter<TaskItem>(R.layout.item_task_collection, layoutInflater, TaskDiffCallback())
    taskAdapter = adapter
    adapter.listener = ItemOptionsClickListener(this)
    adapter.submitList(tasks)
    binding.recyclerView.adapter = taskAdapter
    imagePicker.listener = object : AlbumCollectionSheet.OnCollectionSelectedListener {
      override fun onItemSelected(drawableRes: Int) {
        binding.iconAdd.visibility = View.GONE
        binding.ivCollection.visibility = View.VISIBLE
        binding.ivCollection.setImageResource(drawableRes)
        // The resource entry name is stored rather than the numeric id; saveCollection rejects the
        // form while this field is empty.
        collection.image = requireContext().resources.getResourceEntryName(drawableRes)
      }
    }
    // Native ad only for non-pro users with an active connection
    val shouldShowNativeAd = requireContext().getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", Context.MODE_PRIVATE)
      .getBoolean("SETTINGS_IS_PRO", false).not().let { show ->
        if (show) requireContext().let {
          val connectivityManager =
            it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
          @Suppress("DEPRECATION")
          val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
          // A null NetworkInfo counts as offline, so the ad is skipped.
          activeNetwork?.isConnected == true
        } else false
      }
    // Both the local check and the remote flag must allow the ad; otherwise the slot is removed
    // from the layout.
    if (shouldShowNativeAd && RemoteConfig.getInstance().getBoolean("android_native_create_collection")) {
      val adLoader = NativeAdLoader.getInstance(requireContext())
      adLoader.populateNativeAd(requireContext(), binding.adView)
      // Kept so onDestroyView can destroy it.
      nativeAdView = NativeAdLoader.getInstance(requireContext()).nativeAdView
    } else {
      binding.adView.visibility = View.GONE
    }
    // The native slot is handled (requested or hidden); a new collection waits for this.
    adLoaded = true
  }

  override fun setupListeners() {
    binding.iconAdd.setOnClickListener { imagePicker.show(childFragmentManager, "AlbumCollectionSheet") }
    binding.btnAddTask.setOnClickListener {
      // Opens the habit form as a child dialog and passes it the current collection.
      CreateTaskFragment().setCollection(collection).show(childFragmentManager, "CreateTaskFragment")
    }
    binding.buttonBindingHolder.btnBack.setOnClickListener { parentFragmentManager.popBackStack() }
    binding.buttonBinding.btnAction.setOnClickListener(ScreenClickListener(this, 3))
  }

  /**
   * The save button: a name that no collection has yet (unless editing) and an image are
   * required. A new collection is added, an edited one saved.
   */
  fun saveCollection() {
    val f = this
    // The checks run in order and only the first failure is shown: an empty name, a name already
    // taken (only when creating), then a missing image.
    var valid = !(f.binding as AddTaskBinding).titleEdit.text.isNullOrEmpty()
    if (!valid) Toast.makeText(f.requireContext(), f.getString(R.string.name_is_empty), Toast.LENGTH_SHORT).show()
    else {
        val name = (f.binding as AddTaskBinding).titleEdit.text.toString()
        // The match is exact and case-sensitive: with existing names ["Gym"], "Gym" is rejected
        // when creating, but "gym" passes.
        val duplicated = f.viewModel.collectionNames.filter { it == name }
        Log.d("VALIDD", duplicated.toString())
        if (duplicated.isNotEmpty() && !f.isEditMode) {
            valid = false
            Toast.makeText(f.requireContext(), f.getString(R.string.name_is_exist), Toast.LENGTH_SHORT).show()
        } else if (f.cbData.image.isNullOrEmpty()) {
            valid = false
            Toast.makeText(f.requireContext(), f.getString(R.string.image_is_empty), Toast.LENGTH_SHORT).show()
        }
    }
    if (valid) {
        val tasks = f.tasks
        // Each habit gets the typed name and its list position, so three habits get indexes 0, 1
        // and 2.
        tasks.forEachIndexed { index, task ->
            task.collectionName = (f.binding as AddTaskBinding).titleEdit.text.toString()
            task.index = index
        }
        if (!f.isEditMode) {
            // The name is checked again here, and a false adLoaded also blocks creation, showing
            // the same prompt.
            if (f.adLoaded && !(f.binding as AddTaskBinding).titleEdit.text.isNullOrEmpty()) {
                f.cbData.name = (f.binding as AddTaskBinding).titleEdit.text.toString()
                f.cbData.task = tasks
                f.cbData.resColorBg = AppUtils.habitColors.random()
                Toast.makeText(f.requireContext(), f.getString(R.string.create_collection_success), Toast.LENGTH_SHORT).show()
                // The add intent goes to the view model's channel from lifecycleScope; the screen
                // pops without waiting for the send.
                f.lifecycleScope.launch { SendCollectionEventCoroutine(f).invoke() }
                f.parentFragmentManager.popBackStack()
            } else {
                Toast.makeText(f.requireContext(), f.getString(R.string.please_input_name_collection_or_add_task), Toast.LENGTH_SHORT).show()
            }
        } else {
            // In edit mode, SaveCollectionCoroutine saves and leaves the screen itself.
            f.lifecycleScope.launch { SaveCollectionCoroutine(f).invoke() }
        }
    }
  }

  private val imagePicker = AlbumCollectionSheet()

  override fun onDestroyView() {
    super.onDestroyView()
    // Null when no ad was requested in initViews.
    nativeAdView?.destroy()
  }

  /** The state collector of the resumed screen; cancelled on pause, started again on resume. */
  private var stateJob: Job? = null

  override fun onPause() {
    super.onPause()
    stateJob?.cancel()
  }

  override fun onResume() {
    super.onResume()
    stateJob = lifecycleScope.launch {
      // On CreateCollection the title is cleared and the action button greyed; on EditCollection
      // the image, name and habits are loaded and the button reads Save.
      collectionViewModel.collectionsState.collect { state ->
        if (state is CollectionState.CreateCollection) {
          binding.buttonBinding.btnAction.text = getString(R.string.create_collection)
          binding.titleEdit.setText("")
          binding.buttonBinding.btnAction.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.gray))
          binding.i0()
          isEditMode = false
        } else if (state is CollectionState.EditCollection) {
          val collection = state.info
          isEditMode = true
          this@CreateCollectionFragment.collection = collection
          binding.iconAdd.visibility = View.GONE
          binding.ivCollection.visibility = View.VISIBLE
          // The image is loaded only when the collection stores a path.
          collection.image?.apply {
            binding.ivCollection.setImageFromPath(this)
          }
          binding.titleEdit.setText(collection.name)
          // The list is refilled in place and every row is redrawn, since any row may differ.
          tasks.clear()
          collection.task?.let {
            tasks.addAll(it)
          }
          taskAdapter?.notifyDataSetChanged()
          binding.buttonBinding.btnAction.text = getString(R.string.save)
        }
      }
    }
  }
}
