/*
 * Dialog button handler that sets the activity's statsTabRequested flag and then selects the stats
 * item in the bottom navigation. The flag is set first, so any code reacting to that selection
 * already sees it as true.
 */
package app.ui;

import android.content.DialogInterface;

import com.galtator.android.R;
import com.galtator.android.after_login;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class NavigateToStatsDialogListener implements DialogInterface.OnClickListener {
    private final after_login activity;

    public NavigateToStatsDialogListener(after_login activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.statsTabRequested = true;
        BottomNavigationView nav_view = activity.findViewById(R.id.nav_view);
        nav_view.setSelectedItemId(R.id.navigation_stats);
    }
}
