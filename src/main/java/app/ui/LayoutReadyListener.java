/*
 * One-shot layout callback used by ToggleClickListener. Once the card has been laid out in mood
 * layout 0, it captures the card, shows the image, reveals the detail button and switches to mood
 * layout 1.
 */
package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ToggleClickListener toggle;
    public final ViewTreeObserver observer;

    public LayoutReadyListener(ToggleClickListener toggle, ViewTreeObserver observer) {
        this.toggle = toggle;
        this.observer = observer;
    }

    @Override
    public final void onGlobalLayout() {
        HabitCalendarFragment.showScreenshot(toggle.fragment, HabitCalendarFragment.captureView(toggle.fragment, toggle.card));
        toggle.detailButton.setVisibility(View.VISIBLE);
        toggle.fragment.updateHabitMoodLayout(1);
        // Unregistering here keeps the capture from repeating on every later layout pass.
        observer.removeOnGlobalLayoutListener(this);
    }
}
