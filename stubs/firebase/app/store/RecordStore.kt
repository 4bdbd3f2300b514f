// Stand-in for datatransport's event store function type (R8 put it under an app package); no registry
// serves it.
package app.store

interface RecordStore {
    interface CursorMapper {
        fun apply(input: Any?): Any?
    }
}
