/*
 * Click handler that joins the package names chosen in the whitelist dialog into one string and
 * saves it. If nothing is selected, it shows a toast instead.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

public final class SelectedAppsClickListener implements View.OnClickListener {
    public final WhiteListFragment selectionScreen;

    public SelectedAppsClickListener(WhiteListFragment selectionScreen) { this.selectionScreen = selectionScreen; }
    @Override public void onClick(View v) {
        // Each name is followed by the separator "_split_max_here_", so the result ends with one.
        // For example, ["a","b"] gives "a_split_max_here_b_split_max_here_".
        String finalPackageNames = "";
        for (int i = 0; i < selectionScreen.selectedPackages.size(); i++) {
            finalPackageNames =
                    finalPackageNames
                            .concat(selectionScreen.selectedPackages.get(i))
                            .concat("_split_max_here_");
        }
        // The string is empty only when the selection list is empty. In that case the dialog stays
        // open and nothing is saved.
        if (finalPackageNames.equals("")) {
            Toast.makeText(
                            selectionScreen.getActivity().getApplicationContext(),
                            "No apps selected",
                            Toast.LENGTH_SHORT)
                    .show();
        } else {
            WhiteListFragment.saveSelectedApps(selectionScreen, finalPackageNames);
            selectionScreen.dismiss();
        }
    }
}
