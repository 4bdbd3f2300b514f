// Stand-in for Firebase Crashlytics' breadcrumb types (names R8 gave them); no registry serves it. Only
// an SDK branch of app.challenge.CallbackDispatcher uses them; nothing is recorded.
package ia

/** A breadcrumb event. */
class a_2

/** BreadcrumbHandler */
interface b_2 {
    fun c(event: a_2)
}

/** The disabled breadcrumb source, which handles nothing. */
class c_2 : b_2 {
    override fun c(event: a_2) {}
}
