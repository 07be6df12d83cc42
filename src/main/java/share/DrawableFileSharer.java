/*
 * Copies one app resource, found by type and name, into the cache and offers it through a chooser
 * as an ACTION_SEND stream. Both failures, an unknown resource and a failed copy, surface as
 * FileNotFoundException before anything is started.
 */
package share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Copies a resource of the app's package, looked up by type and name, to the file
 * name.extension in the cache, and offers it through a chooser as an ACTION_SEND stream.
 */
public final class DrawableFileSharer {
    public final Activity activity;
    public final String type;
    public final String name;
    public final String extension;
    public final String mimeType;

    public DrawableFileSharer(Activity activity, String type, String name, String extension, String mimeType) {
        this.activity = activity;
        this.type = type;
        this.name = name;
        this.extension = extension;
        this.mimeType = mimeType;
    }

    public void share() throws FileNotFoundException {
        // getIdentifier returns 0 for an unknown name, which is turned into the exception.
        int resourceId = activity.getResources().getIdentifier(name, type, activity.getPackageName());
        if (resourceId == 0) {
            throw new FileNotFoundException("No " + type + " named " + name);
        }
        // For example, name image_8 with extension jpg gives image_8.jpg in the cache dir;
        // REPLACE_EXISTING overwrites an earlier copy.
        File file = new File(activity.getCacheDir(), name + "." + extension);
        try (InputStream in = activity.getResources().openRawResource(resourceId)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // The IOException is kept as the cause so callers handle a single checked type.
            FileNotFoundException notWritten = new FileNotFoundException(file.getPath());
            notWritten.initCause(e);
            throw notWritten;
        }
        // The authority, package name plus ".fileprovider", has to match a provider the app
        // declares.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the app chosen in the chooser read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Share image"));
    }
}
