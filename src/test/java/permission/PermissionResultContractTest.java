/*
 * Checks how PermissionResultContract turns a permission-request result intent into a map from
 * each permission name to whether it was granted.
 */
package permission;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionResultContractTest {
    /**
     * The extra keys the contract reads: the requested names and, in the same order, their grant
     * results.
     */
    static final String NAMES = "androidx.activity.result.contract.extra.PERMISSIONS";
    static final String GRANTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";
    final PermissionResultContract contract = new PermissionResultContract();

    @Test
    public void mapsEachPermissionToGranted() {
        // Names and grant results are paired by index: grant result 0 maps to true and -1 to
        // false.
        Intent intent = new Intent().putExtra(NAMES, new String[] {"CAMERA", "SMS"}).putExtra(GRANTS, new int[] {0, -1});
        assertEquals(Map.of("CAMERA", true, "SMS", false), contract.parseResult(Activity.RESULT_OK, intent));
    }

    @Test
    public void cancelledNullOrIncompleteGivesEmptyMap() {
        Intent full = new Intent().putExtra(NAMES, new String[] {"CAMERA"}).putExtra(GRANTS, new int[] {0});
        // A cancelled result gives an empty map even when both extras are present.
        assertEquals(Map.of(), contract.parseResult(Activity.RESULT_CANCELED, full));
        // A null intent, or an intent lacking either extra, also gives an empty map rather than an
        // error.
        assertEquals(Map.of(), contract.parseResult(Activity.RESULT_OK, null));
        assertEquals(Map.of(), contract.parseResult(Activity.RESULT_OK, new Intent().putExtra(NAMES, new String[] {"CAMERA"})));
        assertEquals(Map.of(), contract.parseResult(Activity.RESULT_OK, new Intent().putExtra(GRANTS, new int[] {0})));
    }
}
