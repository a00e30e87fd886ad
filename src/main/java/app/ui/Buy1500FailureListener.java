/*
 * Handles failures of the coin-purchase callable task by taking no action, so no message appears.
 */
package app.ui;

import com.google.android.gms.tasks.OnFailureListener;

public final class Buy1500FailureListener implements OnFailureListener
{
    @Override
    public final void onFailure ( final Exception error )
    {
        // failures are ignored
    }
}
