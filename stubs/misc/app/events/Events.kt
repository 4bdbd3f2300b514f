// Stand-in for an SDK event bus R8 put under an app package (CallbackDispatcher's use doesn't tell which
// SDK); no registry serves it.
package app.events

class Event

class EventBus {
    interface Listener {
        fun onEvent(event: Event?)
    }
}
