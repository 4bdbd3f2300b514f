/*
 * Picks a ZXing writer for the requested barcode format and encodes the contents into a BitMatrix,
 * handing the hints straight to that writer.
 */
package barcode

import java.util.EnumMap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.Writer
import com.google.zxing.WriterException
import com.google.zxing.aztec.AztecWriter
import com.google.zxing.common.BitMatrix
import com.google.zxing.datamatrix.DataMatrixWriter
import com.google.zxing.oned.CodaBarWriter
import com.google.zxing.oned.Code128Writer
import com.google.zxing.oned.Code39Writer
import com.google.zxing.oned.Code93Writer
import com.google.zxing.oned.EAN13Writer
import com.google.zxing.oned.EAN8Writer
import com.google.zxing.oned.ITFWriter
import com.google.zxing.oned.UPCAWriter
import com.google.zxing.oned.UPCEWriter
import com.google.zxing.pdf417.PDF417Writer
import com.google.zxing.qrcode.QRCodeWriter

class BarcodeWriterDispatcher {
    /**
     * WriterException from the chosen writer reaches the caller unchanged; the hints map is cast
     * without a runtime check, so its keys are not verified here.
     */
    @Throws(WriterException::class)
    fun encode(contents: String?, format: BarcodeFormat, hints: EnumMap<*, *>?): BitMatrix {
        // The choice goes by the enum's ordinal rather than by constant name, so it depends on
        // BarcodeFormat's order. Ordinals with no case here, such as 9, 12 or 13, throw
        // IllegalArgumentException before any encoding.
        val writer: Writer = when (format.ordinal) {
            0 -> AztecWriter()
            1 -> CodaBarWriter()
            2 -> Code39Writer()
            3 -> Code93Writer()
            4 -> Code128Writer()
            5 -> DataMatrixWriter()
            6 -> EAN8Writer()
            7 -> EAN13Writer()
            8 -> ITFWriter()
            10 -> PDF417Writer()
            11 -> QRCodeWriter()
            14 -> UPCAWriter()
            15 -> UPCEWriter()
            else -> throw IllegalArgumentException("No encoder available for format $format")
        }
        // Width and height 0 give the barcode at its own size.
        @Suppress("UNCHECKED_CAST")
        return writer.encode(contents, format, 0, 0, hints as Map<EncodeHintType, *>?)
    }
}
