/*
 * On each mood-month page swipe, sets the month title, rebuilds that month's list from the static
 * moodList and updates the arrows. Records whose date falls in the selected month and year are
 * collected and sorted with DescendingComparator. An empty month hides the list and may show a
 * native ad, while a non-empty one shows the list, creating the adapter once, and hands the
 * records over after 200 ms. iconView and closeIcon act as next and previous arrows, dimmed to 0.5
 * at the ends.
 */
package app.challenge

import ads2.NativeAdLoader
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.collections.ListSorter
import app.habit.model.MoodRecord
import app.habit.ui.MonthAdapter
import app.runnable.StateDispatchRunnable
import app.util.ThreadUtils
import dispatch.tasks.ScreenUpdateRunnable
import com.zalnovex.habittrackingandroid.thanhlv.ui.MoodActivity
import config.RemoteConfig
import java.text.SimpleDateFormat
import java.util.Calendar

class MonthPageChangeCallback(private val activity: MoodActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val selectedMonth = activity.months[position]
        selectedMonth?.let {
            val calendar = Calendar.getInstance()
            // Day is set to 1 first so that, from the 31st, picking a 30-day month does not roll
            // into the next month.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.YEAR, it.year)
            calendar.set(Calendar.MONTH, it.month - 1)
            val dateFormat = SimpleDateFormat("MMMM yyyy")
            val monthYear = dateFormat.format(calendar.time)

            if (!activity.isFinishing) {
                ThreadUtils.runOnMain(ScreenUpdateRunnable(5, activity, monthYear))
            }
        }

        val monthItem = activity.months[position]
        val monthDataList = mutableListOf<MoodRecord>()

        // Each record's millisecond date is read in the default time zone; its 0-based month is
        // compared to the item's month minus 1, so month 6 matches index 5.
        for (data in MoodActivity.moodList) {
            val dataCalendar = Calendar.getInstance()
            dataCalendar.timeInMillis = data.date
            if (dataCalendar.get(Calendar.MONTH) == monthItem.month - 1 && dataCalendar.get(Calendar.YEAR) == monthItem.year) {
                monthDataList.add(data)
            }
        }

        if (monthDataList.size > 1) {
            ListSorter.sort(monthDataList, DescendingComparator())
        }

        if (monthDataList.isEmpty()) {
            activity.binding.itemGroup.visibility = View.GONE
            // Ads are considered only for users without the pro flag and when the remote
            // android_native_mood switch is on; otherwise the ad view is hidden.
            val sharedPreferences = activity.getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", 0)
            val isPro = sharedPreferences.getBoolean("SETTINGS_IS_PRO", false)
            var adLoaded = false

            if (!isPro) {
                if (RemoteConfig.instance == null) {
                    RemoteConfig.instance = RemoteConfig()
                }
                if (RemoteConfig.instance!!.getBoolean("android_native_mood")) {
                    NativeAdLoader.getInstance(activity).populateNativeAd(activity, activity.binding.adView)
                    activity.nativeAdView = NativeAdLoader.getInstance(activity).nativeAdView
                    adLoaded = true
                }
            }
            if (!adLoaded) {
                activity.binding.adView.visibility = View.GONE
            }
        } else {
            activity.binding.adView.visibility = View.GONE
            activity.binding.itemGroup.visibility = View.VISIBLE

            // The adapter and its MoodSelectedListener are created and attached only once and
            // reused on later swipes.
            if (activity.monthAdapter == null) {
                activity.monthAdapter = MonthAdapter(activity)
                activity.monthAdapter!!.listener = MoodSelectedListener(activity)
                activity.binding.itemList.adapter = activity.monthAdapter
                activity.binding.itemList.layoutManager = LinearLayoutManager(activity)
            }

            val handler = Handler(Looper.getMainLooper())
            val updateRunnable = StateDispatchRunnable(9, activity, monthDataList)
            handler.postDelayed(updateRunnable, 200L)
        }

        // The dimmed alpha here is 0.5 rather than the stats screen's 0.3; with one month both
        // icons are disabled.
        if (activity.months.size > 1 && position < activity.months.size - 1) {
            activity.binding.iconView.alpha = 1.0f
            activity.binding.iconView.isEnabled = true
        } else {
            activity.binding.iconView.alpha = 0.5f
            activity.binding.iconView.isEnabled = false
        }

        if (position > 0 && activity.months.size > 1) {
            activity.binding.closeIcon.alpha = 1.0f
            activity.binding.closeIcon.isEnabled = true
        } else {
            activity.binding.closeIcon.alpha = 0.5f
            activity.binding.closeIcon.isEnabled = false
        }
    }
}
