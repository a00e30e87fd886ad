/*
 * Click listener that uses the UsageAccessDialogFragment's context to start the after_login
 * activity with the boolean extra "Start_the_emergency_true" set to true.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.galtator.android.after_login;

public final class EmergencyClickListener implements View.OnClickListener
{
    public final UsageAccessDialogFragment host;
    public EmergencyClickListener(UsageAccessDialogFragment host)	{this.host = host;}

    @Override
    public final void onClick(View v)
    {
        // Without a context there is nothing to build the Intent from or start the activity with,
        // so the click is ignored.
        if(host.getContext() != null)
        {
            Intent EmergencyIntent = new Intent(host.getContext(), after_login.class);
            EmergencyIntent.putExtra("Start_the_emergency_true", true);
            host.getContext().startActivity(EmergencyIntent);
        }
    }
}
