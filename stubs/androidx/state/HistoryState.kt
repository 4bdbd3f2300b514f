// Stand-in: WorkManager's NetworkState under the name R8 gave it.
package state

typealias HistoryState = androidx.work.impl.constraints.NetworkState
