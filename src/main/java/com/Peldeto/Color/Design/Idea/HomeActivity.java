/*
 * Serves as the start screen: one button leads to MainActivity, two more open InfoActivity and
 * ShareActivity, and two handlers open Play Store pages. The enter button finishes this activity
 * after launching MainActivity, so MainActivity's back handler has to start a fresh HomeActivity.
 * The other two buttons push their screens on top and keep this one in the back stack. Back is
 * intercepted by a confirmation dialog.
 */
package com.Peldeto.Color.Design.Idea;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class HomeActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate and read again inside the click listeners, so each lookup must succeed
     * before its listener runs.
     */
    public Button enterButton, privacyPolicyButton, dmcaPolicyButton;

    /**
     * The View argument is never read. startActivity throws ActivityNotFoundException if no app on
     * the device can view the URL, and nothing here catches it.
     */
    public  void moreapp(View view) {
        // Open the developer's page on the Play Store
        String url = "https://play.google.com/store/apps/developer?id=Example+Apps";
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);
    }

    @Override
    public final void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want Quit this app ?");
        // Because the dialog cannot be cancelled, back presses and outside touches leave it open,
        // so only Yes or No closes it.
        builder.setCancelable(false);
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // Yes calls finish() rather than super.onBackPressed(), so every exit by back goes
                // through this dialog.
                HomeActivity.this.finish();
            }
        };
        builder.setPositiveButton("Yes", listener);
        // A null listener still closes the dialog when No is tapped, and the activity stays open.
        builder.setNegativeButton("No", null);
        builder.create().show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        enterButton = findViewById(R.id.btnEnter);
        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The green colour is never reset, because this activity finishes a few steps
                // later.
                enterButton.setBackgroundColor(Color.GREEN); // Change the background color

                // Create an Intent to navigate to the main activity
                Intent intent = new Intent(HomeActivity.this, MainActivity.class);
                startActivity(intent);

                // Custom transition animation
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                // The toast is shown before finish(), and it stays visible after the activity is
                // gone.
                Toast.makeText(HomeActivity.this, "\"Welcome to Example Apps\"", Toast.LENGTH_SHORT).show();
                // Finishing removes HomeActivity from the back stack, which is why MainActivity
                // starts it again on back.
                finish();
            }
        });

        privacyPolicyButton = findViewById(R.id.privacypolicy);
        privacyPolicyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Create an Intent to navigate to the info activity
                Intent intent = new Intent(HomeActivity.this, InfoActivity.class);
                // Unlike the enter button, this one does not call finish(), so back from
                // InfoActivity returns here.
                startActivity(intent);

                // Custom transition animation
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
        dmcaPolicyButton = findViewById(R.id.dmcapolicy);
        dmcaPolicyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Create an Intent to navigate to the share activity
                Intent intent = new Intent(HomeActivity.this, ShareActivity.class);
                startActivity(intent);

                // Custom transition animation
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
    }

    /**
     * Same pattern as moreapp: the View is unused, and a device with nothing able to view the URL
     * makes startActivity throw.
     */
    public  void rateus(View view) {
        // Open this app's page on the Play Store
        String url = "https://play.google.com/store/apps/details?id=com.Peldeto.Color.Design.Idea";
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);
    }
}
