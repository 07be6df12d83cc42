// Stand-in for an ads SDK internal: scores an object (font.FontUtils scores a codec by name).
package app.webclick;

public interface ScoreProvider<T> {

    int getScore(T item);
}
