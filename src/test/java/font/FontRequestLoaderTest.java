/*
 * Exercises FontRequestLoader.loadFont against a fake font provider that Robolectric installs
 * under a made-up package, covering the memory-cache shortcut, a successful build and the code
 * returned for each failure. setUp clears the shared memoryCache, copies a bundled TrueType file
 * into the cache directory and registers the provider with a signing certificate. Tests that reach
 * the provider first set the static rows and fontFile that it reads when queried.
 */
package font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.core.provider.FontRequest;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontRequestLoaderTest {
    /**
     * The authority the fake provider is registered under; a request naming another authority
     * finds no provider.
     */
    static final String AUTHORITY = "test.fonts.provider";
    /**
     * Signature bytes of the installed package; a request carrying other certificate bytes does
     * not match them.
     */
    static final byte[] CERT = {1, 2, 3};
    /** Rows the provider answers: {file id, result code}. */
    static int[][] rows;
    /**
     * The file the provider opens for every file id; it is static so a test can point it somewhere
     * that cannot be opened.
     */
    static File fontFile;
    Context context;

    public static class Provider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Every row gets _id 1 and takes its file_id and result_code from rows, so the loader sees
         * exactly the rows a test sets.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "file_id", "result_code"});
            for (int[] row : rows) cursor.addRow(new Object[] {1, row[0], row[1]});
            return cursor;
        }
        /**
         * The uri is ignored and fontFile is opened read-only, so every file id resolves to the
         * same font.
         */
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(fontFile, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        // memoryCache is static and outlives each test, so clearing it stops a font cached by one
        // test from answering another.
        FontRequestLoader.memoryCache.evictAll();
        context = RuntimeEnvironment.getApplication();
        fontFile = new File(context.getCacheDir(), "font.ttf");
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("fonts/DroidSans.ttf")) {
            Files.copy(in, fontFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        info.packageName = "test.fonts";
        info.name = Provider.class.getName();
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = "test.fonts";
        pkg.providers = new ProviderInfo[] {info};
        pkg.signatures = new Signature[] {new Signature(CERT)};
        shadowOf(context.getPackageManager()).installPackage(pkg);
        // Creating the provider with info ties it to AUTHORITY, so content queries for that
        // authority reach it.
        Robolectric.buildContentProvider(Provider.class).create(info);
    }

    /**
     * A single certificate set holding the given bytes, for the test.fonts package.
     */
    static FontRequest request(String authority, byte[] cert) {
        return new FontRequest(authority, "test.fonts", "name=Droid", Collections.singletonList(Collections.singletonList(cert)));
    }

    @Test
    public void missingProviderGivesMinusOneAndCachedNameReturnsAtOnce() {
        FontRequest absent = request("absent.authority", CERT);
        // With no provider registered for the authority, the loader returns -1.
        assertEquals(-1, FontRequestLoader.loadFont("f", context, absent, 0).resultCode);
        FontRequestLoader.memoryCache.put("f", Typeface.MONOSPACE);
        // The same failing request now returns code 0 with the cached typeface, so the name's
        // cache entry is used before the provider is looked up.
        FontRequestLoader.TypefaceResult result = FontRequestLoader.loadFont("f", context, absent, 0);
        assertEquals(0, result.resultCode);
        assertSame(Typeface.MONOSPACE, result.typeface);
    }

    @Test
    public void providerFontIsBuiltAndCached() {
        rows = new int[][] {{7, 0}};
        FontRequestLoader.TypefaceResult result = FontRequestLoader.loadFont("f", context, request(AUTHORITY, CERT), Typeface.NORMAL);
        assertEquals(0, result.resultCode);
        assertNotNull(result.typeface);
        // The built typeface is cached under the name passed as the first argument.
        assertSame(result.typeface, FontRequestLoader.memoryCache.get("f"));
    }

    @Test
    public void failuresMapToCodesAndAreNotCached() {
        rows = new int[][] {{7, 0}};
        // -2: certificate bytes {9} do not match the package's CERT.
        assertEquals(-2, FontRequestLoader.loadFont("f", context, request(AUTHORITY, new byte[] {9}), 0).resultCode);
        rows = new int[0][];
        // 1: the provider answered with no rows.
        assertEquals(1, FontRequestLoader.loadFont("f", context, request(AUTHORITY, CERT), 0).resultCode);
        rows = new int[][] {{7, 0}, {8, 2}};
        // The loader returns 2, the result code of the row {8, 2}.
        assertEquals(2, FontRequestLoader.loadFont("f", context, request(AUTHORITY, CERT), 0).resultCode);
        rows = new int[][] {{7, -5}};
        // A row code of -5 is not passed through; the loader reports -3.
        assertEquals(-3, FontRequestLoader.loadFont("f", context, request(AUTHORITY, CERT), 0).resultCode);
        rows = new int[][] {{7, 0}};
        // A path beneath a regular file cannot exist, so openFile fails and the loader reports -3.
        fontFile = new File(fontFile, "missing");
        assertEquals(-3, FontRequestLoader.loadFont("f", context, request(AUTHORITY, CERT), 0).resultCode);
        // None of these failures left an entry under "f" in memoryCache.
        assertNull(FontRequestLoader.memoryCache.get("f"));
    }
}
