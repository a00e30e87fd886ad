/*
 * Calls setPage and showPage with 1, then sets up the metric and imperial weight unit buttons. It
 * reads the saved "units" value from the "weight_emergency" preferences, highlights the matching
 * button and dims the other. It then installs a click listener on each button, passing the pair
 * with that button first.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.galtator.android.HabitActivity;
import com.galtator.android.R;

public final class WeightUnitToggleClickListener implements View.OnClickListener {
    public final HabitActivity fragment;

    public WeightUnitToggleClickListener(HabitActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        HabitActivity.setPage(fragment, 1);
        HabitActivity.showPage(fragment, 1);
        // The button wiring runs only when getActivity() and getContext() both return non-null. Otherwise the click
        // just sets the two modes.
        if (fragment.getActivity() != null && fragment.getContext() != null) {
            Button metricButton = (Button) fragment.rootView.findViewById(R.id.choose_unit_for_weight_metric);
            Button imperialButton = (Button) fragment.rootView.findViewById(R.id.choose_unit_for_weight_imperial);
            Context context = fragment.getActivity();
            // A missing value defaults to "metric", and any stored value other than "metric"
            // highlights the imperial button.
            String units = context.getSharedPreferences("weight_emergency", Context.MODE_PRIVATE).getString("units", "metric");
            if (units != null) {
                // Highlight the button of the currently saved unit system
                if (units.equals("metric")) {
                    // -1 is the ARGB int 0xFFFFFFFF, opaque white, used for the active button's
                    // text.
                    metricButton.setTextColor(-1);
                    metricButton.setBackgroundResource(R.drawable.color_for_botton_on);
                    imperialButton.setTextColor(Color.parseColor("#607D8B"));
                    imperialButton.setBackgroundResource(R.drawable.color_for_botton_off);
                } else {
                    imperialButton.setTextColor(-1);
                    imperialButton.setBackgroundResource(R.drawable.color_for_botton_on);
                    metricButton.setTextColor(Color.parseColor("#607D8B"));
                    metricButton.setBackgroundResource(R.drawable.color_for_botton_off);
                }
            }
            // Listeners are replaced on every click, so each tap installs fresh ones over the
            // previous ones.
            metricButton.setOnClickListener(new MetricUnitClickListener(metricButton, imperialButton));
            imperialButton.setOnClickListener(new ImperialUnitClickListener(imperialButton, metricButton));
        }
    }
}
