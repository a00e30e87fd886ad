/*
 * Captures the card as a screenshot without its two buttons. The buttons are set GONE, and the
 * capture waits for the next global layout so the image shows the card without them. The buttons
 * then become visible again.
 */
package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;

import androidx.cardview.widget.CardView;

import com.galtator.android.Weight_tracker_emergency;

public final class WeightTrackerClickListener2 implements View.OnClickListener {
    public final Weight_tracker_emergency weightTracker;
    public final Button firstButton;
    public final Button secondButton;
    public final CardView cardView;

    public WeightTrackerClickListener2(Weight_tracker_emergency weight_tracker_emergency, Button button, Button button2, CardView cardView) {
        this.weightTracker = weight_tracker_emergency;
        this.firstButton = button;
        this.secondButton = button2;
        this.cardView = cardView;
    }

    @Override
    public final void onClick(View view) {
        // GONE, unlike INVISIBLE, removes the buttons' space, which changes the layout the
        // listener waits for.
        this.firstButton.setVisibility(View.GONE);
        this.secondButton.setVisibility(View.GONE);
        // Capture the card once the buttons are hidden from the layout
        this.firstButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public final void onGlobalLayout() {
                // Removing the listener first makes it run once; otherwise the relayout caused by
                // showing the buttons again would trigger another capture.
                WeightTrackerClickListener2.this.firstButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Weight_tracker_emergency.showScreenshot(WeightTrackerClickListener2.this.weightTracker, Weight_tracker_emergency.captureView(WeightTrackerClickListener2.this.weightTracker, WeightTrackerClickListener2.this.cardView));
                WeightTrackerClickListener2.this.firstButton.setVisibility(View.VISIBLE);
                WeightTrackerClickListener2.this.secondButton.setVisibility(View.VISIBLE);
            }
        });
    }
}
