/*
 * Click handler that leaves the weight-tracker emergency screen for after_login and passes a flag
 * asking that screen to start the emergency.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.galtator.android.Weight_tracker_emergency;
import com.galtator.android.after_login;

public final class WeightEmergencyOpenListener implements View.OnClickListener {

    public final Weight_tracker_emergency activity;

    public WeightEmergencyOpenListener(Weight_tracker_emergency activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, after_login.class);
        // The boolean extra "Start_the_emergency_true" is how after_login learns that it should
        // start the emergency.
        i.putExtra("Start_the_emergency_true", true);
        activity.finish();
        // The current screen is finished first and the new one started without a transition, since
        // overridePendingTransition(0, 0) disables the animation.
        activity.startActivity(i);
        activity.overridePendingTransition(0, 0);
    }
}
