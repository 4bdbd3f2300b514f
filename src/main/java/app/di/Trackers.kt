/*
 * Creates four WorkManager constraint trackers, for battery charging, battery not low, network
 * state and storage not low. All of them are built from the application context and share the one
 * TaskExecutor passed in.
 */
package app.di

import android.content.Context
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.BatteryChargingTracker
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.constraints.trackers.NetworkStateTracker
import androidx.work.impl.constraints.trackers.StorageNotLowTracker
import androidx.work.impl.utils.taskexecutor.TaskExecutor

class Trackers(context: Context, taskExecutor: TaskExecutor) {

    /**
     * The application context is passed instead of the given one, so the trackers do not keep a
     * shorter-lived context such as an Activity alive.
     */
    val batteryChargingTracker: ConstraintTracker<Boolean> = BatteryChargingTracker(context.applicationContext, taskExecutor)

    val batteryNotLowTracker: BatteryNotLowTracker =
        BatteryNotLowTracker(context.applicationContext, taskExecutor)

    val networkStateTracker: ConstraintTracker<NetworkState> =
        NetworkStateTracker(context.applicationContext, taskExecutor)

    val storageNotLowTracker: ConstraintTracker<Boolean> = StorageNotLowTracker(context.applicationContext, taskExecutor)

}
