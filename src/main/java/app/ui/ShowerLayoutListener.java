/*
 * One-shot global layout listener that places the shower timer view after the screen is first laid
 * out. It adds up fixed dp gaps and the measured heights of the views stacked beneath the timer
 * plus the status bar height, subtracts that sum from the screen height, and uses what remains,
 * with a lower bound, as the top margin linking the timer below the back button. It then rewrites
 * the layout's constraints and unregisters itself, so the adjustment happens once.
 */
package app.ui;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galtator.android.Cold_shower_activity;
import com.galtator.android.R;

public final class ShowerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Cold_shower_activity activity;
    public final ConstraintLayout layout;

    public ShowerLayoutListener(Cold_shower_activity activity, ConstraintLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        View text = activity.findViewById(R.id.timer_progress_for_shower_count_down);
        View editText = activity.findViewById(R.id.editText_to_enter_min_for_shower);
        View to_add_one_min_after_clicked_for_shower = activity.findViewById(R.id.one_mins_add_to_cold_shower);
        View check_box_for_ringing_in_shower = activity.findViewById(R.id.check_box_for_ringing);
        View button = activity.findViewById(R.id.Starting_timer_for_cold_shower_button);
        View button2 = activity.findViewById(R.id.button_for_back_to_emergency);

        // Holds the display height in pixels, the total available space the stacked views are
        // measured against.
        float density = activity.getResources().getDisplayMetrics().heightPixels;
        // the top of the visible frame is the status bar height
        Rect rect = new Rect();
        // rect.top gives the status bar height that is added to the stack below.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Nine fixed gaps totalling 451 dp plus the measured heights of the edit text, add-minute
        // control, checkbox and start button; measured heights are valid here because layout has
        // already run.
        int height = (Cold_shower_activity.dpToPx(activity, 15) + Cold_shower_activity.dpToPx(activity, 40) + Cold_shower_activity.dpToPx(activity, 300)
                + Cold_shower_activity.dpToPx(activity, 15) + editText.getMeasuredHeight() + Cold_shower_activity.dpToPx(activity, 25)
                + to_add_one_min_after_clicked_for_shower.getMeasuredHeight() + Cold_shower_activity.dpToPx(activity, 20)
                + check_box_for_ringing_in_shower.getMeasuredHeight() + Cold_shower_activity.dpToPx(activity, 25) + Cold_shower_activity.dpToPx(activity, 1)
                + Cold_shower_activity.dpToPx(activity, 10) + button.getMeasuredHeight())
                + rect.top;
        // Example: with a screen height of 2000 px, a stack of 1600 px and 5 dp converting to 15
        // px, the margin is 385 px.
        float checkbox_space = density - height - Cold_shower_activity.dpToPx(activity, 5);
        // Lower bound: with a 60 px checkbox and 16 dp converting to 48 px, the margin is never
        // below 108 px.
        if (checkbox_space <= (Cold_shower_activity.dpToPx(activity, 16) + check_box_for_ringing_in_shower.getMeasuredHeight())) {
            checkbox_space = Cold_shower_activity.dpToPx(activity, 16) + check_box_for_ringing_in_shower.getMeasuredHeight();
        }
        androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
        // Cloning keeps every existing constraint, so only the timer's top link changes.
        constraintSet.clone(layout);
        // 3 is the top side, 4 the bottom side
        constraintSet.clear(text.getId(), androidx.constraintlayout.widget.ConstraintSet.TOP);
        constraintSet.connect(text.getId(), androidx.constraintlayout.widget.ConstraintSet.TOP, button2.getId(), androidx.constraintlayout.widget.ConstraintSet.BOTTOM,
                (int) (checkbox_space));
        constraintSet.applyTo(layout);
        // Logs the start button's height converted from pixels to dp.
        Log.w("hacker_hacker", String.valueOf(button.getMeasuredHeight() / activity.getResources().getDisplayMetrics().density));
        // Removing the listener keeps applyTo's relayout from triggering this adjustment again on
        // every layout pass.
        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
