/*
 * Dismiss handler for the counter dialog. It refreshes Counter_activity first, then removes the
 * dialog fragment from the activity's support fragment manager.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galtator.android.CounterDialogFragment;
import com.galtator.android.Counter_activity;

public final class CounterDismissListener implements DialogInterface.OnDismissListener {
    public final Counter_activity activity;

    public final CounterDialogFragment dialog;

    public CounterDismissListener(Counter_activity counter_activity, CounterDialogFragment counterDialog) {
        this.activity = counter_activity;
        this.dialog = counterDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The refresh comes before the removal transaction is built, so the activity updates even
        // if the removal is deferred.
        this.activity.refresh();
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
        backStackRecord.remove(this.dialog);
        // commitAllowingStateLoss lets the removal go ahead when dismissal happens after the
        // activity saved its state, where commit() would throw. The removal may then be lost if
        // the activity is restored.
        backStackRecord.commitAllowingStateLoss();
    }
}
