/*
 * Captures a CardView through Weight_tracker_emergency.captureView and hands the image to
 * showScreenshot. The given button is hidden only while that happens.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;

import com.galtator.android.Weight_tracker_emergency;

public final class WeightCardClickListener implements android.view.View.OnClickListener {
    public final Weight_tracker_emergency activity;

    public final Button button;

    public final CardView card;

    public WeightCardClickListener(Weight_tracker_emergency weight_tracker_emergencyVar, Button button, CardView cardView) {
        this.activity = weight_tracker_emergencyVar;
        this.button = button;
        this.card = cardView;
    }

    @Override
    public final void onClick(View view) {
        // The button is hidden so it is left out of the captured card.
        button.setVisibility(View.INVISIBLE);
        Weight_tracker_emergency.showScreenshot(activity, Weight_tracker_emergency.captureView(activity, this.card));
        // The button is restored as soon as showScreenshot returns.
        button.setVisibility(View.VISIBLE);
    }
}
