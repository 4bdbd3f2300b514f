// Stand-in for an SDK callback type R8 merged into CallbackDispatcher (its use doesn't tell which SDK);
// no registry serves it. CallbackDispatcher implements it with no member of its own.
package app.view

class ViewSupport {
    interface Callback
}
