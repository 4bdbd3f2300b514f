/*
 * Implements both callbacks of uc.c_2.a_2.a_3 with empty bodies.
 */
package habittracker.calendar

class NoOpListener : uc.c_2.a_2.a_3 {
        override fun a() {}
        override fun b() {}
}
