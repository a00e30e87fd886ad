/*
 * Success listener for a Void task that calls the static HabitFragment.refresh on its owner only
 * when built with refreshOnSuccess true, and otherwise does nothing.
 */
package app.ui;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ResultHandler implements OnSuccessListener<Void> {
    public final HabitFragment owner;
    public final boolean refreshOnSuccess;

    public ResultHandler(HabitFragment fragment, boolean shouldRefresh) {
        this.owner = fragment;
        this.refreshOnSuccess = shouldRefresh;
    }

    @Override
    public final void onSuccess(Void result) {
        if (this.refreshOnSuccess) {
            HabitFragment.refresh(owner);
        }
    }
}
