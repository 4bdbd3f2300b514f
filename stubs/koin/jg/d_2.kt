// Stand-in: Koin's Scope under the name R8 gave it (its member a is in app/di2/ScopeMembers.kt).
package jg

typealias d_2 = org.koin.core.scope.Scope
