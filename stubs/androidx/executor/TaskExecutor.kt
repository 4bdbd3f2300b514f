// Stand-in: WorkManager's TaskExecutor under the name R8 gave it.
package executor

typealias TaskExecutor = androidx.work.impl.utils.taskexecutor.TaskExecutor
