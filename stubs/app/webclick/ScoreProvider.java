// Stand-in for an ads SDK internal under a short name: scores an object (font.FontUtils scores a
// codec by name).
package app.webclick;

public interface sr2 {

    int d_4(Object o);
}
