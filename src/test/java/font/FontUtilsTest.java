/*
 * Unit tests for FontUtils: the codec score of its default instance, the state-code mapping, the
 * argument and null guards, range nulling, and the escaping of byte strings.
 */
package font;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.webclick.CodecInfo;

import com.google.protobuf.ByteString;

import org.junit.Test;

public class FontUtilsTest {
    @Test
    public void codecScoreFavoursGoogleCodecs() {
        // Of these two names, the one starting with OMX.google. scores 1 and the other scores 0.
        assertEquals(1, FontUtils.defaultInstance.getScore(new CodecInfo("OMX.google.aac.decoder")));
        assertEquals(0, FontUtils.defaultInstance.getScore(new CodecInfo("OMX.qcom.video.decoder")));
    }

    @Test
    public void toStateCodeShiftsZeroToThreeAndZeroesOthers() {
        int[] codes = new int[6];
        // Inputs run from -1 to 4: -1 through 3 each map one higher, giving 0 through 4, and 4
        // maps to 0.
        for (int i = 0; i < 6; i++) codes[i] = FontUtils.toStateCode(i - 1);
        assertArrayEquals(new int[] {0, 1, 2, 3, 4, 0}, codes);
    }

    @Test
    public void guardsThrowOnlyWhenViolated() {
        // A length of zero gives an empty array; only a negative length throws.
        assertEquals(0, FontUtils.newObjectArray(0).length);
        assertThrows(IllegalArgumentException.class, () -> FontUtils.newObjectArray(-1));
        FontUtils.checkArgument("unused", true);
        assertEquals("bad", assertThrows(IllegalArgumentException.class, () -> FontUtils.checkArgument("bad", false)).getMessage());
        // An empty string passes, since only null is rejected; the thrown message is the second
        // argument.
        FontUtils.checkNotNull("", "unused");
        assertEquals("gone", assertThrows(NullPointerException.class, () -> FontUtils.checkNotNull(null, "gone")).getMessage());
    }

    @Test
    public void fillNullsClearsHalfOpenRange() {
        Object[] array = {1, 2, 3, 4};
        // The end index is exclusive: (1, 3) clears indices 1 and 2, and (3, 3) is an empty range
        // that changes nothing.
        FontUtils.fillNulls(1, 3, array);
        FontUtils.fillNulls(3, 3, array);
        assertArrayEquals(new Object[] {1, null, null, 4}, array);
    }

    @Test
    public void escapeSequenceEscapesSpecialsAndOctal() {
        // Newline, tab, both quotes and backslash get backslash escapes, while 'a' is kept. Bytes
        // 1, 0x7f and 0xff, read unsigned, become three-digit octal \001, \177 and \377.
        ByteString bytes = ByteString.copyFrom(new byte[] {'a', '\n', '\t', '"', '\'', '\\', 1, 0x7f, (byte) 0xff});
        assertEquals("a\\n\\t\\\"\\'\\\\\\001\\177\\377", FontUtils.escapeSequence(bytes));
    }
}
