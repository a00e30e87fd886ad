/*
 * Captures a CardView as an image through CalendarFragment.captureView and hands the result to
 * showScreenshot. The given button is hidden only while that capture and display run.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;

public final class CardActionClickListener implements android.view.View.OnClickListener {
    public final Button button;

    public final CardView card;

    public final CalendarFragment host;

    public CardActionClickListener(CalendarFragment habitCalendarFragment2, Button button, CardView cardView) {
        this.host = habitCalendarFragment2;
        this.button = button;
        this.card = cardView;
    }

    @Override
    public final void onClick(View view) {
        // The button is hidden so it does not show up in the captured card
        button.setVisibility(View.INVISIBLE);
        // The capture happens while the button is invisible, and showScreenshot receives whatever
        // captureView returns.
        CalendarFragment.showScreenshot(this.host, CalendarFragment.captureView(this.host, this.card));
        // The button is restored right after showScreenshot returns, so it reappears even though
        // it was left out of the image.
        button.setVisibility(View.VISIBLE);
    }
}
