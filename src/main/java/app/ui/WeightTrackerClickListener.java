/*
 * Passes a click to the static Weight_tracker_emergency.handleButtonClick with the captured
 * activity; the clicked view is not passed on.
 */
package app.ui;

import android.view.View;

import com.galtator.android.Weight_tracker_emergency;

public final class WeightTrackerClickListener implements View.OnClickListener {
    public final Weight_tracker_emergency activity;

    public WeightTrackerClickListener(Weight_tracker_emergency activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Weight_tracker_emergency.handleButtonClick(activity);
    }
}
