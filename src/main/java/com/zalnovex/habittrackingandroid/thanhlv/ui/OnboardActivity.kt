/*
 * Runs an onboarding carousel that moves forward by itself and tints the screen for each page. For
 * users without the pro flag it also shows a native ad when a remote flag allows it. setupBinding
 * inflates the layout, checks that each required child exists and stores a PagerBinding, which
 * initViews, setupListeners and loadNativeAd all read, so it has to run before them. The timer
 * ticks off the main thread, and PostTask hands each tick to a main-looper Handler, so the pager
 * move and the onPageSelected update of currentPage both happen there. Tapping the button is the
 * only way out, because back is ignored.
 */
package com.zalnovex.habittrackingandroid.thanhlv.ui

import app.habit.ui.OnboardPagerAdapter
import ads2.NativeAdLoader
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.zalnovex.habittracker.habitplanner.R
import com.thanhlv.ads.lib.TemplateNativeView
import config.RemoteConfig
import app.ui.binding.PagerBinding
import com.zalnovex.habittrackingandroid.presentation.ui.activity.MainActivity
import app.habit.model.OnboardPage
import touch.PressScaleTouchListener
import viewlookup.ChildViewFinder
import java.util.Timer
import java.util.TimerTask

class OnboardActivity : BaseActivity() {

    /**
     * Index last reported by onPageSelected, starting at 0; the timer's runnable adds one to it,
     * and both the write and the read happen on the main thread.
     */
    private var currentPage = 0

    companion object {
        const val START_PAGE = 0
    }

    /**
     * Set only by setupBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PagerBinding

    /**
     * Null until loadNativeAd takes the ad branch; destroyed in onDestroy if set.
     */
    private var nativeAd: TemplateNativeView? = null

    private var adShown = false



    /**
     * A java.util.Timer cannot be scheduled again after cancel(), so this one serves a single
     * lifetime of the activity.
     */
    private val timer = Timer()



    override fun initViews() {
        val button = binding.label

        button.setOnTouchListener(PressScaleTouchListener())


        button.isClickable = true

        // With clipping off, page content may draw into the pager's padding and outside its
        // bounds.
        binding.viewPager.clipToPadding = false
        binding.viewPager.clipChildren = false



        // Swipes are ignored, so only the timer's currentItem writes change the page.
        binding.viewPager.isUserInputEnabled = false

        // Eight pages hold the four captions twice in the same order, matching the four colours
        // picked by position % 4; index 4, for example, repeats the image, caption and colour of
        // index 0.
        val itemConfigs = ArrayList<OnboardPage>()
        val plannerCaption = getString(R.string.habit_planner)
        itemConfigs.add(OnboardPage(R.drawable.img_onboard_1, "Say hi to your new", plannerCaption))
        val toDoListCaption = getString(R.string.to_do_list)
        itemConfigs.add(OnboardPage(R.drawable.img_onboard_2, "Say hi to your new", toDoListCaption))
        val calendarCaption = getString(R.string.calendar)
        itemConfigs.add(OnboardPage(R.drawable.img_onboard_3, "Say hi to your new", calendarCaption))
        val journalCaption = getString(R.string.journal)
        itemConfigs.add(OnboardPage(R.drawable.img_onboard_4, "Say hi to your new", journalCaption))

        itemConfigs.add(OnboardPage(R.drawable.img_onboard_1, "Say hi to your new", plannerCaption))
        itemConfigs.add(OnboardPage(R.drawable.img_onboard_2, "Say hi to your new", toDoListCaption))
        itemConfigs.add(OnboardPage(R.drawable.img_onboard_3, "Say hi to your new", calendarCaption))
        itemConfigs.add(OnboardPage(R.drawable.img_onboard_4, "Say hi to your new", journalCaption))
        val onboardPagerAdapter = OnboardPagerAdapter(
            this,
            itemConfigs
        )
        binding.viewPager.adapter = onboardPagerAdapter
        // binding must already be set by setupBinding, because loadNativeAd reads
        // binding.container.
        loadNativeAd()
    }

    override fun setupListeners() {
        val mainHandler = Handler(Looper.getMainLooper())
        // Moves the onboarding pager forward on every timer tick.
        val task = PostTask(mainHandler, Runnable {
            // ViewPager2 clamps currentItem to the last index, so from index 7 each tick asks for
            // 8 and the pager stays put.
            binding.viewPager.currentItem = currentPage + 1
        })

        // The first tick comes after 200 ms and then one every 1000 ms, so index 7 is reached
        // about 200 + 7 × 1000 = 7200 ms after scheduling.
        timer.schedule(task, 200, 1000)

        binding.label.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            // Finished, so back on Home leaves the app rather than returning here.
            finish()
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            @SuppressLint("UseCompatLoadingForDrawables")
            override fun onPageSelected(position: Int) {
                currentPage = position

                // Worked example: position 6 gives 6 % 4 = 2, so the third background colour is
                // set.
                val modPosition = position % 4

                if (modPosition == 0) {
                    binding.root.background = getDrawable(R.color.bg_color_onboard_1)
                }
                if (modPosition == 1) {
                    binding.root.background = getDrawable(R.color.bg_color_onboard_2)
                }
                if (modPosition == 2) {
                    binding.root.background = getDrawable(R.color.bg_color_onboard_3)
                }
                if (modPosition == 3) {
                    binding.root.background = getDrawable(R.color.bg_color_onboard_4)
                }

            }
        })
    }

    /**
     * Each lookup is checked before the next, and the first missing view throws a
     * NullPointerException. tv_des and tv_title must exist but are not stored in the binding. Only
     * when all six lookups succeed is binding set and the root made the content view.
     */
    override fun setupBinding() {
        val inflate= layoutInflater.inflate(R.layout.activity_onboard,null,false)

        val id = R.id.adView
        val adView=ChildViewFinder.find(R.id.adView, inflate) as FrameLayout?
        if (adView != null) {
            val id = R.id.btn_next
            val button=ChildViewFinder.find(R.id.btn_next, inflate) as TextView?
            if (button != null) {
                val id = R.id.line_center
                val lineCenter=ChildViewFinder.find(R.id.line_center, inflate)
                if (lineCenter != null) {
                    val id = R.id.tv_des
                    val tvDes=ChildViewFinder.find(R.id.tv_des, inflate) as TextView?
                    if (tvDes != null) {
                        val id = R.id.tv_title
                        val tvTitle=ChildViewFinder.find(R.id.tv_title, inflate) as TextView?
                        if (tvTitle != null) {
                            val id = R.id.vp_onboard
                            val viewPager=ChildViewFinder.find(R.id.vp_onboard, inflate) as ViewPager2?
                            if (viewPager != null) {
                                // The root is cast to ConstraintLayout, so a layout with a
                                // different root type throws ClassCastException here.
                                binding=
                                    PagerBinding(
                                        inflate as ConstraintLayout,
                                        adView,
                                        button,
                                        lineCenter,
                                        viewPager,


                                    )
                                setContentView(binding.root)
                                return
                            }
                            else{
                                throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(id)}")

                            }
                        }
                        else{
                            throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(id)}")
                        }
                    }
                    else{
                        throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(id)}")

                    }
                }
                else{
                    throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(id)}")

                }
            }
            else{
                throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(id)}")

            }
        }
        else{
            throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(id)}")

        }
    }




    /**
     * Nothing is done on resume; the timer set up in setupListeners is not paused or restarted
     * here.
     */
    override fun onResumeHook() {

    }

    /**
     * Neither super nor finish is called, so back has no effect on this screen.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancel stops further ticks before the ad view is released.
        timer.cancel()
        nativeAd?.destroy()
    }


    /**
     * Three outcomes: the pro flag in private preferences hides the container; otherwise the
     * remote flag either loads an ad into binding.container or hides it, so no empty slot is left.
     */
    fun loadNativeAd() {
        val settingPrefs = getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", Context.MODE_PRIVATE)
        val isFullSub = settingPrefs.getBoolean("SETTINGS_IS_PRO", false)
        if (!isFullSub) {
            // Creates RemoteConfig.instance when it is still null, which the !! below relies on.
            if(RemoteConfig.instance==null){
                RemoteConfig.instance=RemoteConfig()
            }
            if (RemoteConfig.instance!!.getBoolean("android_native_onboard")) {
                val admob=NativeAdLoader.getInstance(this)
                admob.populateNativeAd(this, binding.container)
                nativeAd = NativeAdLoader.getInstance(this).nativeAdView
            } else {
                binding.container.visibility = View.GONE
            }
        } else {
            binding.container.visibility = View.GONE
        }
    }



    // Posts the task to the handler's thread each time the timer fires.
    class PostTask constructor(private val mHandler: Handler, private val mTask: Runnable) : TimerTask() {

        override fun run() {
            mHandler.post(mTask)
        }
    }
}
