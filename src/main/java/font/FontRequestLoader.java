/*
 * Fetches a typeface through a font provider and returns a TypefaceResult that holds either the
 * typeface or a failure code. loadFont first checks an LRU cache keyed by the given name. On a
 * miss it calls FontsContractCompat.fetchFonts and folds the family status and the per-file result
 * codes into one status. It builds a typeface only when that status is OK, and caches it only on
 * success. The static executor, lock and pendingRequests fields are shared state.
 * FontRequestCompleter reads and removes pendingRequests entries under lock.
 */
package font;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.core.provider.FontsContractCompat.Columns;
import androidx.core.provider.FontsContractCompat.FontFamilyResult;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;
import androidx.core.util.Consumer;

public final class FontRequestLoader {

    public static final ThreadPoolExecutor executor;
    /**
     * Maps a request key to the callbacks waiting for its result; FontRequestCompleter reads and
     * removes entries only while holding lock.
     */
    public static final SimpleArrayMap<String, ArrayList<Consumer<TypefaceResult>>> pendingRequests;
    /**
     * Holds up to 16 typefaces by name; past that, LruCache evicts the least recently used entry.
     */
    public static final LruCache<String, Typeface> memoryCache;
    public static final Object lock;

    /**
     * Runs entirely on the calling thread, including the provider fetch and the typeface build.
     * filename serves only as the cache key, and style is passed on to
     * TypefaceCompat.createFromFontInfo.
     */
    public static TypefaceResult loadFont(String filename, Context context, FontRequest request, int style) {
        // A cached typeface for this name returns at once without calling fetchFonts.
        Typeface typeface = memoryCache.get(filename);
        if (typeface != null) {
            return new TypefaceResult(typeface);
        }
        try {
            FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
            int statusCode = result.getStatusCode();
            // Zero means every font file was found; otherwise this holds the failure code.
            int status;
            if (statusCode != FontFamilyResult.STATUS_OK) {
                // A certificate mismatch keeps its own reason; every other non-OK family status
                // becomes a generic load error.
                status = (statusCode == FontFamilyResult.STATUS_WRONG_CERTIFICATES)
                        ? FontRequestCallback.FAIL_REASON_WRONG_CERTIFICATES
                        : FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR;
            } else {
                FontsContractCompat.FontInfo[] fontFiles = result.getFonts();
                // An OK family status with a null or empty file list still counts as not found.
                if (fontFiles == null || fontFiles.length == 0) {
                    status = FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND;
                } else {
                    int length = fontFiles.length;
                    status = FontRequestCallback.RESULT_OK;
                    for (int index = 0; index < length; index++) {
                        int resultCode = fontFiles[index].getResultCode();
                        if (resultCode != Columns.RESULT_CODE_OK) {
                            // The first failing file decides the result and ends the loop. A
                            // negative code maps to a load error, and a positive code passes
                            // through unchanged, e.g. a file code of 2 becomes status 2.
                            status = (resultCode < 0)
                                    ? FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR : resultCode;
                            break;
                        }
                    }
                }
            }
            if (status != FontRequestCallback.RESULT_OK) {
                return new TypefaceResult(status);
            }
            Typeface loadedTypeface = TypefaceCompat.createFromFontInfo(context, null, result.getFonts(), style);
            // A null typeface is not cached, so a later call with the same name fetches again.
            if (loadedTypeface == null) {
                return new TypefaceResult(FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
            } else {
                memoryCache.put(filename, loadedTypeface);
                return new TypefaceResult(loadedTypeface);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            return new TypefaceResult(FontRequestCallback.FAIL_REASON_PROVIDER_NOT_FOUND);
        }
    }

    /**
     * Holds either a typeface with RESULT_OK or a null typeface with a failure code, so callers
     * must check resultCode before reading typeface.
     */
    public static final class TypefaceResult {

        @SuppressLint("WrongConstant")
        public TypefaceResult(Typeface typeface) {
            this.typeface = typeface;
            this.resultCode = FontRequestCallback.RESULT_OK;
        }

        public TypefaceResult(int code) {
            this.typeface = null;
            this.resultCode = code;
        }
        public final Typeface typeface;
        public final int resultCode;
    }
    static {
        // Core size 0, maximum 1 and an unbounded deque: tasks queue and run one at a time on at
        // most one thread, which ends after 10000 ms idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), new FontThreadFactory());
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
        lock = new Object();
        pendingRequests = new SimpleArrayMap<>();
        memoryCache = new LruCache<>(16);
    }
}
