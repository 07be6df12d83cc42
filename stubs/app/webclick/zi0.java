// Stand-in for an ads SDK internal under a short name: holds an int; only constructed (by
// font.FontUtils).
package app.webclick;

public class zi0 {

    public final int a;

    public zi0(int a) {
        this.a = a;
    }
}
