package app.ui;

import android.widget.Toast;

/**
 * Success and failure callbacks for removing an up vote. Both clear voteErrorHandled, so the next
 * attempt starts fresh.
 */
public final class UpVoteRemoveCallback implements v3.e_2, v3.f_2 {
    public final HabitFragment fragment;

    public UpVoteRemoveCallback(HabitFragment datePickerFragment) {
        this.fragment = datePickerFragment;
    }

    @Override
    public void d(Object result) {
        fragment.voteErrorHandled = false;
    }

    @Override
    public void h(Exception e) {
        // The toast appears only if the error was not already handled, and only while fragment.m()
        // is non-null.
        if (!fragment.voteErrorHandled) {
            if (fragment.m() != null) {
                Toast.makeText(fragment.m(), "Cant remove up vote please try again later", Toast.LENGTH_SHORT).show();
            }
        }
        fragment.voteErrorHandled = false;
    }
}
