package permission;

import android.content.Intent;

import androidx.activity.result.c_2;

public final class StartActivityResultContract extends c_2 {
    @Override
    public final Object q(Intent intent, int resultCode) {
        // Intent and result code pass through unchanged, including a null intent.
        return new androidx.activity.result.ActivityResult(resultCode, intent);
    }
}
