package util.threadlocal

/**
 * Holds only a constant. The init block runs once, on first access to the object.
 */
object ThreadLocalSlots {
    const val INITIAL_SLOT: Int = 0

    init {
        // массив создаётся при инициализации класса и нигде не сохраняется
        val locals = Array<ThreadLocal<Any>>(4) { ThreadLocal<Any>() }
    }
}
