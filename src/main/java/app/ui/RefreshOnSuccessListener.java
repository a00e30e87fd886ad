/*
 * Carries a HabitFragment and a flag fixed at construction; d casts its argument to Void and calls
 * HabitFragment.refreshPost on that fragment only when the flag is true.
 */
package app.ui;

import v3.f_2;

public final class RefreshOnSuccessListener implements f_2 {
    public final HabitFragment fragment;
    public final boolean refreshOnSuccess;

    public RefreshOnSuccessListener(HabitFragment habitFragment, boolean refreshOnSuccess) {
        this.fragment = habitFragment;
        this.refreshOnSuccess = refreshOnSuccess;
    }

    @Override
    public final void d(Object obj) {
        Void voidResult = (Void) obj;
        if (this.refreshOnSuccess) {
            HabitFragment.refreshPost(this.fragment);
        }
    }
}
