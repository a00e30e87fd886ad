/*
 * Captures the card as an image through CalendarFragment.captureView and passes it to
 * showScreenshot, hiding the button only while the capture happens.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;

public final class ButtonCardToggleListener implements View.OnClickListener {
    public final CalendarFragment owner;
    public final Button button;
    public final CardView card;

    public ButtonCardToggleListener(CalendarFragment owner, Button button, CardView card) {
        this.owner = owner;
        this.button = button;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        // INVISIBLE rather than GONE keeps the button's space, so the card does not reflow and the
        // image matches the screen minus the button.
        button.setVisibility(View.INVISIBLE);
        CalendarFragment.showScreenshot(owner, CalendarFragment.captureView(owner, card));
        button.setVisibility(View.VISIBLE);
    }
}
