// Stand-in: WorkManager's constraint trackers under the names R8 gave them (AppComponent is WorkManager's
// Trackers), mapped onto work-runtime 2.7.1.
package app.di

import androidx.work.impl.constraints.trackers.BatteryChargingTracker
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.constraints.trackers.NetworkStateTracker
import androidx.work.impl.constraints.trackers.StorageNotLowTracker

typealias PromptDialog<T> = ConstraintTracker<T>

typealias WorkManagerReady = BatteryChargingTracker

typealias CollectionCache = BatteryNotLowTracker

typealias HistoryStore = NetworkStateTracker

typealias SyncEnabled = StorageNotLowTracker
