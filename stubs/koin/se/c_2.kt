// Stand-in: kotlin.reflect.KClass under the name R8 gave it.
package se

typealias c_2<T> = kotlin.reflect.KClass<T>
