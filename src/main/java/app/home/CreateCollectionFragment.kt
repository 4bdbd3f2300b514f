package app.home

import android.content.Context
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.habit.model.TaskItem
import app.habit.viewmodel.CollectionViewModel
import app.state.CollectionState
import app.ui.adapter.BaseBindingFragment
import app.ui.adapter.BindingListAdapter
import app.ui2.setImageFromPath
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.data.model.HabitCollection
import com.zalnovex.habittrackingandroid.databinding.FragmentCreateCollectionBinding
import com.thanhlv.ads.lib.TemplateNativeView
import config.RemoteConfig
import ads2.NativeAdLoader
import kotlinx.coroutines.launch

/**
 * Handles both creating and editing a collection. The mode comes from the shared view model state
 * collected in onResume.
 */
class CreateCollectionFragment : BaseBindingFragment<FragmentCreateCollectionBinding>(FragmentCreateCollectionBinding::inflate) {

  private var taskAdapter: BindingListAdapter<TaskItem>? = null
  var position = 0
  val collectionViewModel by activityViewModels<CollectionViewModel>()
  val tasks = mutableListOf<TaskItem>()
  var collection = HabitCollection()
  private var isEditMode = false
  private var nativeAdView: TemplateNativeView? = null
  private var adLoaded = false

  override fun onViewCreated(view: View) {
    adLoaded = false
    val adapter = BindingListAdapter<TaskItem>(R.layout.item_task_collection, layoutInflater, TaskDiffCallback())
    taskAdapter = adapter
    adapter.listener = ItemOptionsClickListener(this)
    // onResume later refills this same tasks list and calls notifyDataSetChanged, not setItems.
    adapter.setItems(tasks)
    binding.taskList.adapter = taskAdapter
    imagePicker.listener = object : AlbumCollectionSheet.OnCollectionSelectedListener {
      override fun onItemSelected(drawableRes: Int) {
        binding.iconAdd.visibility = View.GONE
        binding.ivCollection.visibility = View.VISIBLE
        binding.ivCollection.setImageResource(drawableRes)
        // The entry name is stored, not the numeric id. In edit mode it is shown again through
        // setImageFromPath.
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
          activeNetwork?.isConnected == true
        } else false
      }
    // The ad loads only if the user check and the remote flag both pass. Otherwise the ad slot is
    // hidden.
    if (shouldShowNativeAd && RemoteConfig.instance.getBoolean("android_native_create_collection")) {
      val adLoader = NativeAdLoader.getInstance(requireContext())
      adLoader.populateNativeAd(requireContext(), binding.adView)
      // Kept so onDestroyView can purge it.
      nativeAdView = NativeAdLoader.getInstance(requireContext()).nativeAdView
    } else {
      binding.adView.visibility = View.GONE
    }
  }

  override fun setEvent() {
    binding.iconAdd.setOnClickListener { imagePicker.show() }
    binding.btnAddTask.setOnClickListener {
      CreateTaskFragment().setCollection(collection).show(childFragmentManager, "CreateTaskFragment")
    }
    binding.buttonBindingHolder.btnBack.setOnClickListener { parentFragmentManager.popBackStack() }
    binding.buttonBinding.btnAction.setOnClickListener {
      lifecycleScope.launch {
        // isEditMode is set by the state collector in onResume. Edit sends AddCollection and stays
        // on screen. Create saves and pops.
        if (isEditMode) {
          SendCollectionEventCoroutine(this@CreateCollectionFragment).invoke()
        } else {
          SaveCollectionCoroutine(this@CreateCollectionFragment).invoke()
        }
      }
    }
  }

  /**
   * Property initializers run at construction, so this exists before onViewCreated assigns its
   * listener.
   */
  private val imagePicker = AlbumCollectionSheet()

  override fun onDestroyView() {
    super.onDestroyView()
    nativeAdView?.purge()
  }

  override fun onResume() {
    super.onResume()
    lifecycleScope.launch {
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
          // Replaces the fragment's collection so the action button sends the one being edited.
          this@CreateCollectionFragment.collection = collection
          binding.iconAdd.visibility = View.GONE
          binding.ivCollection.visibility = View.VISIBLE
          collection.image?.apply {
            binding.ivCollection.setImageFromPath(this)
          }
          binding.titleEdit.setText(collection.name)
          // Cleared first so a repeated edit state does not duplicate tasks.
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
