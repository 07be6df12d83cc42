// Stand-in for a decompiled base class under a short name: the ads SDK's full-screen content
// callback (no-op methods to override), and the q(Intent, int) result parser of the two contracts.
package androidx.activity.result;

import android.content.Intent;

public class c_2 {

    /** The full-screen ad was dismissed. */
    public void e() {
    }

    /** The full-screen ad failed to show. */
    public void g() {
    }

    /** The full-screen ad was shown. */
    public void l() {
    }

    /** The full-screen ad recorded an impression. */
    public void c() {
    }

    /** Parses an activity result; overridden by the result contracts. */
    public Object q(Intent intent, int resultCode) {
        return null;
    }
}
