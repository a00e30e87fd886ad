/*
 * Takes a screenshot of a card from the calendar fragment and shows it. The given button is made
 * invisible only while the capture runs and is shown again afterwards.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;

public final class CardClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;
    public final Button button;
    public final CardView card;

    public CardClickListener(CalendarFragment fragment, Button button, CardView card) {
        this.fragment = fragment;
        this.button = button;
        this.card = card;
    }

    @Override
    public final void onClick(View v) {
        button.setVisibility(View.INVISIBLE);
        CalendarFragment.showScreenshot(fragment, CalendarFragment.captureView(fragment, card));
        button.setVisibility(View.VISIBLE);
    }
}
