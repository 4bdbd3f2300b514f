package util.threadlocal

/**
 * Holds only a constant. The init block runs once, on first access to the object.
 */
object ThreadLocalSlots {
    const val INITIAL_SLOT: Int = 0

    init {
        // The array is made when the object initialises and is kept nowhere.
        val locals = Array<ThreadLocal<Any>>(4) { ThreadLocal<Any>() }
    }
}
