// Stand-in for the Facebook SDK's suggested-events sender (renamed package); no registry serves it.
// Nothing is sent.
package events

object EventTracker {
    object EventSender {
        @JvmStatic
        fun send(event: String, buttonText: String, values: FloatArray) {}
    }
}
