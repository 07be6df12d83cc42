package font;

import androidx.core.provider.FontsContractCompat;

public final class TypefaceErrorTask implements Runnable {
    public final FontsContractCompat.FontRequestCallback target;
    public final int resultCode;

    @Override
    public final void run() {
        // With no font callback registered, the failure is dropped.
        this.target.onTypefaceRequestFailed(this.resultCode);
    }

    /**
     * The result code is stored and reported to the font callback.
     */
    public TypefaceErrorTask(FontsContractCompat.FontRequestCallback target, int resultCode) {
        this.target = target;
        this.resultCode = resultCode;
    }
}
