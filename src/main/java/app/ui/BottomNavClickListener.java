/*
 * Click handler for one tool entry in a HabitListAdapter list. It reads the entry's label and
 * picks an action by exact string match. "Mood tracker" swaps fragments inside the current
 * activity. "Journal", "Weight Tracker" and "Counter" each start their own activity with no
 * transition animation. "More Coming Soon..." only shows a toast. The hosting fragment and its
 * activity come from the adapter's holder binder, not from the clicked view.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galtator.android.Counter_activity;
import com.galtator.android.Journal_emergency;
import com.galtator.android.R;
import com.galtator.android.Weight_tracker_emergency;

public final class BottomNavClickListener implements android.view.View.OnClickListener {
    /**
     * The adapter that owns the row; its holderBinder leads to the fragment used for navigation.
     */
    public final HabitListAdapter host;

    /**
     * The tapped entry; only its label is read, at click time.
     */
    public final ToolItem item;

    public BottomNavClickListener(HabitListAdapter habitListAdapter, ToolItem toolItem) {
        this.host = habitListAdapter;
        this.item = toolItem;
    }

    @Override
    public final void onClick(View view) {
        // The cast assumes the adapter's holderBinder is a ListHolderBinder; its parentFragment
        // supplies both the activity and the fragment manager.
        ListHolderBinder listHolderBinder = (ListHolderBinder) this.host.holderBinder;
        String str = this.item.label;
        Fragment fragment = listHolderBinder.parentFragment;
        // When the fragment is detached, getActivity() is null and the click does nothing at all.
        if (fragment.getActivity() != null) {
            // Matching is exact and case-sensitive. A label such as "weight tracker" matches no
            // branch, so the click is silently ignored.
            if (str.equals("Mood tracker")) {
                HabitCalendarFragment habitCalendarFragment = new HabitCalendarFragment();
                HabitsMenuFragment habitsMenuFragment = (HabitsMenuFragment) fragment.getActivity().getSupportFragmentManager().findFragmentByTag("habits");
                HabitCalendarFragment habitCalendarFragment2 = (HabitCalendarFragment) fragment.getActivity().getSupportFragmentManager().findFragmentByTag("mood tracker");
                // An existing calendar tagged "mood tracker" is removed in its own transaction,
                // committed before the add below. Transactions run in commit order, so the old
                // instance goes before the new one with the same tag arrives.
                if (habitCalendarFragment2 != null) {
                    FragmentManager supportFragmentManager = fragment.getActivity().getSupportFragmentManager();
                    FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
                    backStackRecord.remove(habitCalendarFragment2);
                    backStackRecord.commit();
                }
                // The new calendar is added only when the "habits" fragment exists. Without it, an
                // old calendar is still removed but nothing replaces it.
                if (habitsMenuFragment != null) {
                    FragmentManager supportFragmentManager2 = fragment.getActivity().getSupportFragmentManager();
                    FragmentTransaction backStackRecord2 = supportFragmentManager2.beginTransaction();
                    backStackRecord2.hide(habitsMenuFragment);
                    backStackRecord2.add(R.id.fragment_container, habitCalendarFragment, "mood tracker");
                    backStackRecord2.show(habitCalendarFragment);
                    backStackRecord2.commit();
                }
            } else if (str.equals("Journal")) {
                fragment.startActivity(new Intent(fragment.getActivity(), Journal_emergency.class));
                // Passing 0 for both enter and exit animations switches to the new activity
                // without a transition.
                fragment.getActivity().overridePendingTransition(0, 0);
            } else if (str.equals("Weight Tracker")) {
                fragment.startActivity(new Intent(fragment.getActivity(), Weight_tracker_emergency.class));
                fragment.getActivity().overridePendingTransition(0, 0);
            } else if (str.equals("Counter")) {
                fragment.startActivity(new Intent(fragment.getActivity(), Counter_activity.class));
                fragment.getActivity().overridePendingTransition(0, 0);
            } else if (str.equals("More Coming Soon...")) {
                Toast.makeText(fragment.getActivity(), "More tools are coming soon", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
