package font;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable r) {
        return new PriorityThread(r, this.threadName, this.threadPriority);
    }

    public String threadName = "fonts-androidx";
    public int threadPriority = 10;
    public static final class PriorityThread extends Thread {
        public PriorityThread(Runnable runnable, String str, int i) {
            super(runnable, str);
            this.priority = i;
        }

        @Override
        public final void run() {
            // Set inside the new thread because Process.setThreadPriority applies to the calling
            // thread; 10 is THREAD_PRIORITY_BACKGROUND.
            android.os.Process.setThreadPriority(this.priority);
            super.run();
        }
        public final int priority;
    }

}
