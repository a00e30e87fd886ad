/*
 * On click, hides the button, has Weight_tracker_emergency capture the card view and show that
 * capture, then makes the button visible again.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;

import com.galtator.android.Weight_tracker_emergency;

public final class WeightCardToggleListener implements View.OnClickListener {
    public final Weight_tracker_emergency activity;
    public final Button button;
    public final CardView cardView;

    @Override
    public final void onClick(View view) {
        // The button is invisible only while captureView and showScreenshot run; it is shown again
        // once showScreenshot returns.
        this.button.setVisibility(View.INVISIBLE);

        Weight_tracker_emergency.showScreenshot(
                this.activity,
                Weight_tracker_emergency.captureView(activity, cardView)
        );
        this.button.setVisibility(View.VISIBLE);
    }

    public WeightCardToggleListener(Weight_tracker_emergency activity, Button button, CardView cardView) {
        super();
        this.activity = activity;
        this.button = button;
        this.cardView = cardView;
    }
}
