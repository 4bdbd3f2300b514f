// Stand-in: kotlin.jvm.functions.Function1 under the name R8 gave it.
package functions

typealias UnaryFunction<P, R> = (P) -> R
