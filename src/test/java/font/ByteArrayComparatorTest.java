/*
 * Checks that ByteArrayComparator puts shorter arrays first and orders arrays of equal length by
 * signed byte, so 0x80, which is -128, sorts before 0 and 1.
 */
package font;

import static org.junit.Assert.assertArrayEquals;

import java.util.Arrays;

import org.junit.Test;

public class ByteArrayComparatorTest {
    @Test
    public void shorterFirstThenSignedBytes() {
        byte[][] arrays = {{1, 0}, {0, 0}, {9}, {(byte) 0x80, 0}, {0, 0}};
        Arrays.sort(arrays, new ByteArrayComparator());
        assertArrayEquals(new byte[][] {{9}, {(byte) 0x80, 0}, {0, 0}, {0, 0}, {1, 0}}, arrays);
    }
}
