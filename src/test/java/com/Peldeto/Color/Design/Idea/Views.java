/*
 * Test helpers that search an activity's view tree for a widget by the start of its visible text,
 * click a button found that way, and read the address of the view intent the click started.
 */
package com.Peldeto.Color.Design.Idea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

/** Finds views as a user sees them, by their text. */
final class Views {

    /**
     * The search is depth first: the view itself is checked before its children, and the children
     * in index order, so the first match in that order wins. A prefix is enough, so "Share" also
     * matches "Share now".
     */
    static <T extends TextView> T find(View view, Class<T> type, String textStart) {
        if (type.isInstance(view) && ((TextView) view).getText().toString().startsWith(textStart)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, textStart);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when neither this view nor any descendant matches; button turns that case into a
        // test failure.
        return null;
    }

    static Button button(Activity activity, String text) {
        Button button = find(activity.getWindow().getDecorView(), Button.class, text);
        // The searched text is the failure message, so a failing test names the button it could
        // not find.
        assertNotNull(text, button);
        return button;
    }

    /** Clicks the button and gives the address of the ACTION_VIEW intent it started. */
    static String viewAfterClick(Activity activity, String text) {
        button(activity, text).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }
}
