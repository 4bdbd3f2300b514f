/*
 * Lets a two-argument Kotlin function act as a Java BiConsumer.
 */
package app.habit.viewmodel

import java.util.function.BiConsumer

class BiConsumerAdapter<T, U>(
    private val function: (T, U) -> Unit,
) : BiConsumer<T, U> {
    override fun accept(t: T, u: U) {
        function(t, u)
    }
}
