package font;

public final class TypefaceErrorTask implements Runnable {
    public final FontUtils target;

    @Override
    public final void run() {
        // The callback is looked up, but no failure is reported to it.
        w.f_2.f_3 fontCallback = ((x.e_2.a_2) this.target).l;
    }

    /**
     * The result code is accepted but not stored.
     */
    public TypefaceErrorTask(FontUtils target, int resultCode) {
        this.target = target;
    }
}
