// Stand-in: Koin's Qualifier under the name R8 gave it.
package hg

typealias a_2 = org.koin.core.qualifier.Qualifier
