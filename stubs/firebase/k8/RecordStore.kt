// Stand-in for datatransport's SQLiteEventStore (renamed by R8); no registry serves it.
package k8

interface RecordStore {
    interface Function {
        fun apply(o: Any?): Any
    }

    companion object {
        const val LOG_TAG = "SQLiteEventStore"
    }
}
