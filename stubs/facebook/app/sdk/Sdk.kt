// Stand-in for the Facebook SDK's settings and request batches (R8 put them under an app package); no
// registry serves it. The SDK has no context or id, tracking is not limited, and a batch is never sent.
package app.sdk

import android.content.Context
import com.facebook.GraphRequest
import java.util.concurrent.Executor

object SdkConfig {
    @JvmStatic
    fun getApplicationContext(): Context? = null

    @JvmStatic
    fun getApplicationId(): String? = null

    /**
     * Runs tasks inline, not on SDK background threads.
     */
    @JvmStatic
    fun getExecutor(): Executor = Executor { it.run() }

    @JvmStatic
    fun isTrackingLimited(context: Context?): Boolean = false
}

object SdkFlags {
    @JvmStatic
    fun isDataCollectionEnabled(): Boolean = false
}

class RequestBatch(val requests: List<GraphRequest>)

class RequestBatchTask(val batch: RequestBatch) {
    fun executeOnExecutor(executor: Executor): RequestBatchTask = this
}
