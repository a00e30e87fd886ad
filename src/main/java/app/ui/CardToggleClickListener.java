/*
 * Click handler that hides one button, captures the card as an image and hands it to the
 * fragment's screenshot display. It then shows the button again and restores the calendar
 * controls. When the toggle button is visible, the other button is set to GONE, which changes the
 * layout, so the capture is deferred to a one-shot global-layout listener. Otherwise the other
 * button is only made INVISIBLE, which keeps its space and needs no relayout, so the capture
 * happens at once.
 */
package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;

import androidx.cardview.widget.CardView;

/**
 * Captures the card while the other button is hidden. When the toggle button is visible, the
 * capture waits for the next layout pass. */
public final class CardToggleClickListener implements View.OnClickListener {

    public final Button toggleButton;
    public final Button otherButton;
    public final CardView card;
    public final CalendarFragment calendarFragment;

    public CardToggleClickListener(
            CalendarFragment calendarFragment,
            Button toggleButton,
            Button otherButton,
            CardView card) {
        this.calendarFragment = calendarFragment;
        this.toggleButton = toggleButton;
        this.otherButton = otherButton;
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        if (toggleButton.getVisibility() == View.VISIBLE) {
            otherButton.setVisibility(View.GONE);
            // The controls are switched to state 0 for the capture and back to state 1 inside the
            // layout callback. The pair must stay balanced.
            calendarFragment.updateCalendarControls(0);
            ViewTreeObserver vto = toggleButton.getViewTreeObserver();
            // Capture screenshot once layout updates.
            ViewTreeObserver.OnGlobalLayoutListener listener =
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    CalendarFragment.showScreenshot(
                                            calendarFragment,
                                            CalendarFragment.captureView(calendarFragment, card));
                                    otherButton.setVisibility(View.VISIBLE);
                                    calendarFragment.updateCalendarControls(1);
                                    // The listener removes itself so the capture and restore run
                                    // only on the first layout pass after this click, not on every
                                    // later one.
                                    vto.removeOnGlobalLayoutListener(this);
                                }
                            };
            vto.addOnGlobalLayoutListener(listener);
        } else {
            // The else branch never calls updateCalendarControls, so the controls keep their
            // current state during this capture.
            otherButton.setVisibility(View.INVISIBLE);
            CalendarFragment.showScreenshot(
                    calendarFragment, CalendarFragment.captureView(calendarFragment, card));
            otherButton.setVisibility(View.VISIBLE);
        }
    }
}
