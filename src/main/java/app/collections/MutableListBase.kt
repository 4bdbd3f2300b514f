/*
 * Bridges MutableList onto java.util.AbstractList; subclasses supply size, removeAt and get.
 */
package app.collections

import java.util.AbstractList

abstract class MutableListBase<E> protected constructor() : MutableList<E>, AbstractList<E>() {
    abstract override val size: Int
    abstract override fun removeAt(index: Int): E
}
