/*
 * Deletes the habit row whose ID is the fragment's settingValue(5), then removes the fragment and
 * shows the fragment tagged "home" if one exists.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galtator.android.Room_database_habits;

/** OK in the detail screen's "Delete habit" dialog: removes the habit's row and returns to Home. */
public final class DeleteHabitListener implements DialogInterface.OnClickListener {
    public final CalendarFragment fragment;

    public DeleteHabitListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // settingValue(5) must be a decimal integer. Otherwise Integer.parseInt throws
        // NumberFormatException before the fragment transaction is built.
        Room_database_habits.getInstance(fragment.requireContext()).getHabitDao()
                .deleteItem(Integer.parseInt(fragment.settingValue(5)));
        FragmentManager fm = fragment.getParentFragmentManager();
        Fragment home = fm.findFragmentByTag("home");
        // The fragment is always removed; Home is shown only when a fragment with that tag is
        // found.
        FragmentTransaction transaction = fm.beginTransaction().remove(fragment);
        if (home != null) {
            transaction.show(home);
        }
        transaction.commit();
    }
}
