/*
 * Process-wide TaskExecutor singleton that forwards every call to a replaceable delegate, which
 * starts as defaultDelegate. mainThreadExecutor exposes main-thread posting as a plain Executor
 * and looks up the instance on each call, so it follows whichever delegate is current.
 */
package app.task;

import androidx.arch.core.executor.TaskExecutor;

import java.util.concurrent.Executor;

public final class ExecutorHolder extends TaskExecutor {
    public VoteController defaultDelegate = new VoteController();
    /**
     * Public and reassignable; each forwarded call uses whatever delegate this points to at that
     * moment.
     */
    public VoteController delegate = defaultDelegate;
    public static volatile ExecutorHolder instance;

    public static final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();

    // Hands each task straight to the delegate of the shared instance
    public static final class MainThreadExecutor implements Executor {
        @Override
        public final void execute(Runnable runnable) {
            ExecutorHolder.getInstance().delegate.postToMainThread(runnable);
        }
    }


    /**
     * Double-checked locking: the volatile field lets the unlocked read see a fully built object,
     * and the second check inside the lock stops two threads each creating an instance.
     */
    public static ExecutorHolder getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (ExecutorHolder.class) {
            if (instance == null) {
                instance = new ExecutorHolder();
            }
        }

        return instance;
    }




    @Override
    public final boolean isMainThread() {
        return delegate.isMainThread();
    }

    @Override
    public final void executeOnDiskIO(Runnable runnable) {
        delegate.executeOnDiskIO(runnable);
    }

    @Override
    public final void postToMainThread(Runnable runnable) {
        delegate.postToMainThread(runnable);
    }
}
