/*
 * Bridges MutableSet onto java.util.AbstractSet; subclasses supply size and iterator.
 */
package app.collections

import java.util.AbstractSet

abstract class MutableSetBase<E> protected constructor() : MutableSet<E>, AbstractSet<E>() {
    abstract override val size: Int
}
