// Stand-in for an ads SDK internal under a short name: only constructed (by font.FontUtils).
package app.webclick;

public class zr1 {

    public zr1() {
    }
}
