/*
 * Drives HomeActivity as the launcher starts it and follows each button to what it opens. Enter
 * leaves for the grid and finishes home. The policy buttons open InfoActivity and ShareActivity
 * while home stays. The store buttons open store pages from both home and share screens, and back
 * asks before quitting.
 */
package com.Peldeto.Color.Design.Idea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Starting from the package's launch intent also checks that HomeActivity is the declared
     * launcher entry.
     */
    private static HomeActivity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.Peldeto.Color.Design.Idea");
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
    }

    @Test
    public void launcherShowsTheStartButtons() {
        HomeActivity home = launch();
        assertEquals("Enter", home.enterButton.getText().toString());
        assertEquals("Privacy policy", home.privacyPolicyButton.getText().toString());
        assertEquals("DMCA policy", home.dmcaPolicyButton.getText().toString());
        assertEquals("More apps", Views.button(home, "More apps").getText().toString());
        assertEquals("Rate us", Views.button(home, "Rate us").getText().toString());
    }

    @Test
    public void enterOpensTheGridAndFinishesHome() {
        HomeActivity home = launch();
        home.enterButton.performClick();
        // The pressed button turns green before the move.
        assertEquals(Color.GREEN, ((ColorDrawable) home.enterButton.getBackground()).getColor());
        assertEquals(MainActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Enter slides the grid in from the right and greets with a toast.
        assertEquals(R.anim.slide_in_right, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
        assertEquals("\"Welcome to Example Apps\"", ShadowToast.getTextOfLatestToast());
        assertTrue(home.isFinishing());
    }

    @Test
    public void privacyPolicyOpensInfoAndBackReturnsHome() {
        HomeActivity home = launch();
        home.privacyPolicyButton.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), next.getComponent().getClassName());
        // Home stays alive under the policy page, so back from there returns to it.
        assertFalse(home.isFinishing());

        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, next).setup().get();
        TextView policy = Views.find(info.getWindow().getDecorView(), TextView.class, "Privacy policy");
        // The policy text must hold more than its title.
        assertTrue(policy.getText().length() > "Privacy policy".length());
        info.onBackPressed();
        assertTrue(info.isFinishing());
    }

    @Test
    public void dmcaPolicyOpensTheShareScreen() {
        HomeActivity home = launch();
        home.dmcaPolicyButton.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());

        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, next).setup().get();
        TextView body = share.findViewById(R.id.dmcapolicybody);
        assertTrue(body.getText().toString().startsWith("DMCA policy"));
    }

    @Test
    public void storeButtonsOpenTheStoreOnHomeAndShareScreens() {
        // The developer page differs between the home and share screens by developer id, while the
        // rate page is the app's own listing on both.
        String developer = "https://play.google.com/store/apps/developer?id=";
        String details = "https://play.google.com/store/apps/details?id=com.Peldeto.Color.Design.Idea";
        HomeActivity home = launch();
        // Views.viewAfterClick's result is compared with the store address each button is expected
        // to open.
        assertEquals(developer + "Example+Apps", Views.viewAfterClick(home, "More apps"));
        assertEquals(details, Views.viewAfterClick(home, "Rate us"));

        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        assertEquals(developer + "Example+Developer", Views.viewAfterClick(share, "More apps"));
        assertEquals(details, Views.viewAfterClick(share, "Rate us"));
    }

    @Test
    public void backAsksBeforeQuitting() {
        HomeActivity home = launch();
        home.onBackPressed();
        // The dialog is read only after the main looper has run its queued work.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("Are you sure you want Quit this app ?", message.getText().toString());
        Button no = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("No", no.getText().toString());
        // No closes the dialog and leaves home running.
        no.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.isFinishing());

        // A second back opens a fresh dialog, and its positive button finishes home.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }
}
