/*
 * Leaves Pushups_emergency for after_login with the extra "Start_the_emergency_true" set to true,
 * finishing the current screen and starting the new one without a transition animation.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.galtator.android.Pushups_emergency;
import com.galtator.android.after_login;

// Pushups_emergency: start emergency flow
public final class EmergencyStartClickListener3 implements View.OnClickListener {

    public final Pushups_emergency activity;

    public EmergencyStartClickListener3(Pushups_emergency activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, after_login.class);
        intent.putExtra("Start_the_emergency_true", true);
        activity.finish();
        activity.startActivity(intent);
        // Passing zero for both resource ids turns off the enter and exit animations.
        activity.overridePendingTransition(0, 0);
    }
}
