/*
 * Screenshots a card without its own button: the button is made INVISIBLE, the card is captured
 * and shown through CalendarFragment, then the button is shown again.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;

public final class CardToggleClickListener2 implements View.OnClickListener {
    public final CalendarFragment fragment;
    public final Button button;
    public final CardView cardView;

    public CardToggleClickListener2(CalendarFragment habitCalendarFragment2, Button button, CardView cardView) {
        this.fragment = habitCalendarFragment2;
        this.button = button;
        this.cardView = cardView;
    }

    @Override
    public final void onClick(View view) {
        // INVISIBLE keeps the button's space, so the card's layout does not shift before capture.
        this.button.setVisibility(View.INVISIBLE);
        CalendarFragment.showScreenshot(this.fragment, CalendarFragment.captureView(this.fragment, this.cardView));
        this.button.setVisibility(View.VISIBLE);
    }
}
