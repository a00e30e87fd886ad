package app.ui;

import tasks.FailureListener;

/**
 * Failure handler for the buy1500coins call. Failures reach the user with no message.
 */
public final class Buy1500FailureListener implements FailureListener
{
    @Override
    public final void onFailure ( final Exception error )
    {
        // failures are ignored
    }
}
