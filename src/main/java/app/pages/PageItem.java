/*
 * Holds one int, which PageAdapter shows as the row's image resource.
 */
package app.pages;

public final class PageItem {

    public int value;

    public PageItem() {
    }

    public PageItem(final int value) {
        this.value = value;
    }
}
