/*
 * Hosts a two-tab screen that shows either a list of habit collections or a flat, searchable list
 * of the tasks inside them, plus optional banner and native ads. initViews builds the task adapter
 * over the shared items list, asks the view model for collections and rebuilds both lists on every
 * Success state it collects. setCollectionMode switches which list is visible and restyles the two
 * tabs, and toggleSearch opens or closes the search view with a circular reveal. Ad views are
 * loaded only when the user is not pro and a remote flag allows it; the native ad is destroyed
 * with the view.
 */
package app.home

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewAnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.habit.intent.CollectionIntent
import app.habit.model.TaskItem
import app.habit.state.CollectionState
import app.habit.viewmodel.CollectionViewModel
import app.ui.AddMoodClickListener
import app.ui.NextMonthClickListener
import app.ui.adapter.BaseBindingFragment
import app.ui.adapter.FilterableListAdapter
import app.ui.binding.SearchScreenBinding as FragmentCollectionBinding
import app.util.AppUtils
import ads2.AdsHelper
import ads2.NativeAdLoader
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.data.model.HabitCollection
import com.thanhlv.ads.lib.TemplateNativeView
import config.RemoteConfig
import habittracker.calendar.CollectionAdapter
import kotlinx.coroutines.launch

class CollectionFragment : BaseBindingFragment<FragmentCollectionBinding>(FragmentCollectionBinding::inflate) {

    companion object {
        const val defaultTab = 0

        /**
         * Static entry point that forwards to the instance method, so callers holding only the
         * fragment reference can trigger the same coroutine.
         */
        fun onHabitSelected(fragment: CollectionFragment, task: TaskItem) = fragment.onHabitSelected(task)
    }

    /**
     * Flat list of tasks from every collection not marked isEdit; it backs habitAdapter and is
     * cleared and refilled in place rather than replaced.
     */
    val items = ArrayList<TaskItem>()
    /**
     * Rebuilt on each Success emission, with an empty HabitCollection inserted at index 0 after
     * the task list is built.
     */
    private var collections: MutableList<HabitCollection> = ArrayList()
    var habitAdapter: FilterableListAdapter<TaskItem>? = null
    var collectionAdapter: CollectionAdapter? = null
    val viewModel: CollectionViewModel by activityViewModels()
    /**
     * True means resultList (collections) is visible and suggestionList (tasks) is hidden; starts
     * in collection mode.
     */
    var showCollections: Boolean = true

    /** showCollections and habitAdapter under the names the tab listeners use. */
    var isCollectionMode: Boolean
        get() = showCollections
        /**
         * The default JVM setter name for an is-prefixed property would be setCollectionMode,
         * which would clash with the function of that name below.
         */
        @JvmName("switchCollectionMode")
        set(value) = setCollectionMode(value)
    /**
     * Null until initViews runs.
     */
    val adapter get() = habitAdapter
    private var nativeAdView: TemplateNativeView? = null

    /**
     * The task adapter and its filter are set up before the collection fetch starts, so search
     * works on items as soon as they are filled.
     */
    override fun initViews(view: View) {
        val inflater = layoutInflater
        habitAdapter = FilterableListAdapter(
            inflater,
            TaskDiffCallback(),
            items
        ).apply {
            filter = SearchFilter(this@CollectionFragment)
        }
        habitAdapter?.let {
            it.listener = HabitItemClickListener(this@CollectionFragment)
            it.setData(items)
            it.notifyDataSetChanged()
        }
        binding.suggestionList.adapter = habitAdapter


        // The fetch request is sent first, then the state flow is collected until lifecycleScope
        // is cancelled; states other than Success are ignored.
        lifecycleScope.launch {
            viewModel.refreshChannel.send(CollectionIntent.FetchCollections)
            viewModel.collectionsState.collect { state ->
                if (state is CollectionState.Success) {
                    collections.clear()
                    collections = state.data.toMutableList()
                    items.clear()
                    collections.forEach { collection ->
                        if (collection.isEdit) return@forEach
                        collection.task?.let { items.addAll(it) }
                    }
                    // Added after items is filled, so this blank entry adds no tasks but shifts
                    // every real collection down one position in the adapter.
                    collections.add(0, HabitCollection())
                    // A new CollectionAdapter is created and attached on every Success emission.
                    collectionAdapter = CollectionAdapter(requireContext(), collections, CollectionClickListener(this@CollectionFragment))
                    binding.resultList.adapter = collectionAdapter
                    collectionAdapter?.let {
                        it.submitList(collections)
                        it.notifyDataSetChanged()
                    }
                }
            }
        }

        binding.searchView.setOnQueryTextListener(SearchQueryListener(this))
        val searchShown = ProgressHideListener(this)
        binding.searchView.setOnSearchClickListener { searchShown.a() }
        // Returning false lets SearchView run its default close behavior after the callback.
        binding.searchView.setOnCloseListener { searchShown.b(); false }


        // The banner shows only when isNonProOnline is true and the remote flag is on; in every
        // other case the view is hidden.
        if (!AppUtils.isNonProOnline(requireContext())) {
            binding.bannerView.visibility = View.GONE
        } else {
            // RemoteConfig is created lazily before the first read.
            if (RemoteConfig.instance == null) {
                RemoteConfig.instance = RemoteConfig()
            }
            if (RemoteConfig.instance!!.getBoolean("android_banner_create_habit")) {
                AdsHelper.BannerAdLoader.loadBanner(
                    requireContext(),
                    binding.root.getContext().getString(R.string.admob_banner_collapse_id),
                    2,
                    binding.bannerView,
                    BannerAdCallback(this)
                )
            } else {
                binding.bannerView.visibility = View.GONE
            }
        }

        if (!AppUtils.isNonProOnline(requireContext())) {
            binding.adView.visibility = View.GONE
        } else {
            if (RemoteConfig.instance == null) {
                RemoteConfig.instance = RemoteConfig()
            }
            // The native ad view is kept so onDestroyView can release it.
            if (RemoteConfig.instance!!.getBoolean("android_native_new_habit")) {

                NativeAdLoader.getInstance(requireContext())
                    .populateNativeAd(requireContext(), binding.adView)
                nativeAdView =
                    NativeAdLoader.getInstance(requireContext())
                        .nativeAdView

            } else {
                binding.adView.visibility = View.GONE
            }
        }
    }

    override fun setupListeners() {
        // Every listener is constructed with this fragment and an integer argument.
        binding.collectionTab.setOnClickListener(MoodBadClickListener(this, 0))
        binding.habitTab.setOnClickListener(MoodNeutralClickListener(this, 0))
        binding.filterLayout.setOnClickListener(MoodClickListener(this, 0))
        binding.emptyState.primaryButton.setOnClickListener(CalendarClickListener(this, 1))
        binding.emptyState.secondaryButton.setOnClickListener(AddMoodClickListener(this, 1))
        // The safe call skips attaching a listener if no view with that id is found.
        binding.searchView.findViewById<View>(R.id.search_close_btn)?.setOnClickListener(NextMonthClickListener(this, 1))
        binding.backIcon.setOnClickListener(listener.SearchBackClickListener(this, 3))
    }

    /**
     * Each branch sets text color, tint, elevation and font on both tabs, so the result does not
     * depend on the previous mode.
     */
    fun setCollectionMode(show: Boolean) {
        showCollections = show
        if (show) {
            binding.resultList.visibility = View.VISIBLE
            binding.suggestionList.visibility = View.GONE
            binding.collectionTab.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.collectionTab.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.tangerine))
            binding.collectionTab.elevation = 10.0F
            binding.habitTab.elevation = 0.0F
            binding.collectionTab.typeface = ResourcesCompat.getFont(requireContext(), R.font.worksans_semibold)
            binding.habitTab.typeface = ResourcesCompat.getFont(requireContext(), R.font.worksans_medium)
            binding.habitTab.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
            binding.habitTab.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white_smoke))
        } else {
            binding.suggestionList.visibility = View.VISIBLE
            binding.resultList.visibility = View.GONE
            binding.habitTab.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.habitTab.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.tangerine))
            binding.habitTab.elevation = 10.0F
            binding.collectionTab.elevation = 0.0F
            binding.habitTab.typeface = ResourcesCompat.getFont(requireContext(), R.font.worksans_semibold)
            binding.collectionTab.typeface = ResourcesCompat.getFont(requireContext(), R.font.worksans_medium)
            binding.collectionTab.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
            binding.collectionTab.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white_smoke))
        }
    }

    /**
     * The search view's current visibility is the only state used to decide between closing and
     * opening.
     */
    fun toggleSearch() {
        if (binding.searchView.visibility == View.VISIBLE) {
            // Clears the query without submitting it.
            binding.searchView.setQuery("", false)
            binding.titleView.visibility = View.VISIBLE
            binding.filterLayout.visibility = View.VISIBLE
            binding.backIcon.visibility = View.GONE
            // Example: a 1080 by 144 search view gives hypot = about 1089.6, the distance from the
            // bottom-right origin to the far corner, so the circle covers the whole view.
            val radius = Math.hypot(binding.searchView.width.toDouble(), binding.searchView.height.toDouble()).toFloat()
            ViewAnimationUtils.createCircularReveal(
                binding.searchView,
                binding.searchView.width,
                binding.searchView.height,
                radius,
                0f
            ).apply {
                duration = 500
                addListener(AnimationEndHider(this@CollectionFragment))
                start()
            }
            binding.emptyState.contentView.visibility = View.VISIBLE


            // Pro status is read from shared preferences here; the ad view reappears only for
            // non-pro users with the remote flag on.
            val prefs = requireContext().getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", Context.MODE_PRIVATE)
            val isPro = prefs.getBoolean("SETTINGS_IS_PRO", false)
            if (!isPro) {
                if (RemoteConfig.instance == null) {
                    RemoteConfig.instance = RemoteConfig()
                }
                if (RemoteConfig.instance!!.getBoolean("android_banner_create_habit")) {

                    binding.adView.visibility = View.VISIBLE
                }
            }
        } else {
            binding.titleView.visibility = View.GONE
            binding.filterLayout.visibility = View.GONE
            binding.backIcon.visibility = View.VISIBLE
            val radius = Math.hypot(binding.searchView.width.toDouble(), binding.searchView.height.toDouble()).toFloat()
            ViewAnimationUtils.createCircularReveal(
                binding.searchView,
                binding.searchView.width,
                binding.searchView.height,
                0f,
                radius
            ).apply {
                duration = 500
                addListener(SearchOpenListener(this@CollectionFragment))
                start()
            }
            // INVISIBLE keeps the empty state's layout space while the search is open, whereas the
            // ad view is removed with GONE.
            binding.emptyState.contentView.visibility = View.INVISIBLE
            binding.adView.visibility = View.GONE
        }
    }

    fun onHabitSelected(task: TaskItem) {
        // The coroutine runs in lifecycleScope, so it is cancelled when the fragment's lifecycle
        // is destroyed.
        lifecycleScope.launch(block = HabitSelectedCoroutine(this, task))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Assigns a new empty list instead of clearing, so the old list object is left untouched.
        collections = ArrayList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view hierarchy; the safe call covers the cases where no native ad was
        // loaded.
        nativeAdView?.destroy()
    }

}
