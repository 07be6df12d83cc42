/*
 * Launches the given Intent unchanged and wraps the returned result code and data in an
 * ActivityResult. Cancelled results are returned as they are, not filtered.
 */
package permission;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

public final class StartActivityResultContract extends ActivityResultContract<Intent, ActivityResult> {
    @Override
    public final Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public final ActivityResult parseResult(int resultCode, Intent intent) {
        // The data intent may be null; it is stored as given.
        return new ActivityResult(resultCode, intent);
    }
}
