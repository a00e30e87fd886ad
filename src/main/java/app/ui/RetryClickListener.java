/*
 * Calls retry on the stored retry screen fragment each time the attached view is clicked.
 */
package app.ui;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final RetryScreenFragment fragment;

    public RetryClickListener(RetryScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.retry();
    }
}
