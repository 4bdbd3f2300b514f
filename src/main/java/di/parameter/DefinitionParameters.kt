/*
 * Holds an ordered list of values; findByClass returns the first non-null value that is an
 * instance of the given class, unchecked-cast to T, or null if none matches.
 */
package di.parameter

import kotlin.reflect.KClass

class DefinitionParameters(val values: List<Any?> = ArrayList()) {

    fun <T> findByClass(clazz: KClass<*>): T? {
        return values.firstOrNull { clazz.isInstance(it) && it != null } as T?
    }

    override fun toString(): String {
        return "DefinitionParameters${values.toList()}"
    }
}
