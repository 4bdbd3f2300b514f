// Stand-in for datatransport's WorkInitializer (renamed package); no registry serves it.
package scheduling

interface TaskScheduler {
    val repository: Repository
    val dispatcher: Dispatcher

    interface Repository {
        fun pendingTasks(): List<Any>
    }

    interface Dispatcher {
        fun schedule(task: Any, attempt: Int)
    }
}
