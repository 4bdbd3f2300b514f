// Stand-in: the Kotlin class reference under the name R8 gave it, mapped onto kotlin.reflect.KClass.
package typeinfo

typealias ClassReference<T> = kotlin.reflect.KClass<T>
