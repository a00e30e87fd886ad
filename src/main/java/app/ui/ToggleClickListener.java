/*
 * Click handler on the habit calendar that captures the card view and passes the image to the
 * fragment. When the anchor button is visible, it first removes the detail button and switches to
 * mood layout 0, leaving the capture to LayoutReadyListener. Otherwise it captures at once.
 */
package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;

import androidx.cardview.widget.CardView;

public final class ToggleClickListener implements View.OnClickListener {
    public final HabitCalendarFragment fragment;
    public final Button anchorButton;
    public final Button detailButton;
    public final CardView card;

    public ToggleClickListener(HabitCalendarFragment fragment, Button anchorButton, Button detailButton, CardView card) {
        this.fragment = fragment;
        this.anchorButton = anchorButton;
        this.detailButton = detailButton;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        if (anchorButton.getVisibility() == View.VISIBLE) {
            detailButton.setVisibility(View.GONE);
            fragment.updateHabitMoodLayout(0);
            // Capture the card only once the new layout has been applied
            ViewTreeObserver vto = anchorButton.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new LayoutReadyListener(this, vto));
        } else {
            // INVISIBLE hides the button during the capture without moving anything else, and the
            // button is shown again right after.
            detailButton.setVisibility(View.INVISIBLE);
            HabitCalendarFragment.showScreenshot(fragment, HabitCalendarFragment.captureView(fragment, card));
            detailButton.setVisibility(View.VISIBLE);
        }
    }
}
