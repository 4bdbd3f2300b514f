/*
 * Runs one of many unrelated actions from a single Runnable, chosen by the integer kind fixed at
 * construction. The first and second values are untyped, and each branch casts them to the types
 * it needs. A caller must therefore pair each kind with matching objects. Some branches do their
 * work inline: posting a delayed task, notifying table observers, completing futures or showing a
 * rewarded view. The other branches pass both values to a static helper.
 */
package dispatch.tasks

import ads2.NativeAdLoader
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.room.f_2
import androidx.room.`f_2$a`
import app.habit.model.TaskItem
import app.home.ConsentAcceptListener
import app.home.ConsentCloseListener
import app.home.CollectionFragment
import app.home.ConsentDismissListener
import app.ui.binding.SearchScreenBinding
import callbacks.CallbackTaskListener
import com.applovin.impl.sdk.m_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.controllers.`a_2$e`
import com.inmobi.media.e9_2
import com.inmobi.media.g6_2
import com.inmobi.media.i8_2
import com.inmobi.media.ib_2
import com.inmobi.media.j8_2
import com.ironsource.ef_2
import com.ironsource.en
import com.ironsource.jn
import com.ironsource.kh
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.pn
import com.ironsource.xk
import com.ironsource.xp
import com.unity3d.ironsourceads.interstitial.InterstitialAd
import events.EventTracker
import futures.BaseFuture
import androidx.work.impl.utils.futures.SettableFuture
import results.ResultSupplier
import work.WorkerTask
import java.util.Arrays
import java.util.Random

/**
 * The kind, first and second values never change after construction. A mismatch between kind and
 * the value types only fails when run executes, as a ClassCastException from the casts.
 */
class DispatchRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Runnable {
    override fun run() {
        // Kinds 0 to 17 each have their own branch. Any other value, including a negative one,
        // falls to the final else branch.
        when (kind) {
            0 -> {
                first as ProfileInstallerInitializer
                val context = second as Context
                // On API 28 and up the main-thread handler is an asynchronous one.
                val handler = if (Build.VERSION.SDK_INT >= 28) {
                    ProfileInstallerInitializer.b_2.a(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // Math.max(1000, 1) is always 1000, so nextInt is 0 to 999. The delay is therefore
                // 5000 to 5999 ms; for example, nextInt 250 gives 5250 ms.
                val nextInt = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(ContextRunnable(context, 0), (nextInt + 5000).toLong())
            }
            1 -> {
                val client = first as f_2
                val tables = second as Array<String>
                val tracker = client.b
                // Each wrapper receives this copy rather than the caller's array.
                val tableNames = Arrays.copyOf(tables, tables.size)
                // Iteration holds the lock on tracker.j, so other code that locks the same object
                // cannot change it during the loop.
                synchronized(tracker.j) {
                    for ((observer, wrapper) in tracker.j) {
                        // Observers that were removed are not notified.
                        if (observer !is `f_2$a`) {
                            wrapper.b(tableNames)
                        }
                    }
                }
            }
            2 -> {
                val w = first as WorkerTask
                val future = second as SettableFuture<Any?>
                // A blocked work state cancels the given future with interruption. Otherwise the
                // future is chained to the worker's foreground info and completes when that does.
                if (w.future.value is BaseFuture.WorkBlockedState) {
                    future.cancel(true)
                } else {
                    future.setFuture(w.worker.foregroundInfoAsync)
                }
            }
            3 -> com.applovin.impl.adview.a_2.n(first as com.applovin.impl.adview.a_2, second as WebView)
            4 -> m_2.a(first as m_2, second as AppLovinBidTokenCollectionListener)
            5 -> ImageViewUtils.c(first as ImageView, second as Bitmap)
            6 -> {
                val f = first as CollectionFragment
                val item = second as TaskItem
                // The && chain short-circuits, so requireActivity runs only after isAdded is true.
                // The view is shown only while the fragment is attached and its activity is
                // neither finishing nor destroyed.
                if (f.isAdded() && !f.isDetached() && !f.requireActivity().isFinishing() && !f.requireActivity().isDestroyed()) {
                    (f.binding as SearchScreenBinding).frameC.visibility = View.GONE
                    NativeAdLoader.getInstance(f.requireContext())
                        .showRewarded(
                            f.requireActivity(),
                            ConsentAcceptListener(f, item),
                            ConsentDismissListener(f),
                            ConsentCloseListener(f)
                        )
                }
            }
            // Sends the two strings with an empty float array.
            7 -> EventTracker.EventSender.send(
                first as String,
                second as String,
                FloatArray(0)
            )
            8 -> {
                val task = first as Runnable
                val listener = second as CallbackTaskListener
                // Success completes the listener's task with null, and any Exception completes it
                // exceptionally. Throwables that are not Exceptions escape run.
                try {
                    task.run()
                    listener.callbackTask.setResult(null)
                } catch (e: Exception) {
                    listener.callbackTask.setException(e)
                }
            }
            9 -> {
                val result = first as ResultSupplier<Any?>
                val taskCompletionSource = second as TaskCompletionSource<Any?>
                try {
                    // The computed value, which may be null, becomes the task result. If compute
                    // throws an Exception, the task fails with it.
                    taskCompletionSource.setResult(result.compute())
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }
            10 -> `a_2$e`.a(first as i8_2, second as com.inmobi.ads.controllers.a_2)
            11 -> e9_2.D(first as e9_2, second as AdMetaInfo)
            12 -> g6_2.c(first as g6_2, second as String)
            13 -> ib_2.a(first as ib_2, second as String)
            // The first value is passed uncast.
            14 -> j8_2.a(first, second as j8_2)
            15 -> ef_2.c(first as ef_2, second as InterstitialAd)
            16 -> kh.f(first as AdInfo, second as kh)
            17 -> {
                val task = first as jn
                // Arguments go in reversed order: the second value first, then the first value.
                pn.f(second as en, task)
            }
            else -> xp.g(first as xp, second as Array<xk>)
        }
    }
}
