/*
 * Checks that clicking the share button in ShareActivity starts a chooser wrapping a plain-text
 * send intent that carries the activity's shareText.
 */
package com.Peldeto.Color.Design.Idea;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    @Test
    public void shareOffersTheShareTextThroughAChooser() {
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        share.findViewById(R.id.sharebtn).performClick();
        // Robolectric records started activities instead of opening them, so
        // getNextStartedActivity gives the chooser the click launched; the send intent sits inside
        // it as EXTRA_INTENT.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share to your Friend via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Comparing with share.shareText rather than a literal keeps the test tied to whatever
        // text the activity holds.
        assertEquals(share.shareText, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
