/*
 * Runs after a delay to leave the launch screen: it opens the post-login screen, finishes the
 * activity and drops any callbacks still queued on its handler.
 */
package app.ui;

import com.galtator.android.Before_main_activity;

public final class FinishDelayedRunnable implements Runnable {
    public final Before_main_activity activity;

    public FinishDelayedRunnable(Before_main_activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Before_main_activity.openAfterLogin(activity);
        activity.finish();
        activity.handler.removeCallbacksAndMessages(null);
    }
}
