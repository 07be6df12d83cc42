// Stand-in for an ads SDK internal: a media codec's info, of which the callers read the name.
package app.webclick;

public class CodecInfo {

    public String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
