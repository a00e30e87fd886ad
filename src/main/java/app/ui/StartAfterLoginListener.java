/*
 * Click handler that closes the counter activity and opens after_login with the
 * Start_the_emergency_true extra set to true.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.galtator.android.Counter_activity;
import com.galtator.android.after_login;

public final class StartAfterLoginListener implements View.OnClickListener {
    public final Counter_activity activity;
    public StartAfterLoginListener(Counter_activity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        Intent intent3456 = new Intent(activity, after_login.class);
        intent3456.putExtra("Start_the_emergency_true", true);
        activity.finish();
        activity.startActivity(intent3456);
        // Passing 0 for both enter and exit animations turns off the switch animation.
        activity.overridePendingTransition(0, 0);
    }
}
