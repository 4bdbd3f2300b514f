// Stand-in for WorkManager's foreground-info runnable (renamed package): the work's future and its worker.
package work

import androidx.work.ListenableWorker
import futures.BaseFuture

class WorkerTask(val future: BaseFuture<Void?>, val worker: ListenableWorker)
