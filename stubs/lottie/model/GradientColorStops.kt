// Stand-in: Lottie's GradientColor under the name R8 gave it.
package model

typealias GradientColorStops = com.airbnb.lottie.model.content.GradientColor
