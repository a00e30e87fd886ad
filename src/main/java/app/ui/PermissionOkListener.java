/*
 * Handles OK in the usage-access dialog. It tries to open the system settings screen for usage
 * access from the owning fragment. If starting that screen fails for any reason, it shows a long
 * toast asking the user to turn the setting on by hand.
 */
package app.ui;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

/** OK of the usage-access dialog: opens the system's usage-access settings. */
public final class PermissionOkListener implements View.OnClickListener {
    public final UsageAccessDialogFragment fragment;

    public PermissionOkListener(UsageAccessDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The catch covers any exception from startActivity, such as a device with no activity for
        // this settings action.
        try {
            fragment.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
        } catch (Exception e) {
            Toast.makeText(fragment.getActivity(), "Can't open the settings automatically. Go to settings and enable \"Usage access\" for Galtator", Toast.LENGTH_LONG).show();
        }
    }
}
