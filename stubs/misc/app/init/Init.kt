// Stand-in for SDK callback types R8 put under an app package (InitTask and CallbackDispatcher merge
// lambdas of several SDKs; their uses don't tell which SDK these come from). No registry serves them.
package app.init

class EventHub {
    interface Action {
        fun perform(target: Target, status: EventHub)
    }

    interface Target {
        fun onNotify()
    }
}

class Loader {
    interface Listener {
        fun onLoaded(handle: Handle, loader: Loader?)
    }

    interface Handle {
        fun resume()
    }
}
