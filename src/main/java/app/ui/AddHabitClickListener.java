/*
 * Opens the habit form on top of Home when the Home button is tapped, hiding Home instead of
 * removing it.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.galtator.android.R;

/** The Home button: hides Home and opens the good-habit form under tag "add habit". */
public final class AddHabitClickListener implements View.OnClickListener {
    public final HomeFragment owner;

    public AddHabitClickListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // A detached fragment has no activity, so the tap then does nothing.
        if (owner.getActivity() != null) {
            FragmentManager fm = owner.getActivity().getSupportFragmentManager();
            // Home stays in the manager, only hidden, so the form's close() can look up tag "home"
            // and show it again in the state it had.
            fm.beginTransaction().hide(owner).add(R.id.fragment_container, new BadHabitsFragment(), "add habit").commit();
        }
    }
}
