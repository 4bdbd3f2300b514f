// Stand-in for datatransport's SQLiteEventStore (renamed package); no registry serves it.
package store

import metrics.DroppedEvent.SendFailureReason

interface RecordStore {
    fun recordFailure(id: Int, reason: SendFailureReason, details: String?)

    interface CursorFunction {
        fun apply(value: Any?): Any?
    }
}

interface Worker {
    fun perform(): Any?
}
