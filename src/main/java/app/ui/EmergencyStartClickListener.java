/*
 * A click launches the after_login activity from the dialog fragment's context, adding a single
 * boolean extra to the intent. Nothing is remembered between clicks; each click builds and starts
 * a new intent.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.galtator.android.after_login;

public final class EmergencyStartClickListener implements View.OnClickListener {
    public final PermissionDialogFragment rate;

    public EmergencyStartClickListener(PermissionDialogFragment rate) {
        this.rate = rate;
    }

    @Override
    public void onClick(View view) {
        // Does nothing while getContext() is null. Otherwise it starts after_login with
        // Start_the_emergency_true set.
        if (rate.getContext() != null) {
            Intent j = new Intent(rate.getContext(), after_login.class);
            j.putExtra("Start_the_emergency_true", true);
            rate.getContext().startActivity(j);
        }
    }
}
