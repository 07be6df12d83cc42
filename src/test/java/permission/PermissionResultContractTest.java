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
    static final String NAMES = "androidx.activity.result.contract.extra.PERMISSIONS";
    static final String GRANTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";
    final PermissionResultContract contract = new PermissionResultContract();

    @Test
    public void mapsEachPermissionToGranted() {
        Intent intent = new Intent().putExtra(NAMES, new String[] {"CAMERA", "SMS"}).putExtra(GRANTS, new int[] {0, -1});
        assertEquals(Map.of("CAMERA", true, "SMS", false), contract.q(intent, Activity.RESULT_OK));
    }

    @Test
    public void cancelledNullOrIncompleteGivesEmptyMap() {
        Intent full = new Intent().putExtra(NAMES, new String[] {"CAMERA"}).putExtra(GRANTS, new int[] {0});
        assertEquals(Map.of(), contract.q(full, Activity.RESULT_CANCELED));
        assertEquals(Map.of(), contract.q(null, Activity.RESULT_OK));
        assertEquals(Map.of(), contract.q(new Intent().putExtra(NAMES, new String[] {"CAMERA"}), Activity.RESULT_OK));
        assertEquals(Map.of(), contract.q(new Intent().putExtra(GRANTS, new int[] {0}), Activity.RESULT_OK));
    }
}
