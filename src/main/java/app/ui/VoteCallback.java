/*
 * Handles both outcomes of a vote task for HabitFragment. On failure it shows a retry toast unless
 * suppressErrorToast is set; on success it shows a thank-you toast and sets voteReceived. Either
 * toast is skipped while the fragment has no context.
 */
package app.ui;

import android.widget.Toast;

public final class VoteCallback implements com.google.android.gms.tasks.OnFailureListener, com.google.android.gms.tasks.OnSuccessListener {
    public final HabitFragment owner;

    public VoteCallback(HabitFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Exception exception) {
        if (!owner.suppressErrorToast && owner.getContext() != null) {
            Toast.makeText(owner.getContext(), "Cant down vote please try again later",
                    Toast.LENGTH_SHORT).show();
        }
        // The flag is cleared after every failure, so setting it silences only the next failure
        // toast.
        owner.suppressErrorToast = false;
    }

    @Override
    public void onSuccess(Object object) {
        if (owner.getContext() != null) {
            Toast.makeText(owner.getContext(),
                    "Thanks, your input was received and greatly appreciated!!",
                    Toast.LENGTH_LONG).show();
        }
        // Set even when no toast could be shown because the context was null.
        owner.voteReceived = true;
    }
}
