/*
 * Shows mood history as a horizontally paged set of months, one page per calendar month from the
 * stored first-launch time up to now. loadMonths builds the month list. onResume reads all mood
 * records from the database into the shared moodList, hands a copy of the month list to a fresh
 * MoodAdapter, and opens on the last page. The header, calendar, add and next-month views get
 * click listeners. A collapsible banner is shown or hidden depending on connectivity, pro status
 * and a remote flag.
 */
package com.zalnovex.habittrackingandroid.thanhlv.ui

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import com.zalnovex.habittracker.habitplanner.R
import com.zalnovex.habittrackingandroid.thanhlv.database.AppDatabase
import config.RemoteConfig
import com.thanhlv.ads.lib.TemplateNativeView
import ads2.AdsHelper.BannerAdLoader
import adapter.MoodAdapter
import app.challenge.MonthPageChangeCallback
import app.habit.model.MonthItem
import app.habit.model.MoodRecord
import app.home.CalendarClickListener
import app.home.MoodClickListener
import app.habit.ui.MonthAdapter
import app.ui.AddMoodClickListener
import app.ui.NextMonthClickListener
import app.ui.binding.PagerScreenBinding
import kotlinx.coroutines.runBlocking
import java.util.Calendar

class MoodActivity : BaseActivity() {

    companion object {
        /**
         * Filled from the database on every onResume; because it sits in the companion object, it
         * is one list shared by all instances and reachable without an activity reference.
         */
        var moodList: List<MoodRecord> = emptyList()
    }

    lateinit var binding: PagerScreenBinding
    /**
     * Replaced whole by loadMonths; onResume copies it into the adapter and setupClickListeners
     * reads its size.
     */
    var months = ArrayList<MonthItem>()
    var moodAdapter: MoodAdapter? = null
    var nativeAdView: TemplateNativeView? = null
    var monthAdapter: MonthAdapter? = null

    override fun bindViews() {
        binding = PagerScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupClickListeners() {
        binding.headerFrame.setOnClickListener(MoodClickListener(this, 6))
        binding.contentLayout.setOnClickListener(CalendarClickListener(this, 7))

        binding.iconView.setOnClickListener(AddMoodClickListener(this, 6))
        // With a single month there is nowhere to page, so these two controls are drawn half
        // transparent, though they keep their listeners.
        if (months.size == 1) {
            binding.iconView.alpha = 0.5f
            binding.closeIcon.alpha = 0.5f
        }
        binding.closeIcon.setOnClickListener(NextMonthClickListener(this, 7))
    }

    // Shows the collapsible banner only when online, not pro and enabled in remote config
    fun updateBannerAd() {
        if ((getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true) {
            if (!getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", Context.MODE_PRIVATE)
                    .getBoolean(
                        "SETTINGS_IS_PRO", false
                    )
            ) {
                if (RemoteConfig.instance == null) {
                    // Created lazily so the flag lookup below never runs on a null instance.
                    RemoteConfig.instance = RemoteConfig()
                }
                if (RemoteConfig.instance!!.getBoolean("android_banner_mood")) {
                    binding.bannerView.visibility = View.VISIBLE
                    val bannerCollapsePlacementId = getString(R.string.admob_banner_collapse_id)
                    BannerAdLoader.loadBanner(
                        this, bannerCollapsePlacementId
                        , 2, binding.bannerView, null
                    )
                    // Returning here is what keeps the banner visible; every other path falls
                    // through to hiding it.
                    return
                }
            }
        }
        binding.bannerView.visibility = View.GONE
    }

    // One entry per month from the first app launch up to the current month
    override fun loadMonths() {
        var months = ArrayList<MonthItem>();
        val sharedPreference =
            getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", MODE_PRIVATE)
        // Defaults to 0 when never stored, which makes the list start at the epoch month in the
        // device time zone.
        val start = sharedPreference.getLong("SETTINGS_START_OPEN_TIME", 0)
        val currentCalendar = Calendar.getInstance()

        val startCalendar = Calendar.getInstance()
        startCalendar.timeInMillis = start
        // Pinned to day 1 so stepping month by month never skips a month through day overflow, as
        // 31 January plus one month would.
        startCalendar.set(Calendar.DAY_OF_MONTH, 1)

        // The outer loop also adds a year after the inner loop exits, but the inner loop only
        // stops after passing the current month (in December, at January of the next year), so
        // the outer test then fails; the list always ends at the current month.
        while (startCalendar.get(Calendar.YEAR) <= currentCalendar.get(Calendar.YEAR)) {
            while (startCalendar.get(Calendar.YEAR) < currentCalendar.get(Calendar.YEAR)
                || startCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)
                && startCalendar.get(Calendar.MONTH) <= currentCalendar.get(Calendar.MONTH)
            ) {
                // The month is stored 1-based; for example, a start in March 2023 and a current
                // date of February 2024 yield 12 items, (3, 2023) through (2, 2024).
                months.add(
                    MonthItem(
                        startCalendar.get(Calendar.MONTH) + 1,
                        startCalendar.get(Calendar.YEAR),
                        1
                    )
                )

                // Calendar normalizes an out-of-range month, so December plus one reads back as
                // January of the following year.
                startCalendar.set(Calendar.MONTH, startCalendar.get(Calendar.MONTH) + 1)

                if (startCalendar.get(Calendar.MONTH) > Calendar.DECEMBER) {
                    startCalendar.set(Calendar.MONTH, Calendar.JANUARY)
                    startCalendar.set(Calendar.YEAR, startCalendar.get(Calendar.YEAR) + 1)
                }
            }
            startCalendar.set(Calendar.YEAR, startCalendar.get(Calendar.YEAR) + 1)
        }
        // Built in a local list and assigned to the field only once complete.
        this.months = months
    }

    override fun refreshAds() {
        updateBannerAd()
    }

    override fun onResume() {
        super.onResume()

        // Blocks the calling thread until the query returns, so moodList is filled before the
        // adapter is built.
        runBlocking {
            moodList = AppDatabase.getDatabase(applicationContext).getHabitDao().getAllMoods()
        }
        moodAdapter = MoodAdapter(this)
        binding.viewPager.adapter = moodAdapter
        // Given a copy of months rather than the list itself.
        moodAdapter!!.items = ArrayList(months)

        moodAdapter!!.notifyDataSetChanged()
        binding.viewPager.registerOnPageChangeCallback(MonthPageChangeCallback(this))
        // Opens on the last page, which is the current month.
        binding.viewPager.setCurrentItem(months.size - 1)


        updateBannerAd()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released only if a native ad view was assigned.
        nativeAdView?.destroy()
    }


}
