// Stand-in: ZXing's BitMatrix under the name R8 gave it.
package matrix

typealias BitGrid = com.google.zxing.common.BitMatrix
