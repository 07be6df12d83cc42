// Stand-in for an ads SDK internal under a short name: only constructed (by font.FontUtils).
package app.webclick;

public class wi0 {

    public wi0() {
    }
}
