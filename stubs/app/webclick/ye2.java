// Stand-in for an ads SDK internal under a short name: an immutable byte sequence.
package app.webclick;

public class ye2 {

    private final byte[] bytes;

    public ye2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    /** The length. */
    public int l() {
        return bytes.length;
    }

    /** The byte at index, from 0 to 255. */
    public int i(int index) {
        return bytes[index] & 0xFF;
    }
}
