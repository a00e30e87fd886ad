/*
 * Long-press handler for the add-habit control. When the fragment is attached to an activity, it
 * vibrates through HomeFragment.vibrate and shows an "Add habit" toast.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

public final class AddHabitLongClickListener implements View.OnLongClickListener {
    public final HomeFragment owner;

    public AddHabitLongClickListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View v) {
        if (owner.getActivity() != null) {
            HomeFragment.vibrate(owner);
            Toast.makeText(owner.getActivity(), "Add habit", Toast.LENGTH_SHORT).show();
        }
        // It returns true in every case, so the long press is consumed even when no activity is
        // attached.
        return true;
    }
}
