// Stand-in for datatransport's LogEventDropped (renamed package); no registry serves it.
package metrics

class DroppedEvent {
    enum class SendFailureReason { MAX_RETRIES_REACHED }
}
