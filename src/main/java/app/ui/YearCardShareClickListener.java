/*
 * Share click handler for the year card, with the same steps as for the streak card: hide the
 * button, capture the card, show it through CalendarFragment.showScreenshot, then restore the
 * button.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;

/** Shares a screenshot of the card, with its share button hidden while it is captured. */
public final class YearCardShareClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;
    public final Button button;
    public final CardView card;

    public YearCardShareClickListener(CalendarFragment fragment, Button button, CardView card) {
        this.fragment = fragment;
        this.button = button;
        this.card = card;
    }

    @Override
    public final void onClick(View v) {
        // INVISIBLE rather than GONE leaves the layout as it was, so only the button is missing
        // from the capture.
        button.setVisibility(View.INVISIBLE);
        CalendarFragment.showScreenshot(fragment, CalendarFragment.captureView(fragment, card));
        button.setVisibility(View.VISIBLE);
    }
}
