// Stand-in for an ads SDK internal under a short name: media codec info; a is the codec's name.
package app.webclick;

public class gr2 {

    public String a;

    public gr2(String a) {
        this.a = a;
    }
}
