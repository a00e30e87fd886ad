/*
 * Starts the weight-tracker emergency by calling the activity's static startWeightEmergency with
 * the owning Weight_tracker_emergency activity.
 */
package app.ui;

import android.view.View;

import com.galtator.android.Weight_tracker_emergency;

    public final class WeightEmergencyClickListener implements View.OnClickListener {
        public final Weight_tracker_emergency owner;

        public WeightEmergencyClickListener(Weight_tracker_emergency weight_tracker_emergency) {
            this.owner = weight_tracker_emergency;
        }

        @Override
        public final void onClick(View view) {
            // The clicked view is ignored, and the owner stored at construction is passed.
            Weight_tracker_emergency.startWeightEmergency(this.owner);
        }
    }
