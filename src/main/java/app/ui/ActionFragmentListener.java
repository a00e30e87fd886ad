/*
 * Forwards each click on the view it is attached to into onActionSelected of the HostActivity
 * given at construction.
 */
package app.ui;

import android.view.View;

import com.galtator.android.HostActivity;

public final class ActionFragmentListener implements View.OnClickListener {
    public final HostActivity target;
    public ActionFragmentListener(HostActivity target) {
        this.target = target;
    }
    @Override
    public void onClick(View v) {
        target.onActionSelected();
    }
}
