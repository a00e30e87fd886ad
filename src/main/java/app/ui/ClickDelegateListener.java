/*
 * Forwards every click, whichever view was tapped, to the static BillingFragment.onButtonClick for
 * the stored fragment.
 */
package app.ui;

import android.view.View;

public final class ClickDelegateListener implements View.OnClickListener {
    public final BillingFragment actions;

    public ClickDelegateListener(BillingFragment actions) {
        this.actions = actions;
    }

    @Override
    public final void onClick(View v) {
        BillingFragment.onButtonClick(actions);
    }
}
