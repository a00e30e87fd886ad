/*
 * Runs work on and off the main thread. A fixed pool of four threads takes the disk tasks, so up
 * to four run at once. A Handler bound to the main looper queues runnables for the UI thread.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The default delegate of ExecutorHolder: the main thread's looper and a disk-IO thread pool. */
public class VoteController {
    private final ExecutorService diskIO = Executors.newFixedThreadPool(4);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Posts the runnable to the main thread. */
    public void postToMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /** Whether the caller runs on the main thread. */
    public boolean isMainThread() {
        // Compares Thread objects by identity with the thread that owns the main looper, so a pool
        // thread always answers false.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /** Runs the runnable on the disk-IO pool. */
    public void executeOnDiskIO(Runnable runnable) {
        diskIO.execute(runnable);
    }
}
