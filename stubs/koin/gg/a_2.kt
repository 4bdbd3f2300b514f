// Stand-in: Koin's ParametersHolder under the name R8 gave it.
package gg

typealias a_2 = org.koin.core.parameter.ParametersHolder
