// Stand-in for SDK callback types (names R8 gave them) whose SDK their one use doesn't tell; nothing is
// done.
package pb

class e_2

class f_2 {
    fun a(value: e_2?) {}
}
