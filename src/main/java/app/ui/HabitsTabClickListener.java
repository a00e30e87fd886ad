package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.galtator.android.R;

public final class HabitsTabClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;

    public HabitsTabClickListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A new menu fragment is created on every click and added under tag "habits", so later
        // lookups by that tag find it.
        HabitsMenuFragment habitsToAddMenu = new HabitsMenuFragment();

        CalendarFragment habitToAddCalenderFragment = (CalendarFragment)
                fragment.getActivity().getSupportFragmentManager().findFragmentByTag("view home");
        HomeFragment homeFragment = (HomeFragment) fragment.getActivity().getSupportFragmentManager().findFragmentByTag("home");
        HabitsMenuFragment habitToAddFragment = (HabitsMenuFragment)
                fragment.getActivity().getSupportFragmentManager().findFragmentByTag("habits");

        // Lookups by tag return null when no such fragment is added. The transaction runs only
        // when the calendar and home fragments are both found.
        if (habitToAddCalenderFragment != null && fragment.getActivity() != null && homeFragment != null) {
            FragmentManager fragManager = fragment.getActivity().getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction fragTransaction = fragManager.beginTransaction();
            fragTransaction.remove(habitToAddCalenderFragment);
            fragTransaction.remove(habitToAddFragment);
            fragTransaction.add(R.id.fragment_container, habitsToAddMenu, "habits");
            fragTransaction.hide(habitsToAddMenu);
            fragTransaction.show(homeFragment);
            fragTransaction.commit();
        }
    }
}
