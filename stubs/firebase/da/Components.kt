// Stand-in for Firebase's component container and factory (renamed by R8); no registry serves it.
package da

interface ComponentContainer

interface ComponentFactory {
    fun create(container: ComponentContainer): Any?
}

interface w_2

interface e_2 {
    fun a(container: w_2): Any?
}
