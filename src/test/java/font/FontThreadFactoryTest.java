/*
 * Checks that FontThreadFactory names its threads fonts-androidx and that the task runs at
 * background thread priority.
 */
package font;

import static org.junit.Assert.assertEquals;

import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FontThreadFactoryTest {
    @Test
    public void threadIsNamedAndRunsAtItsPriority() throws Exception {
        // The one-element array lets the lambda hand back the priority it read on the new thread;
        // join makes that write visible before the asserts.
        int[] priority = new int[1];
        Thread thread = new FontThreadFactory().newThread(() -> priority[0] = Process.getThreadPriority(Process.myTid()));
        thread.start();
        thread.join();
        assertEquals("fonts-androidx", thread.getName());
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND, priority[0]);
    }
}
