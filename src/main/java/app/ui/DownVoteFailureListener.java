package app.ui;

import android.widget.Toast;

public final class DownVoteFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    private final HabitFragment fragment;

    public DownVoteFailureListener(HabitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Exception e) {
        // suppressErrorToast skips exactly one toast and is then cleared. Without a context from
        // getContext(), no toast is shown.
        if (!fragment.suppressErrorToast && fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), "Cant remove down vote please try again later", Toast.LENGTH_SHORT).show();
        }
        fragment.suppressErrorToast = false;
    }
}
