package permission;

import android.content.Intent;

import androidx.activity.result.c_2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PermissionResultContract extends c_2 {
    @Override
    public final Object q(Intent intent, int resultCode) {
        // -1 is Activity.RESULT_OK; a cancelled request or a missing intent returns an empty map.
        if (resultCode != -1 || intent == null) {
            return MapsKt.emptyMap();
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        // Either extra missing also returns an empty map rather than a partial result.
        if (intArrayExtra == null || stringArrayExtra == null) {
            return MapsKt.emptyMap();
        }
        ArrayList grants = new ArrayList(intArrayExtra.length);
        for (int grantResult : intArrayExtra) {
            // Grant result 0 is PackageManager.PERMISSION_GRANTED; any other value maps to false.
            grants.add(Boolean.valueOf(grantResult == 0));
        }
        ArrayList permissions = new ArrayList<>();
        for (String key : stringArrayExtra) {
            // Null names are skipped; the pairing below matches the remaining names to flags by
            // position.
            if (key != null) {
                permissions.add(key);
            }
        }
        // Pair each permission with its grant flag, up to the shorter of both lists.
        Iterator permissionIterator = permissions.iterator();
        Iterator grantIterator = grants.iterator();
        ArrayList pairs = new ArrayList(Math.min(permissions.size(), grants.size()));
        while (permissionIterator.hasNext() && grantIterator.hasNext()) {
            Object permission = permissionIterator.next();
            Object granted = grantIterator.next();
            pairs.add(new Pair(permission, granted));
        }
        return MapsKt.toMap(pairs);
    }
}
