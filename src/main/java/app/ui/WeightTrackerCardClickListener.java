/*
 * Captures the card as an image through Weight_tracker_emergency.captureView and hands it to
 * showScreenshot, with the button hidden during the capture.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;

import com.galtator.android.Weight_tracker_emergency;

public final class WeightTrackerCardClickListener implements View.OnClickListener {
    public final Weight_tracker_emergency owner;
    public final Button button;
    public final CardView card;

    public WeightTrackerCardClickListener(Weight_tracker_emergency owner, Button button, CardView card) {
        this.owner = owner;
        this.button = button;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        // INVISIBLE keeps the button out of the image while holding its space, so the card lays
        // out as on screen. Visibility is restored right after the capture.
        button.setVisibility(View.INVISIBLE);
        Weight_tracker_emergency.showScreenshot(owner, Weight_tracker_emergency.captureView(owner, card));
        button.setVisibility(View.VISIBLE);
    }
}
