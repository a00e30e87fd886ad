package app.ui;

import android.widget.Toast;

public final class DownVoteFailureListener implements v3.e_2 {
    private final HabitFragment fragment;

    public DownVoteFailureListener(HabitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void h(Exception e) {
        // suppressErrorToast skips exactly one toast and is then cleared. Without a context from
        // m(), no toast is shown.
        if (!fragment.suppressErrorToast && fragment.m() != null) {
            Toast.makeText(fragment.m(), "Cant remove down vote please try again later", Toast.LENGTH_SHORT).show();
        }
        fragment.suppressErrorToast = false;
    }
}
