// Stand-in: ZXing's one-dimensional writers under the names R8 gave them.
package linear

import barcode.ZxingWriter
import com.google.zxing.oned.CodaBarWriter
import com.google.zxing.oned.Code128Writer
import com.google.zxing.oned.Code39Writer
import com.google.zxing.oned.Code93Writer
import com.google.zxing.oned.EAN13Writer
import com.google.zxing.oned.EAN8Writer
import com.google.zxing.oned.ITFWriter
import com.google.zxing.oned.UPCAWriter
import com.google.zxing.oned.UPCEWriter

class CodabarEncoder : ZxingWriter(CodaBarWriter())

class Code128Encoder : ZxingWriter(Code128Writer())

class Code39Encoder : ZxingWriter(Code39Writer())

class Code93Encoder : ZxingWriter(Code93Writer())

class Ean13Encoder : ZxingWriter(EAN13Writer())

class Ean8Encoder : ZxingWriter(EAN8Writer())

class ItfEncoder : ZxingWriter(ITFWriter())

class UpcAEncoder : ZxingWriter(UPCAWriter())

class UpcEEncoder : ZxingWriter(UPCEWriter())
