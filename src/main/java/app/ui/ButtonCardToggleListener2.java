/*
 * On click, hides the button, captures the card through the owning calendar fragment, and hands
 * that image to showScreenshot. It then makes the button visible again.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;

public final class ButtonCardToggleListener2 implements View.OnClickListener {
    public final CalendarFragment owner;
    public final Button button;
    public final CardView card;

    public ButtonCardToggleListener2(CalendarFragment owner, Button button, CardView card) {
        this.owner = owner;
        this.button = button;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        // Hiding first keeps the button out of the captured image if it is drawn within the card.
        // INVISIBLE keeps its layout space, so the card does not reflow between capture and
        // restore.
        this.button.setVisibility(View.INVISIBLE);
        CalendarFragment.showScreenshot(this.owner, CalendarFragment.captureView(this.owner, this.card));

        this.button.setVisibility(View.VISIBLE);
    }
}
