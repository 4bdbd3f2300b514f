// Stand-in for a Firebase function type (renamed package); no registry serves it.
package mapping

interface Mapper {
    fun apply(obj: Any): Any
}
