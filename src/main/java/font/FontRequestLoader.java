package font;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import font.f_2;
import font.g_2;
import font.m_2;
import font.n_2;

public final class FontRequestLoader {

    public static final ThreadPoolExecutor executor;
    public static final s.h_2<String, ArrayList<f0.a_2<TypefaceResult>>> pendingRequests;
    public static final s.f_2<String, Typeface> memoryCache;
    public static final Object lock;

    public static TypefaceResult loadFont(String filename, Context context, g_2 request, int style) {
        // A cached typeface for this name returns at once without calling f_2.a.
        Typeface typeface = memoryCache.a(filename);
        if (typeface != null) {
            return new TypefaceResult(typeface);
        }
        try {
            m_2 result = f_2.a(context, request);
            int statusCode = result.a;
            // Zero means every font file was found; otherwise this holds the failure code.
            int status;
            if (statusCode != 0) {
                // Fetch status 1 maps to -2; any other nonzero status maps to -3.
                status = (statusCode == 1) ? -2 : -3;
            } else {
                n_2[] fontFiles = result.b;
                // A successful fetch with no files yields status 1.
                if (fontFiles == null || fontFiles.length == 0) {
                    status = 1;
                } else {
                    int length = fontFiles.length;
                    status = 0;
                    for (int index = 0; index < length; index++) {
                        int resultCode = fontFiles[index].e;
                        if (resultCode != 0) {
                            // The first failing file decides: negative codes become -3, positive
                            // ones pass through, so 2 stays 2.
                            status = (resultCode < 0) ? -3 : resultCode;
                            break;
                        }
                    }
                }
            }
            if (status != 0) {
                return new TypefaceResult(status);
            }
            Typeface loadedTypeface = x.e_2.a.b(context, result.b, style);
            if (loadedTypeface == null) {
                return new TypefaceResult(-3);
            } else {
                // Only built typefaces are cached, so a failed name is fetched again on the next
                // call.
                memoryCache.b(filename, loadedTypeface);
                return new TypefaceResult(loadedTypeface);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // -1 signals that the package lookup failed.
            return new TypefaceResult(-1);
        }
    }

    /**
     * The typeface constructor sets code 0; the code constructor always leaves the typeface null.
     */
    public static final class TypefaceResult {

        @SuppressLint("WrongConstant")
        public TypefaceResult(Typeface typeface) {
            this.typeface = typeface;
            this.resultCode = 0;
        }

        public TypefaceResult(int code) {
            this.typeface = null;
            this.resultCode = code;
        }
        public final Typeface typeface;
        public final int resultCode;
    }
    static {
        // At most one worker thread, started on demand and ended after 10 seconds idle; further
        // tasks wait in an unbounded queue.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), new FontThreadFactory());
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
        lock = new Object();
        pendingRequests = new s.h_2<>();
        memoryCache = new s.f_2<>(16);
    }
}
