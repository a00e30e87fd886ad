/*
 * Captures a card from the weight tracker and shows the image through its showScreenshot. The
 * given button is set INVISIBLE only while captureView runs and is made visible again afterwards.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;

import com.galtator.android.Weight_tracker_emergency;

public final class WeightCardClickListener2 implements View.OnClickListener {
    public final Weight_tracker_emergency fragment;
    public final Button button;
    public final CardView card;

    public WeightCardClickListener2(Weight_tracker_emergency fragment, Button button, CardView card) {
        this.fragment = fragment;
        this.button = button;
        this.card = card;
    }

    @Override
    public final void onClick(View v) {
        button.setVisibility(View.INVISIBLE);
        Weight_tracker_emergency.showScreenshot(fragment, Weight_tracker_emergency.captureView(fragment, card));
        button.setVisibility(View.VISIBLE);
    }
}
