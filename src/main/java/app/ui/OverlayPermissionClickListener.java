/*
 * Opens the system settings screen for the draw-over-other-apps permission. If starting that
 * screen throws any exception, a long toast tells the user to enable screen overlay by hand
 * instead.
 */
package app.ui;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

public final class OverlayPermissionClickListener implements View.OnClickListener {
    public final PermissionDialogFragment fragment;

    public OverlayPermissionClickListener(PermissionDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            fragment.startActivity(intent);
        }
        catch (Exception e) {
            Toast.makeText(fragment.getActivity(), "Can;t open permission automatically. Go to setting and enable \"Screen overlay\". Search online for more details", Toast.LENGTH_LONG).show();
        }
    }
}
