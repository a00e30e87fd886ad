package app.task;

import androidx.activity.result.c_2;

import java.util.concurrent.Executor;

public final class ExecutorHolder extends c_2 {
    public VoteController defaultDelegate = new VoteController();
    /**
     * Tasks always go through this field, so replacing it reroutes every call, including those
     * from mainThreadExecutor. It starts as defaultDelegate.
     */
    public VoteController delegate = defaultDelegate;
    public static volatile ExecutorHolder instance;

    public static final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();

    // Hands each task straight to the delegate of the shared instance
    public static final class MainThreadExecutor implements Executor {
        @Override
        public final void execute(Runnable runnable) {
            ExecutorHolder.getInstance().delegate.g0(runnable);
        }
    }


    /**
     * Double-checked locking. The volatile field lets the unlocked fast path see only a fully
     * built instance, and the lock makes sure just one is created.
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




    public final boolean g0() {
        return delegate.h0();
    }

    public final void h0(Runnable runnable) {
        delegate.i0(runnable);
    }
}
