/*
 * Checks that StartActivityResultContract wraps the result code and intent it is given into an
 * ActivityResult unchanged.
 */
package permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityResultContractTest {
    @Test
    public void givesActivityResultWithCodeAndIntent() {
        Intent intent = new Intent("done");
        // A code other than RESULT_OK or RESULT_CANCELED still comes back as given.
        ActivityResult result = new StartActivityResultContract().parseResult(7, intent);
        assertEquals(7, result.getResultCode());
        // assertSame shows the data is the same Intent object, not a copy.
        assertSame(intent, result.getData());
    }
}
