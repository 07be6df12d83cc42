/*
 * Orders byte arrays by length first, shorter before longer, then by the first differing byte; two
 * equal arrays give 0.
 */
package font;

import java.util.Comparator;

public final class ByteArrayComparator implements Comparator<byte[]> {
    @Override
    public final int compare(byte[] array1, byte[] array2) {
        if (array1.length == array2.length) {
            for (int i = 0; i < array1.length; i++) {
                byte b1 = array1[i];
                byte b2 = array2[i];
                if (b1 != b2) {
                    // Bytes compare as signed values, so (byte) 0x80, which is -128, sorts before
                    // 0x01.
                    return b1 - b2;
                }
            }
            return 0;
        }
        return array1.length - array2.length;
    }
}
