/*
 * Creates worker threads named threadName. Each thread first sets its own priority to
 * threadPriority and then runs the given task.
 */
package font;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable r) {
        return new PriorityThread(r, this.threadName, this.threadPriority);
    }

    /**
     * Both fields are read on each newThread call, so changing them affects only threads created
     * afterwards.
     */
    public String threadName = "fonts-androidx";
    public int threadPriority = android.os.Process.THREAD_PRIORITY_BACKGROUND;
    public static final class PriorityThread extends Thread {
        public PriorityThread(Runnable runnable, String str, int i) {
            super(runnable, str);
            this.priority = i;
        }

        @Override
        public final void run() {
            // Set inside the new thread because Process.setThreadPriority applies to the calling
            // thread.
            android.os.Process.setThreadPriority(this.priority);
            super.run();
        }
        public final int priority;
    }

}
