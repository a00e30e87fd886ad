/*
 * Leaves the cold-shower screen for after_login with the "Start_the_emergency_true" extra set to
 * true, finishing this activity without a transition animation.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.galtator.android.Cold_shower_activity;
import com.galtator.android.after_login;

public final class EmergencyStartClickListener2 implements View.OnClickListener {

    public final Cold_shower_activity activity;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, after_login.class);
        intent.putExtra("Start_the_emergency_true",true);
        activity.finish();
        activity.startActivity(intent);
        // The (0,0) override follows startActivity so that it applies to this switch.
        activity.overridePendingTransition(0,0);

    }

    public EmergencyStartClickListener2(Cold_shower_activity activity) {
        this.activity = activity;

    }
}
