/*
 * Lets the user pick one of five moods, confirm it through a note dialog, save it and leave, with
 * banner, native and interstitial ads around those steps. The activity's moodState switches
 * between the picker (0) and a confirmation card (1). selectMood moves it to 1, and back moves it
 * to 0 again. The note button opens NoteDialog, whose MoodSaveCallback saves the selected tags and
 * the note and then finishes the activity, either directly or after an interstitial. Each ad is
 * shown only when a shared-preferences pro flag is false and its own remote config switch is on.
 */
package com.zalnovex.habittrackingandroid.thanhlv.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import ads2.AdsHelper
import ads2.NativeAdLoader
import app.firebase.AnalyticsTracker
import app.challenge.saveMood
import com.zalnovex.habittracker.habitplanner.R
import com.thanhlv.ads.lib.TemplateNativeView
import config.RemoteConfig
import app.ui.binding.DetailScreenBinding
import dialog.HabitDialogCallback
import kotlinx.coroutines.runBlocking
import app.habit.model.FeelingTagModel

class TodayMoodActivity : BaseActivity() {
    lateinit var binding: DetailScreenBinding
    /**
     * Is 0 while the picker is shown and 1 once a mood is picked. onBackPressed reads it to choose
     * between leaving and returning to the picker, and the delayed block in selectMood checks it
     * before swapping views.
     */
    var moodState: Int = STATE_IDLE
    var selectedMood: Int = 0
    /**
     * Is read from NativeAdLoader after each native load so onDestroy can destroy it. It stays
     * null if no native ad was ever requested.
     */
    var nativeAdView: TemplateNativeView? = null

    companion object {
        const val STATE_IDLE = 0
        const val DEFAULT_VALUE = 0
    }



    override fun initBinding() {
        binding = DetailScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        )
        // The second argument is the mask of flags to change.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )
    }

    override fun loadBannerAd() {
        val sharedPref =
            getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", MODE_PRIVATE)
        // A missing key reads as false, so a fresh install counts as non-pro and gets the banner
        // when the remote switch allows it.
        val isReallyPro = sharedPref.getBoolean("SETTINGS_IS_PRO", false)

        if (!isReallyPro) {
            val remoteConfig = RemoteConfig.getInstance()

            if (remoteConfig.getBoolean("android_banner_today_mood")) {
                binding.bannerView.visibility = View.VISIBLE
                AdsHelper.BannerAdLoader.loadBanner(
                    this,
                    getString(R.string.admob_banner_collapse_id_2),
                    2,
                    binding.bannerView,
                    null
                )
                // Returning here keeps the banner visible. Every other path falls through to hide
                // it, so a pro user or an off switch leaves no empty banner space.
                return
            }

        }

        binding.bannerView.visibility = View.GONE
    }

    override fun setupClickListeners() {
        binding.frameC.setOnClickListener { onBackPressed() }
        // The five images map to mood values 1 to 5 in this listener order, which selectMood turns
        // into texts and an icon. For example, imageE gives 4, which shows the not great texts.
        binding.imageC.setOnClickListener { selectMood(1) }
        binding.imageB.setOnClickListener { selectMood(2) }
        binding.imageD.setOnClickListener { selectMood(3) }
        binding.imageE.setOnClickListener { selectMood(4) }
        binding.imageA.setOnClickListener { selectMood(5) }
        // The enabled check stops a second dialog from opening, because the button disables itself
        // after opening one. onDialogDismissed and the delayed card swap in selectMood turn it on
        // again. The dialog ignores outside touches and back presses.
        binding.labelA.setOnClickListener {
            if (it.isEnabled) {
                val dialog = NoteDialog(this, MoodSaveCallback(this))
                dialog.show()
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
                it.isEnabled = false
            }

        }
    }

    override fun onDataReady() {}

    /**
     * From the card (state 1), back restores the picker instead of leaving. Only state 0 closes
     * the activity, and any other state value does nothing.
     */
    override fun onBackPressed() {
        when (moodState) {
            0 -> super.onBackPressed()
            1 -> {
                binding.imageC.isEnabled = true
                binding.imageB.isEnabled = true
                binding.imageD.isEnabled = true
                binding.imageE.isEnabled = true
                binding.imageA.isEnabled = true
                binding.labelC.text = getString(R.string.how_are_you_feeling_today)
                binding.cardLayout.visibility = View.GONE
                binding.containerMood.visibility = View.VISIBLE
                // Turns the note button off with the disabled tint, so it can't open the dialog
                // until a mood is picked again.
                binding.labelA.isEnabled = false
                binding.labelA.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#B5B5B5"))
                moodState = 0
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        nativeAdView?.destroy()
    }

    /**
     * Is called with values 1 to 5 from the image listeners. A value outside that range still
     * locks the picker and enters state 1, but it leaves the texts and icon unchanged.
     */
    fun selectMood(mood: Int) {
        binding.imageC.isEnabled = false
        binding.imageB.isEnabled = false
        binding.imageD.isEnabled = false
        binding.imageE.isEnabled = false
        binding.imageA.isEnabled = false
        moodState = 1
        selectedMood = mood
        // The card swap and label enabling run 200 ms after the tap, while the texts and image
        // below change at once. Pressing back inside that window resets to state 0, and the posted
        // block then leaves the picker as it is.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            if (moodState != 1) return@postDelayed
            binding.containerMood.visibility = View.GONE
            binding.cardLayout.visibility = View.VISIBLE
            binding.labelA.isEnabled = true
            binding.labelA.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#72BC76"))
        }, 200)
        when (mood) {
            1 -> {
                binding.labelB.text = getString(R.string.great)
                binding.labelC.text = getString(R.string.are_you_feeling_great_today)
                binding.imageF.setImageResource(R.drawable.ic_mood_great)
            }

            2 -> {
                binding.labelB.text = getString(R.string.good)
                binding.labelC.text = getString(R.string.are_you_feeling_good_today)
                binding.imageF.setImageResource(R.drawable.ic_mood_good)
            }

            3 -> {
                binding.labelB.text = getString(R.string.neutral)
                binding.labelC.text = getString(R.string.are_you_feeling_neutral_today)
                binding.imageF.setImageResource(R.drawable.ic_mood_neutral)
            }

            4 -> {
                binding.labelB.text = getString(R.string.not_great)
                binding.labelC.text = getString(R.string.are_you_feeling_not_great_today)
                binding.imageF.setImageResource(R.drawable.ic_mood_not_great)
            }

            5 -> {
                binding.labelB.text = getString(R.string.bad)
                binding.labelC.text = getString(R.string.are_you_feeling_bad_today)
                binding.imageF.setImageResource(R.drawable.ic_mood_bad)
            }
        }
        // Every selection requests a native ad again. Picking, going back and picking again
        // therefore loads one ad per pick.
        loadNativeAd()
    }

    fun loadNativeAd() {
        val sharedPref =
            getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", MODE_PRIVATE)
        val isReallyPro = sharedPref.getBoolean("SETTINGS_IS_PRO", false)

        if (!isReallyPro) {
            val remoteConfig = RemoteConfig.getInstance()
            if (remoteConfig.getBoolean("android_native_log_mood")) {
                binding.adView.visibility = View.VISIBLE
                NativeAdLoader.getInstance(this).populateNativeAd(
                    context = this,
                    layout = binding.adView
                )
                // Keeps the view the loader holds after populating, so that onDestroy can destroy
                // it.
                nativeAdView = NativeAdLoader.getInstance(this).nativeAdView
                return
            }
        }

        binding.adView.visibility = View.GONE
    }

    /**
     * Receives the note dialog's results. It holds the activity so it can save, read preferences
     * and finish it.
     */
    class MoodSaveCallback(val activity: TodayMoodActivity) :
        HabitDialogCallback {
        override fun onSaveMood(
            note: String,
            listDescribe: ArrayList<FeelingTagModel>,
            listBecause: ArrayList<FeelingTagModel>
        ) {
            // Only tags with selected set contribute, by their describe text. If none are
            // selected, the list is empty and is still passed to saveMood.
            val listFeelTag = ArrayList<String>()
            listDescribe.forEach {
                if (it.selected) {
                    listFeelTag.add(it.describe)
                }
            }
            val listFeelBecause = ArrayList<String>()
            listBecause.forEach {
                if (it.selected) {
                    listFeelBecause.add(it.describe)
                }
            }
            AnalyticsTracker.getInstance(activity)
                .logEvent("android_add_mood_done")
            // runBlocking makes the calling thread wait until saveMood returns, so the mood is
            // written before the activity can finish below.
            runBlocking {
                saveMood(
                    activity,
                    listFeelTag,
                    listFeelBecause,
                    note
                )
            }

            val sharedPref =
                activity.getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", Context.MODE_PRIVATE)
            // The same pro flag and a separate remote switch decide whether an interstitial comes
            // before leaving. Otherwise the activity finishes at once.
            val isReallyPro = sharedPref.getBoolean("SETTINGS_IS_PRO", false)

            if (!isReallyPro) {
                val remoteConfig = RemoteConfig.getInstance()

                if (remoteConfig.getBoolean("android_inter_log_mood")) {
                    // With withLoading = true, both the dismiss and fail callbacks finish the activity.
                    // The return skips the plain finish() below so finish() is reached once on
                    // this path.
                    NativeAdLoader.getInstance(activity).showInterstitial(
                        activity = activity,
                        onDismissed = {
                            activity.finish()
                        },
                        onShowFailed = {
                            activity.finish()
                        },
                        withLoading = true
                    )
                    return
                }
            }

            activity.finish()
        }

        /**
         * After a dismiss the note button works again and the native ad is requested again. Each
         * dismiss causes another load.
         */
        override fun onDialogDismissed() {
            activity.binding.labelA.isEnabled = true
            activity.loadNativeAd()
        }

    }
}
