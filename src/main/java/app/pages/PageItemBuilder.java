/*
 * Wraps an int in a new PageItem and appends it to a raw list.
 */
package app.pages;

import java.util.ArrayList;

public final class PageItemBuilder {

    public static void addPageItem(final int value, final ArrayList pageArrayList) {
        pageArrayList.add(new PageItem(value));
    }
}
