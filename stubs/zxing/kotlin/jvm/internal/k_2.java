// Stand-in: ZXing's AztecWriter under the name R8 gave it (Java, since Kotlin code may not declare classes
// in the kotlin package).
package kotlin.jvm.internal;

import barcode.ZxingWriter;
import com.google.zxing.aztec.AztecWriter;

public class k_2 extends ZxingWriter {
    public k_2() {
        super(new AztecWriter());
    }
}
