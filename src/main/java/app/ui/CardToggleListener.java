/*
 * On click, hides the button, has CalendarFragment capture the card view and show that capture,
 * then makes the button visible again.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;

public final class CardToggleListener implements View.OnClickListener {
    public final CalendarFragment screen;
    public final Button button;
    public final CardView cardView;

    @Override
    public final void onClick(View view) {
        // The button is invisible only while captureView and showScreenshot run; it is shown again
        // once showScreenshot returns.
        this.button.setVisibility(View.INVISIBLE);

        CalendarFragment.showScreenshot(
                this.screen,
                CalendarFragment.captureView(screen, cardView)
        );
        this.button.setVisibility(View.VISIBLE);
    }

    public CardToggleListener(CalendarFragment screen, Button button, CardView cardView) {
        super();
        this.screen = screen;
        this.button = button;
        this.cardView = cardView;
    }
}
