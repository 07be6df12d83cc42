// Stand-in for an ads SDK internal under a short name: holds a codec-name pattern (read, unused,
// by font.FontUtils).
package app.webclick;

import java.util.regex.Pattern;

public final class wr2 {

    public static Pattern a = Pattern.compile("^OMX\\..*");

    private wr2() {
    }
}
