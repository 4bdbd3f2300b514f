// Stand-in: ZXing's PDF417Writer under the name R8 gave it.
package pdf417

import barcode.ZxingWriter
import com.google.zxing.pdf417.PDF417Writer

class Pdf417Encoder : ZxingWriter(PDF417Writer())
