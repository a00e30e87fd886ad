package app.ui;

import android.widget.Toast;

public final class VoteCallback implements v3.e_2, v3.f_2 {
    public final HabitFragment owner;

    public VoteCallback(HabitFragment owner) {
        this.owner = owner;
    }

    @Override
    public void h(Exception exception) {
        // The flag silences only one failure toast, and it is reset after every failure.
        if (!owner.suppressFailureToast && owner.m() != null) {
            Toast.makeText(owner.m(), "Cant down vote please try again later",
                    Toast.LENGTH_SHORT).show();
        }
        owner.suppressFailureToast = false;
    }

    @Override
    public void d(Object object) {
        Toast.makeText(owner.m(),
                "Thanks, your input was received and greatly appreciated!!",
                Toast.LENGTH_LONG).show();
        // Set only on success, after the thanks toast.
        owner.voteReceived = true;
    }
}
