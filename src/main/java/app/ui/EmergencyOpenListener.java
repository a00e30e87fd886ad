/*
 * Opens the emergency-choosing screen from the main activity and marks the launch with a
 * "classFrom" extra of "three". REORDER_TO_FRONT brings an existing instance of that screen
 * forward instead of stacking a new one.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.galtator.android.MainActivity;
import com.galtator.android.Second_screen_to_choose_emergency;

public final class EmergencyOpenListener implements View.OnClickListener {
  public final MainActivity activity;

  public EmergencyOpenListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    Intent intent = new Intent(activity, Second_screen_to_choose_emergency.class)
        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    intent.putExtra("classFrom", "three");
    activity.startActivity(intent);
  }
}
