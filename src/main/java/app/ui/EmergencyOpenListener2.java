/*
 * Click handler that replaces the current phone_usage_emergency screen with after_login, passing a
 * flag that asks it to start the emergency.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.galtator.android.after_login;
import com.galtator.android.phone_usage_emergency;

public final class EmergencyOpenListener2 implements View.OnClickListener {
    public final phone_usage_emergency activity;
    public EmergencyOpenListener2(phone_usage_emergency activity) { this.activity = activity; }

    @Override public void onClick(View v) {
        Intent i = new Intent(activity, after_login.class);
        i.putExtra("Start_the_emergency_true", true);
        // The current activity is finished before the new one starts. Passing 0 and 0 to
        // overridePendingTransition turns off the switch animation.
        activity.finish();
        activity.startActivity(i);
        activity.overridePendingTransition(0, 0);
    }
}
