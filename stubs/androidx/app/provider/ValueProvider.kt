// Stand-in for an androidx value supplier (R8 put it under an app package).
package app.provider

interface ValueProvider {
    fun get(): Int
}
