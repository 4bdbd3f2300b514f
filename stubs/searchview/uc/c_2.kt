// Stand-in: a search view's listener under the name R8 gave it (the library is not identified, and
// no registry here serves one): a = the search view was shown, b = it was closed.
package uc

class c_2 {
    class a_2 {
        interface a_3 {
            fun a()

            fun b()
        }
    }
}
