/*
 * Replaces the phone_usage_emergency activity with after_login, passing a flag that tells the new
 * screen to start the emergency, with no transition animation.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.galtator.android.after_login;
import com.galtator.android.phone_usage_emergency;

    public final class StartEmergencyClickListener implements View.OnClickListener {
        public final phone_usage_emergency owner;

        public StartEmergencyClickListener(phone_usage_emergency phone_usage_emergency) {
            this.owner = phone_usage_emergency;
        }

        @Override
        public final void onClick(View view) {
            Intent intent = new Intent(this.owner, after_login.class);
            // The receiving activity must read this boolean extra by the exact key
            // Start_the_emergency_true.
            intent.putExtra("Start_the_emergency_true", true);
            // finish is called before startActivity, so the current activity is not left on the
            // back stack.
            this.owner.finish();
            this.owner.startActivity(intent);
            // Passing 0 for both the enter and exit animation suppresses the transition.
            this.owner.overridePendingTransition(0, 0);
        }
    }
