/*
 * Groups static helpers with a codec scorer. getScore gives 1 to codec names that start with
 * OMX.google and 0 to all others. toStateCode maps 0 through 3 to 1 through 4. The argument checks
 * throw on bad input. escapeSequence renders a ByteString as a C-style escaped string.
 */
package font;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.webclick.CodecInfo;
import app.webclick.ScoreProvider;
import app.webclick.wi0;
import app.webclick.zi0;
import app.webclick.zr1;

import com.google.protobuf.ByteString;

public class FontUtils implements ScoreProvider<CodecInfo> {

    public static final zr1 sharedTypeEntry = new zr1();

    public static final wi0 typeHelper = new wi0();

    public static final FontUtils defaultInstance = new FontUtils();

    @Override
    public int getScore(CodecInfo mediaCodecInfo) {
        if (mediaCodecInfo.name.startsWith("OMX.google")) {
            return 1;
        }
        return 0;
    }
    public static final zi0 ratioLimit = new zi0(2);

    /**
     * Maps 0 to 1, 1 to 2, 2 to 3 and 3 to 4; any other value, including a negative one, gives 0.
     */
    public static final int toStateCode(int type) {
        if(type != 0) {
            if(type != 1) {
                if(type != 2) {
                    if(type != 3) {
                        return 0;
                    } else {
                        return 4;
                    }
                } else {
                    return 3;
                }
            } else {
                return 2;
            }
        } else {
            return 1;
        }
    }
    /**
     * A capacity of zero gives an empty array; a negative capacity throws before anything is
     * allocated.
     */
    public static final Object[] newObjectArray(int capacity){
        if(capacity >=0){

        } else {
            throw new IllegalArgumentException("capacity must be non-negative.".toString());

        }
        return new Object[capacity];
    }
    /**
     * The message comes first and the condition second; the method throws only when the condition
     * is false.
     */
    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
    /**
     * Clears the slots from fromIndex up to but not including toIndex. An empty or reversed range
     * changes nothing, and an index outside the array throws.
     */
    public static final void fillNulls(int fromIndex, int toIndex, Object[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        while(fromIndex < toIndex) {
            array[fromIndex] = null;
            fromIndex++;
        }
    }
    public static void checkNotNull(Object reference, String errorMessageTemplate) {
        if (reference == null) {
            throw new NullPointerException(errorMessageTemplate);
        }
    }

    public static String escapeSequence(ByteString sequence) {
        StringBuilder builder = new StringBuilder(sequence.size());
        for (int i = 0; i < sequence.size(); ++i) {
            // byteAt yields a signed byte, so values 0x80 to 0xFF arrive as -128 to -1 and fall
            // into the octal branch through the less-than-space test.
            int character = sequence.byteAt(i);
            // The table is checked first, so a newline becomes \n rather than its octal form.
            String escape = ESCAPE_SEQS.get(character);
            if (escape != null) {
                builder.append(escape);
            } else if (character < ' ' || character > '~') {
                // Non-printable values are written as three octal digits.
                builder.append('\\');
                // The shifts and masks keep each digit between 0 and 7, with only two bits in the
                // first, even for negative input: -1 becomes \377 and 0x01 becomes \001.
                builder.append((char) ('0' + ((character >>> 6) & 0x3)));
                builder.append((char) ('0' + ((character >>> 3) & 0x7)));
                builder.append((char) ('0' + (character & 0x7)));
            } else {
                // Printable ASCII from space to tilde is copied unchanged.
                builder.append((char) character);
            }
        }
        return builder.toString();
    }
    /**
     * Keys are character codes as ints, matching the values returned by sequence.byteAt.
     */
    private static final Map<Integer, String> ESCAPE_SEQS =
            new HashMap<Integer, String>() {
                {
                    put((int) '\n', "\\n");
                    put((int) '\r', "\\r");
                    put((int) '\t', "\\t");
                    put(0x0C, "\\f");
                    put(0x0B, "\\v");
                    put(0x08, "\\b");
                    put(0x07, "\\a");
                    put((int) '"', "\\\"");
                    put((int) '\'', "\\'");
                    put((int) '\\', "\\\\");
                }
            };
}
