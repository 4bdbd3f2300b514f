// Stand-in: the Kotlin function type () -> Unit under the name the decompiler gave it.
package action

typealias VoidAction = () -> Unit
