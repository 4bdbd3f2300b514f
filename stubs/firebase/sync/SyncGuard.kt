// Stand-in for datatransport's SynchronizationGuard (renamed package); no registry serves it.
package sync

interface SyncGuard {
    interface Block {
        fun execute(): Any?
    }
}
