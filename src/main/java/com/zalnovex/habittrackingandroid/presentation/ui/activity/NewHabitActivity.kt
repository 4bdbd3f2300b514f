/*
 * Hosts the habit screens in one container: the collection list is added first, and editors are
 * swapped in over it. Task add and update callbacks from the habit editor go to whichever
 * CreateCollectionFragment was last passed to replaceFragment. An EditTask binder in the launch
 * intent opens the editor in edit mode and sends the task to the view model. For non-pro users,
 * with the remote flag on, an interstitial is preloaded in setup and shown when back leaves the
 * list. A rewarded ad is loaded once the habit count reaches a threshold.
 */
package com.zalnovex.habittrackingandroid.presentation.ui.activity

import android.content.Context
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.MyApplication
import app.habit.model.TaskItem
import app.habit.viewmodel.CollectionViewModel
import app.habit.intent.CollectionIntent as CollectionEvent
import app.home.CollectionFragment
import app.home.CreateCollectionFragment
import app.home.CreateNewHabitFragment
import app.ui.adapter.BaseActivity
import app.ui.adapter.BaseBindingFragment
import app.ui.binding.ContainerBinding
import app.ui.TaskBinder
import app.util.ViewUtils
import ads2.AdConfig
import ads2.NativeAdLoader
import config.RemoteConfig
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewHabitActivity :
    BaseActivity<ContainerBinding>(),
    CreateNewHabitFragment.TaskListener {

    /**
     * Koin-provided view model: refreshChannel receives edit events and ownHabitCount drives the
     * reward gating below.
     */
    private val viewModel: CollectionViewModel by viewModel()

    /**
     * Set from ownHabitCount by the collector in setupViews, so it stays -1 until the first
     * emission.
     */
    var currentIndex: Int = -1

    /** The user's habit count, for the slot gate. */
    val rewardLevel: Int get() = currentIndex

    private val collectionFragment: CollectionFragment = CollectionFragment()
    val createHabitFragment: CreateNewHabitFragment = CreateNewHabitFragment()

    /**
     * Reassigned by replaceFragment, so onTaskAdded and onTaskUpdated reach the most recently
     * passed instance, not necessarily the one showing.
     */
    private var habitTaskFragment: CreateCollectionFragment = CreateCollectionFragment()


    override fun onTaskAdded(task: TaskItem) {
        // apply mutates the caller's own TaskItem, so the sender's object also loses its
        // imagePath.
        habitTaskFragment.addTask(
            task.apply {
                imagePath = null // Clear the image before adding

            }
        )
    }

    override fun onTaskUpdated(task: TaskItem) {
        habitTaskFragment.updateTask(task)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume while the extra stays in the intent, and only when the binder is a
        // TaskBinder.
        intent.extras?.getBinder("EditTask")?.let {
            if (it is TaskBinder) {
                // The isAdded check stops repeat resumes from replacing the editor again; the
                // replace is not put on the back stack.
                if (!supportFragmentManager.isDestroyed && !createHabitFragment.isAdded) {
                    createHabitFragment.mode = CreateNewHabitFragment.Mode.EDITTASK
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fr_container, createHabitFragment, "CreateNewHabitFragment")
                        .commitAllowingStateLoss()
                }
                // Sent on every qualifying resume, even when the editor was already showing.
                lifecycleScope.launch {
                    viewModel.refreshChannel.send(CollectionEvent.EditTask(it.data as TaskItem))
                }
            }
        }

    }

    override fun getLayoutId(): Int = R.layout.activity_newhabit

    override fun setupViews() {

        addFragment(R.id.fr_container, collectionFragment, "collectionFragment")
        // Pro users skip the interstitial preload; the back handler repeats the same check.
        val sharedPrefs = getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", Context.MODE_PRIVATE)
        val isPro = sharedPrefs.getBoolean("SETTINGS_IS_PRO", false)

        if (!isPro) {
            if (RemoteConfig.getInstance().getBoolean("android_inter_new_habit")) {
                val adLoader = NativeAdLoader.getInstance(this)
                val config = AdConfig(getString(R.string.inter_id))
                adLoader.loadInterstitial(
                    config = config, onLoaded = {}, onFailed = {}
                )
            }
        }

        // While the list is visible, back leaves the activity, else it pops the fragment stack.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (collectionFragment.isVisible) {
                    val sharedPrefs =
                        getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", Context.MODE_PRIVATE)
                    val isPro = sharedPrefs.getBoolean("SETTINGS_IS_PRO", false)

                    if (!isPro) {
                        if (RemoteConfig.getInstance().getBoolean("android_inter_new_habit")) {
                            val adLoader = NativeAdLoader.getInstance(this@NewHabitActivity)
                            adLoader.showInterstitial(
                                this@NewHabitActivity, onDismissed = {
                                    MyApplication.adFullShowing = false
                                    finish()
                                }, onShowFailed = {
                                    finish()
                                }, onShown = {
                                    MyApplication.adFullShowing = true
                                    ViewUtils.onAdShown(this@NewHabitActivity)
                                }, withLoading = true
                            )
                            // Skips the finish below; the ad's dismiss or show-failure callback
                            // finishes instead.
                            return
                        }
                    }
                    // Reached by pro users or when the remote flag is off.
                    finish()
                } else supportFragmentManager.popBackStack()
            }
        })

        // Collects until the activity's lifecycle ends, reloading the rewarded ad on each emission
        // at or above the threshold.
        lifecycleScope.launch {
            viewModel.ownHabitCount.collect {
                currentIndex = it
                if (it >= RewardDataSource.INITIAL_INDEX) {
                    val loader = NativeAdLoader.getInstance(this@NewHabitActivity)

                    loader.loadReward(
                        getString(R.string.rewardsAdsId),
                        onAdLoaded = {},
                        onAdLoadFailed = {},
                    )
                }
            }
        }
    }

    override fun setupObservers() {

    }

    /**
     * No-op when already added or the manager is destroyed; any exception from the commit is
     * caught and ignored.
     */
    fun addFragment(fragment: BaseBindingFragment<*>, tag: String) {
        if (fragment.isAdded) {
            return
        }
        try {
            if (!supportFragmentManager.isDestroyed) {
                if (!fragment.isAdded) {
                    supportFragmentManager.beginTransaction()
                        .add(R.id.fr_container, fragment, tag)
                        .addToBackStack(tag)
                        .commit()
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Unlike addFragment, a CreateCollectionFragment is stored even when it is already added.
     */
    fun replaceFragment(fragment: BaseBindingFragment<*>, tag: String) {
        if (!fragment.isAdded) {
            if (!supportFragmentManager.isDestroyed) {
                if (!fragment.isAdded) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fr_container, fragment, tag)
                        .addToBackStack(tag)
                        .commit()
                }
            }
        }
        if (fragment is CreateCollectionFragment) {
            habitTaskFragment = fragment
        }
    }

}
