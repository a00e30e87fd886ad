/*
 * Dialog button handler that switches the bottom navigation to the stats tab. statsRequested is
 * set first, so whatever runs when the item is selected already sees true. setSelectedItemId then
 * selects the tab and invokes the navigation's item-selected listener.
 */
package app.ui;

import android.content.DialogInterface;

import com.galtator.android.R;
import com.galtator.android.after_login;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class StatsTabSelectListener implements DialogInterface.OnClickListener {
    public final after_login activity;

    public StatsTabSelectListener(after_login activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.statsRequested = true;
        BottomNavigationView navigation = activity.findViewById(R.id.nav_view);
        navigation.setSelectedItemId(R.id.navigation_stats);
    }
}
