/*
 * Dispatches on a target and a kind number like ActionRunnable: run casts the target to the type
 * each kind expects, then calls a method on it or passes it to a static helper. Kind 5 shows a
 * detail activity's content view, kind 6 drives a QuestionFONextCoroutine to completion, and kind
 * 8 logs an overrunning intent and completes its task with null. There is no branch for kind 7, so
 * 7, like any kind below 0 or above 17, reaches the else branch.
 */
package app.runnable

import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.work.CoroutineWorker
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.zalnovex.habittrackingandroid.thanhlv.ui.DetailChallengeActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.QuestionFOActivity
import com.zalnovex.habittrackingandroid.thanhlv.ui.QuestionFONextCoroutine
import com.inmobi.media.`h2_2$b_2$a`
import com.inmobi.media.s0_2
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel
import com.ironsource.gh
import com.ironsource.jq
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.xl
import com.ironsource.y4_2
import com.vungle.ads.`p_2$a`
import ib.o0_2
import we.l1_2
import app.runnable.p_2
import kotlinx.coroutines.runBlocking

/**
 * Runnable that runs the action its kind selects.
 */
class SwitchRunnable(val target: Any?, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                androidx.fragment.app.m_2.e(target)
                throw NullPointerException()
            }

            1 -> {
                target as p_2
                throw NullPointerException()
            }

            2 -> {
                (target as CoroutineWorker).a()
            }

            3 -> {
                (target as l1_2).a(null)
            }

            4 -> {
                MaxNativeAdView.c(target as MaxNativeAdView)
            }

            5 -> {
                (target as DetailChallengeActivity).binding.contentView.visibility = View.VISIBLE
            }

            6 -> {
                val activity = target as QuestionFOActivity
                // runBlocking keeps run from returning until QuestionFONextCoroutine finishes,
                // holding whichever thread executes this runnable.
                runBlocking(block = QuestionFONextCoroutine(activity, null))
            }

            8 -> {
                val request = target as o0_2.a_2
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + request.a.action + " finishing."
                )
                // trySetResult returns false rather than throwing when the task is already
                // complete.
                request.b.trySetResult(null)
            }

            9 -> {
                `h2_2$b_2$a`.a(target as WebView)
            }

            10 -> {
                s0_2.a(target as s0_2)
            }

            11 -> {
                InMobiUnifiedIdService.a(target as InMobiUserDataModel)
            }

            12 -> {
                gh.i(target as gh)
            }

            13 -> {
                jq.c(target as jq)
            }

            14 -> {
                TestSuiteActivity.d(target as TestSuiteActivity)
            }

            15 -> {
                com.ironsource.v_2.f(target as com.ironsource.v_2)
            }

            16 -> {
                xl.k(target as xl)
            }

            17 -> {
                y4_2.K(target as y4_2)
            }

            else -> {
                // Kind 7 and every kind outside 0–17 end here, so their target must be a p_2 from
                // that package.
                `p_2$a`.c(target as com.vungle.ads.p_2)
            }
        }
    }
}
