/*
 * Success and failure callbacks for removing an up-vote. Both clear fragment.suppressErrorToast,
 * so the flag only affects the outcome of the current call. A failure shows a retry toast unless
 * the flag was set.
 */
package app.ui;

import android.widget.Toast;

public final class UpVoteRemoveCallback implements com.google.android.gms.tasks.OnFailureListener, com.google.android.gms.tasks.OnSuccessListener {
    public final HabitFragment fragment;

    public UpVoteRemoveCallback(HabitFragment datePickerFragment) {
        this.fragment = datePickerFragment;
    }

    @Override
    public void onSuccess(Object result) {
        fragment.suppressErrorToast = false;
    }

    @Override
    public void onFailure(Exception e) {
        // The toast appears only if the error was not already handled, and only while fragment.getContext()
        // is non-null.
        if (!fragment.suppressErrorToast) {
            if (fragment.getContext() != null) {
                Toast.makeText(fragment.getContext(), "Cant remove up vote please try again later", Toast.LENGTH_SHORT).show();
            }
        }
        // Cleared after every failure, whether or not a toast was shown, so the next failure can
        // show its toast again.
        fragment.suppressErrorToast = false;
    }
}
