/*
 * Exposes one compile-time constant, ZERO, through the interface's companion object.
 */
package constants

interface Defaults {
    companion object {
        const val ZERO = 0
    }
}
