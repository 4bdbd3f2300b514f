/*
 * Gathers many unrelated deferred actions behind one Runnable: the constructor takes a target and
 * a kind number, and run casts the target to the type that kind expects before acting on it. Most
 * kinds pass the target to a static helper of another class. Kinds 7 and 9 update the challenge
 * and year-calendar fragments, 8 reports a rating and closes its dialog, 10 requests an
 * app-indexing flag for an app id, and 11 focuses a view. A target of the wrong type for its kind
 * fails with ClassCastException, and every kind outside 0–25 falls through to the last branch.
 */
package app.runnable

import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.GridLayoutManager
import app.challenge.ChallengeFragment
import app.challenge.YearCalendarDataLoader
import app.challenge.YearCalendarFragment
import app.habit.model.DayCalendarModel
import app.habit.ui.YearCalendarAdapter
import app.ui.binding.TaskListBinding as FragmentYearCalendarBinding
import app.ui.binding.ListScreenBinding
import ads2.NativeAdLoader
import config.RemoteConfig
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.zalnovex.habittrackingandroid.thanhlv.ui.RatingDialogFragment
import com.facebook.GraphRequest
import com.inmobi.media.e9_2
import com.inmobi.media.ib_2
import com.inmobi.media.m1_2
import com.inmobi.media.oe_2
import com.ironsource.af_2
import com.ironsource.jn
import com.ironsource.pn
import com.ironsource.q5_2
import com.ironsource.xa_2
import com.ironsource.xp
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.services.ads.operation.load.LoadModuleDecoratorTimeout
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.vungle.ads.o0_2
import com.vungle.ads.`o0_2$b`
import com.vungle.ads.`w_2$a`
import org.json.JSONArray
import java.util.Locale
import app.runnable.r_2
import kotlinx.coroutines.runBlocking

/**
 * Runnable that runs the action its kind selects.
 */
class ActionRunnable(val target: Any?, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val client = target as androidx.room.f_2
                client.b.c(client.f)
            }

            1 -> {
                target as r_2
                throw NullPointerException()
            }

            2 -> {
                androidx.work.impl.background.systemalarm.c_2.d(target as androidx.work.impl.background.systemalarm.c_2)
            }

            3 -> {
                com.applovin.exoplayer2.ui.b_2.b(target as com.applovin.exoplayer2.ui.b_2)
            }

            4 -> {
                com.applovin.impl.adview.a_2.d(target as WebView)
            }

            5 -> {
                MaxFullscreenAdImpl.l(target as MaxFullscreenAdImpl)
            }

            6 -> {
                com.applovin.impl.sdk.k_2.g(target as com.applovin.impl.sdk.k_2)
            }

            7 -> {
                val fragment = target as ChallengeFragment
                // isAdded guards the requireContext calls below, which throw when the fragment has
                // no context.
                if (fragment.isAdded) {
                    val context = fragment.requireContext()
                    val sharedPreferences = context.getSharedPreferences("ZALNOVEX_APP_HABIT_SETTINGS", 0)
                    // The preference defaults to false, so a missing key counts as not pro and the
                    // ad path is tried.
                    if (!sharedPreferences.getBoolean("SETTINGS_IS_PRO", false)) {
                        // Lazily creates the shared instance so the non-null assertion on the next
                        // line holds.
                        if (RemoteConfig.instance == null) {
                            RemoteConfig.instance = RemoteConfig()
                        }
                        val remoteConfig = RemoteConfig.instance!!
                        // With the remote flag on, the ad fills the content frame and the early
                        // return keeps the frame visible; pro users and a false flag both fall
                        // through to hiding it.
                        if (remoteConfig.getBoolean("android_native_challenge")) {
                            val adLoader = NativeAdLoader.getInstance(fragment.requireContext())
                            val adContext = fragment.requireContext()
                            val adView = (fragment.binding as ListScreenBinding).contentFrame
                            adLoader.populateNativeAd(adContext, adView)
                            fragment.nativeAdView = NativeAdLoader.getInstance(fragment.requireContext()).nativeAdView
                            return
                        }
                    }
                    (fragment.binding as ListScreenBinding).contentFrame.visibility = View.GONE
                }
            }

            8 -> {
                val dialog = target as RatingDialogFragment
                // The listener is optional; the dialog closes even when none is set, and
                // dismissAllowingStateLoss does not throw if the host has already saved its state.
                dialog.listener?.onRatingChanged(dialog.rating)
                dialog.dismissAllowingStateLoss()
            }

            9 -> {
                val fragment = target as YearCalendarFragment
                // Adapter and grid are rebuilt only while attached; a detached fragment keeps
                // whatever adapter it already had, which may be null.
                if (!fragment.isDetached && fragment.isAdded) {
                    fragment.adapter = YearCalendarAdapter(fragment.requireContext())
                    val binding = fragment.binding as FragmentYearCalendarBinding
                    binding.recyclerView.layoutManager = GridLayoutManager(fragment.requireContext(), 31)
                    (fragment.binding as FragmentYearCalendarBinding).recyclerView.adapter = fragment.adapter
                    (fragment.binding as FragmentYearCalendarBinding).recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                }
                // Read after setup so a freshly built adapter is used; with none, the load is
                // skipped but the loading view below is still hidden.
                val adapter = fragment.adapter
                if (adapter != null) {
                    val year = fragment.year
                    val list = ArrayList<DayCalendarModel>()
                    // Placeholder days until the loader fills in the year
                    for (index in 1 until 373) {
                        // 1 until 373 adds 372 empty cells, exactly 12 full rows of the 31-column
                        // grid.
                        list.add(DayCalendarModel(""))
                    }
                    // runBlocking keeps this thread waiting until YearCalendarDataLoader, given
                    // the year, fragment and list, has finished, so the adapter only receives the
                    // list afterwards.
                    runBlocking(block = YearCalendarDataLoader(year, fragment, list, null))
                    adapter.days = list
                    // The whole list was replaced, so every cell is redrawn.
                    adapter.notifyDataSetChanged()
                }
                (fragment.binding as FragmentYearCalendarBinding).loadingView.visibility = View.GONE
            }

            10 -> {
                val appId = target as String
                // The body runs only when w6.a_2.b returns false for this class; any Throwable
                // inside is handed to w6.a_2.a instead of propagating.
                if (!w6.a_2.b(g6.b_2::class.java)) {
                    try {
                        val bundle = Bundle()
                        val context = d6.l_2.a()
                        val identifiers = com.facebook.internal.a_2.a_3.a(context)
                        // extinfo is a JSON array in fixed order: device model, identifier or
                        // empty string, the literal "0", a "1"/"0" flag, then the locale.
                        val extInfoArray = JSONArray()
                        val model = Build.MODEL
                        extInfoArray.put(model ?: "")
                        if (identifiers?.a() != null) {
                            extInfoArray.put(identifiers.a())
                        } else {
                            extInfoArray.put("")
                        }
                        extInfoArray.put("0")
                        extInfoArray.put(if (l6.e_2.c()) "1" else "0")
                        // A failing context lookup or a null locale falls back to
                        // Locale.getDefault(); language "en" and country "US" give "en_US".
                        var locale: Locale? = null
                        try {
                            locale = d6.l_2.a().resources.configuration.locale
                        } catch (e: Exception) {
                        }
                        val currentLocale = locale ?: Locale.getDefault()
                        extInfoArray.put(currentLocale.language + "_" + currentLocale.country)
                        val extInfo = extInfoArray.toString()
                        bundle.putString("device_session_id", g6.b_2.a())
                        bundle.putString("extinfo", extInfo)
                        // Locale.US keeps formatting independent of the device locale; app id
                        // "123" gives "123/app_indexing_session".
                        val graphPath = String.format(Locale.US, "%s/app_indexing_session", appId)
                        val json = GraphRequest.c_2.i(graphPath, bundle, null).c().b
                        val enabled = g6.b_2.g
                        // A missing response or a missing key both count as disabled.
                        enabled.set(json != null && json.optBoolean("is_app_indexing_enabled", false))
                        if (!enabled.get()) {
                            g6.b_2.e = null
                        } else {
                            g6.b_2.d?.c()
                        }
                        // Cleared whether indexing is enabled or not, but skipped when an
                        // exception is caught above.
                        g6.b_2.h = false
                    } catch (e: Throwable) {
                        w6.a_2.a(g6.b_2::class.java, e)
                    }
                }
            }

            11 -> {
                val view = target as View
                view.requestFocus()
                // Posting runs q_2 later, once the view's message queue reaches it after the focus
                // request.
                view.post(com.google.android.material.internal.q_2(view))
            }

            12 -> {
                com.inmobi.ads.controllers.a_2.d(target as com.inmobi.ads.controllers.a_2)
            }

            13 -> {
                e9_2.B(target as e9_2)
            }

            14 -> {
                ib_2.a(target as ib_2)
            }

            15 -> {
                m1_2.c(target as m1_2)
            }

            16 -> {
                oe_2.a(target as oe_2)
            }

            17 -> {
                af_2.f(target as af_2)
            }

            18 -> {
                // The target is cast to jn but handed to a static method of pn.
                pn.j(target as jn)
            }

            19 -> {
                q5_2.d(target as q5_2)
            }

            20 -> {
                xa_2.K(target as xa_2)
            }

            21 -> {
                xp.h(target as xp)
            }

            22 -> {
                // The target here is a LoadOperationState, passed to the timeout decorator's
                // static a.
                LoadModuleDecoratorTimeout.a(target as LoadOperationState)
            }

            23 -> {
                (target as IUnityAdsInitializationListener).onInitializationComplete()
            }

            24 -> {
                `w_2$a`.d(target as com.vungle.ads.w_2)
            }

            25 -> {
                `o0_2$b`.c(target as o0_2)
            }

            else -> {
                // Any kind below 0 or above 25 lands here, so an unexpected kind casts its target
                // to this presenter type.
                com.vungle.ads.internal.presenter.e_2.f(target as com.vungle.ads.internal.presenter.e_2)
            }
        }
    }
}
