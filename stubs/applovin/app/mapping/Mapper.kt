// Stand-in for an AppLovin SDK function type (R8 put it under an app package); no registry serves it.
package app.mapping

interface Mapper {
    fun apply(input: Any?): Any?
}
