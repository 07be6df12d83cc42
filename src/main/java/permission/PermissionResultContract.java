/*
 * Requests several runtime permissions through the system permission-request action and turns the
 * reply into a map from permission name to whether it was granted. createIntent puts the requested
 * names in the permissions extra. parseResult reads back the names and the grant codes and pairs
 * them in order.
 */
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PermissionResultContract extends ActivityResultContract<String[], Map<String, Boolean>> {
    @Override
    public final Intent createIntent(Context context, String[] permissions) {
        return new Intent(RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
                .putExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions);
    }

    @Override
    public final Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        // A cancelled request or a missing intent returns an empty map.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return MapsKt.emptyMap();
        }
        String[] stringArrayExtra = intent.getStringArrayExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS);
        int[] intArrayExtra = intent.getIntArrayExtra(RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS);
        // Either extra missing also returns an empty map rather than a partial result.
        if (intArrayExtra == null || stringArrayExtra == null) {
            return MapsKt.emptyMap();
        }
        // Each grant code becomes true only when it equals PERMISSION_GRANTED; every other code
        // gives false.
        ArrayList grants = new ArrayList(intArrayExtra.length);
        for (int grantResult : intArrayExtra) {
            grants.add(Boolean.valueOf(grantResult == PackageManager.PERMISSION_GRANTED));
        }
        ArrayList permissions = new ArrayList<>();
        for (String key : stringArrayExtra) {
            // Null names are left out before pairing.
            if (key != null) {
                permissions.add(key);
            }
        }
        // Pair each permission with its grant flag, up to the shorter of both lists.
        Iterator permissionIterator = permissions.iterator();
        Iterator grantIterator = grants.iterator();
        ArrayList pairs = new ArrayList(Math.min(permissions.size(), grants.size()));
        // Pairing stops at the shorter list, e.g. three names and two grant codes give two
        // entries.
        while (permissionIterator.hasNext() && grantIterator.hasNext()) {
            Object permission = permissionIterator.next();
            Object granted = grantIterator.next();
            pairs.add(new Pair(permission, granted));
        }
        // If a name appears twice, toMap keeps the flag from its later pair.
        return MapsKt.toMap(pairs);
    }
}
