package barcode

import java.util.EnumMap
import kotlin.jvm.internal.k_2
import datamatrix.DataMatrixEncoder
import linear.CodabarEncoder
import linear.Code128Encoder
import linear.Code39Encoder
import linear.Code93Encoder
import linear.Ean13Encoder
import linear.Ean8Encoder
import linear.ItfEncoder
import linear.UpcAEncoder
import linear.UpcEEncoder
import matrix.BitGrid
import pdf417.Pdf417Encoder
import qrcode.QrCodeEncoder

class BarcodeWriterDispatcher : BarcodeWriter {
    @Throws(EncodeException::class)
    override fun encode(contents: String?, format: BarcodeFormat, hints: EnumMap<*, *>?): BitGrid {
        // Dispatch is by ordinal position in BarcodeFormat. Reordering or inserting constants
        // there changes which encoder is picked.
        val writer: BarcodeWriter = when (format.ordinal) {
            0 -> k_2()
            1 -> CodabarEncoder()
            2 -> Code39Encoder()
            3 -> Code93Encoder()
            4 -> Code128Encoder()
            5 -> DataMatrixEncoder()
            6 -> Ean8Encoder()
            7 -> Ean13Encoder()
            8 -> ItfEncoder()
            10 -> Pdf417Encoder()
            11 -> QrCodeEncoder()
            14 -> UpcAEncoder()
            15 -> UpcEEncoder()
            else -> throw IllegalArgumentException("No encoder available for format $format")
        }
        return writer.encode(contents, format, hints)
    }
}
