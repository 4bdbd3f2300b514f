// Stand-in: ZXing's QRCodeWriter under the name R8 gave it.
package qrcode

import barcode.ZxingWriter
import com.google.zxing.qrcode.QRCodeWriter

class QrCodeEncoder : ZxingWriter(QRCodeWriter())
