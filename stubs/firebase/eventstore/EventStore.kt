// Stand-in for datatransport's event store (renamed package); no registry serves it.
package eventstore

interface EventStore {
    interface Operation
}
