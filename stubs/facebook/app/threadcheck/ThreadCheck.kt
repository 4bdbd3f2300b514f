// Stand-in for a Facebook SDK thread check (R8 put it under an app package); no registry serves it.
package app.threadcheck

object ThreadCheck {
    val mode = 0
}
