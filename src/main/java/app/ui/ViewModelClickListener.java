/*
 * Forwards each click to BillingFragment.onActionClicked with the fragment captured at
 * construction; the clicked view is ignored.
 */
package app.ui;

import android.view.View;

public final class ViewModelClickListener implements View.OnClickListener {
    public final BillingFragment billingFragment;

    public ViewModelClickListener(BillingFragment billingFragment) {
        this.billingFragment = billingFragment;
    }

    @Override
    public final void onClick(View view) {
        BillingFragment.onActionClicked(this.billingFragment);
    }
}
