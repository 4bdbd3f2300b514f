// Stand-in: ZXing's DataMatrixWriter under the name R8 gave it.
package datamatrix

import barcode.ZxingWriter
import com.google.zxing.datamatrix.DataMatrixWriter

class DataMatrixEncoder : ZxingWriter(DataMatrixWriter())
