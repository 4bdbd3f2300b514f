/*
 * Shows a short waiting screen that, for users without the pro flag and with a remote flag on,
 * loads a banner before sending the user on to WelcomeActivity. setupBinding inflates the layout
 * and must set binding before initViews and setupListeners read it. Three exits lead to
 * WelcomeActivity: the button, the arrow through CalendarClickListener and then
 * onRequestPermissionsResult, and a delayed post 2900 ms after initViews. Each exit starts the
 * next screen and finishes this one, and the delayed post gives way to any exit taken earlier.
 * Back finishes without opening anything.
 */
package com.zalnovex.habittrackingandroid.thanhlv.ui

import ads2.AdsHelper
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.home.CalendarClickListener
import com.zalnovex.habittracker.habitplanner.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.progressindicator.CircularProgressIndicator
import config.RemoteConfig
import app.ui.binding.GroupedBinding
import viewlookup.ChildViewFinder

class QuestionFO2Activity : BaseActivity() {

    companion object {
        const val START_PAGE = 0
    }

    /**
     * Set only by setupBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: GroupedBinding

    // Read by CalendarClickListener (9), which asks for the notification permission.
    val permission = android.Manifest.permission.POST_NOTIFICATIONS
    val requestCode = 11256

    /**
     * The !! on findViewById for ic_arrow holds because setupBinding already throws if that view
     * is absent, so both listeners need binding to be set first.
     */
    override fun setupListeners() {

        // A tap starts WelcomeActivity and finishes this screen, so the delayed jump in initViews
        // does not start it a second time.
        binding.label.setOnClickListener {
            // Same exit as openWelcome, written out inline.
            val i = Intent(this, WelcomeActivity::class.java)
            startActivity(i)
            finish()
        }
        // The arrow asks for the notification permission first; granted or answered, the welcome
        // screen follows.
        binding.root.findViewById<View>(R.id.ic_arrow)!!.setOnClickListener(CalendarClickListener(this, 9))
    }

    /**
     * Only the request code is checked and grantResults is never read, so a denial leads to
     * WelcomeActivity just as a grant does. Results for any other code end after super.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == this.requestCode) openWelcome()
    }

    /**
     * Shared exit used by the permission result. finish() keeps back in WelcomeActivity from
     * reaching this screen and makes the pending delayed jump return early.
     */
    fun openWelcome() {
        startActivity(Intent(this, WelcomeActivity::class.java))
        finish()
    }

    /**
     * Fourteen lookups run in a fixed order, and the first missing view throws a
     * NullPointerException. On success the binding keeps only the root, banner_view, btn_next,
     * show_loading and show_next; the other ten views are checked for presence alone.
     */
    override fun setupBinding() {
        val inflate= layoutInflater.inflate(R.layout.activity_qfo_2,null,false)

        val id = R.id.banner_view
        val bannerView=ChildViewFinder.find(R.id.banner_view, inflate) as FrameLayout?
        if (bannerView != null) {
            val id = R.id.btn_next
            val button=ChildViewFinder.find(R.id.btn_next, inflate) as TextView?
            if (button != null) {
                val id = R.id.ic_arrow
                val icArrow=ChildViewFinder.find(R.id.ic_arrow, inflate) as ImageView?
                if (icArrow != null) {
                    val id = R.id.loadingDone
                    val loadingDone=ChildViewFinder.find(R.id.loadingDone, inflate) as CircularProgressIndicator?
                    if (loadingDone != null) {
                        val id = R.id.shimmer_view
                        val shimmerView=ChildViewFinder.find(R.id.shimmer_view, inflate) as ShimmerFrameLayout?
                        if (shimmerView != null) {
                            val id = R.id.show_loading
                            val showLoading=ChildViewFinder.find(R.id.show_loading, inflate) as Group?
                            if (showLoading != null) {
                                val id = R.id.show_next
                                val showNext=ChildViewFinder.find(R.id.show_next, inflate) as Group?
                                if (showNext != null) {
                                    // This id comes from the ad library's R class, not the app's,
                                    // so activity_qfo_2 must hold a view with that library id for
                                    // the chain to continue.
                                    val id = com.inmobi.ads.R.id.text
                                    val text=ChildViewFinder.find(com.inmobi.ads.R.id.text, inflate) as ConstraintLayout?
                                    if (text != null) {
                                        val id = R.id.tv_1
                                        val tv1=ChildViewFinder.find(R.id.tv_1, inflate) as TextView?
                                        if (tv1 != null) {
                                            val id = R.id.tv_2
                                            val tv2=ChildViewFinder.find(R.id.tv_2, inflate) as TextView?
                                            if (tv2 != null) {
                                                val id = R.id.tv_3
                                                val tv3=ChildViewFinder.find(R.id.tv_3, inflate) as TextView?
                                                if (tv3 != null) {
                                                    val id = R.id.tv_4
                                                    val tv4=ChildViewFinder.find(R.id.tv_4, inflate) as TextView?
                                                    if (tv4 != null) {
                                                        val id = R.id.tv_5
                                                        // tv_5 must be an ImageView; a non-null view of any
                                                        // other type under that id makes the cast throw
                                                        // ClassCastException instead of taking the
                                                        // NullPointerException path.
                                                        val tv5=ChildViewFinder.find(R.id.tv_5, inflate) as ImageView?
                                                        if (tv5 != null) {
                                                            val id = R.id.tv_loading
                                                            val tvLoading=ChildViewFinder.find(R.id.tv_loading, inflate) as TextView?
                                                            if (tvLoading != null) {
                                                                // The inflated root is cast to ConstraintLayout, so
                                                                // the layout's root must be one.
                                                                binding=GroupedBinding(
                                                                    inflate as ConstraintLayout,bannerView,button,showLoading,showNext
                                                                )
                                                                // Content is set only after every check passes, so a
                                                                // throw leaves the activity without this layout.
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
            else{
                throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(id)}")

            }
        }
        else{
            throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(id)}")

        }
    }

    /**
     * A pro user, or android_banner_foa_2 being false, hides the container; only the remaining
     * case makes it visible and starts a load.
     */
    override fun initViews() {

        val settingPrefs = getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", Context.MODE_PRIVATE)
        val isFullSub = settingPrefs.getBoolean("SETTINGS_IS_PRO", false)
        if (!isFullSub) {
            // Creates RemoteConfig.instance when it is still null, so the !! below does not fail
            // on it.
            if(RemoteConfig.instance==null){
                RemoteConfig.instance= RemoteConfig()
            }
            if (RemoteConfig.instance!!.getBoolean("android_banner_foa_2")) {
                binding.container.visibility = View.VISIBLE
                // The ad unit id is the string resource admob_banner_collapse_id_2, read each time
                // initViews runs.
                val id = getString(R.string.admob_banner_collapse_id_2)

                AdsHelper.BannerAdLoader.loadBanner(this, id, 2, binding.container, null)
            } else {
                binding.container.visibility = View.GONE
            }
        } else {
            binding.container.visibility = View.GONE
        }

        // After 2900 ms the app moves on whether or not the banner has loaded, unless the screen was
        // left before. finish() removes this screen, so back from WelcomeActivity does not return
        // here.
        Handler(Looper.getMainLooper()).postDelayed({
            // isFinishing is true once any exit has called finish(), whether from the button, the
            // permission result or back, so 2900 ms after such an exit the runnable does nothing.
            if (isFinishing) return@postDelayed
            val intent = Intent(this, WelcomeActivity::class.java)
            startActivity(intent)
            finish()

        }, 2900)
    }

    override fun onResumeHook() {

    }

    /**
     * Back finishes the screen without calling super; the delayed post then starts nothing.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        finish()
    }
}
