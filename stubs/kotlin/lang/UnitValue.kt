// Stand-in: kotlin.Unit under the name R8 gave it.
package lang

typealias UnitValue = Unit
