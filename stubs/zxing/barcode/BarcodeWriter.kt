// Stand-in: ZXing's Writer, BarcodeFormat and WriterException under the names R8 gave them, mapped onto
// zxing core 3.5.3. R8 left encode with three arguments; width and height 0 give the barcode at its own
// size.
package barcode

import com.google.zxing.EncodeHintType
import com.google.zxing.Writer
import java.util.EnumMap
import matrix.BitGrid

typealias BarcodeFormat = com.google.zxing.BarcodeFormat

typealias EncodeException = com.google.zxing.WriterException

interface BarcodeWriter {
    @Throws(EncodeException::class)
    fun encode(contents: String?, format: BarcodeFormat, hints: EnumMap<*, *>?): BitGrid
}

/** One of ZXing's writers behind the three-argument encode. */
open class ZxingWriter(private val writer: Writer) : BarcodeWriter {
    @Suppress("UNCHECKED_CAST")
    override fun encode(contents: String?, format: BarcodeFormat, hints: EnumMap<*, *>?): BitGrid =
        writer.encode(contents, format, 0, 0, hints as Map<EncodeHintType, *>?)
}
