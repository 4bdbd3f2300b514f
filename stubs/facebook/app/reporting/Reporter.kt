// Stand-in for a Facebook SDK reporter (R8 put it under an app package); no registry serves it.
package app.reporting

object Reporter {
    var enabled = false

    fun start() {}
}
