/*
 * Chooses how to end a pushup session by comparing the button's and the set label's exact texts,
 * so case and spaces matter. A button reading " Stop Pushups " with label "Set 1" calls
 * stopPushups. With any other label it sets state 2 and then calls finishSession. Any other button
 * text calls stopPushups.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galtator.android.Pushups_emergency;

public final class StopPushupsClickListener implements View.OnClickListener {
    public final Pushups_emergency activity;
    public final Button button;
    public final TextView label;

    public StopPushupsClickListener(Pushups_emergency activity, Button button, TextView label) {
        this.activity = activity;
        this.button = button;
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        if (button.getText().toString().equals(" Stop Pushups ")) {
            if (label.getText().toString().equals("Set 1")) {
                activity.stopPushups();
            } else {
                activity.setState(2);
                activity.finishSession();
            }
        } else {
            activity.stopPushups();
        }
    }
}
