/*
 * Click handler that resets the day buttons, colors the current day and highlights button 23. It
 * then rebuilds dateKey from that button and the month label, and refreshes the day buttons.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class CalendarNextListener implements View.OnClickListener {
    public final CalendarFragment screen;
    public CalendarNextListener(CalendarFragment screen) {
        this.screen = screen;
    }
    @Override
    public void onClick(View v) {
        CalendarFragment.setDayButtonsBackground(screen);
        CalendarFragment.colorCurrentDay(screen);
        screen.highlightDayButton(23);

        if (screen.getView() != null) {
            TextView tvAllData = screen.getView().findViewById(R.id.month_and_year_in_calender_for_good_habits);
            String[] textViewText = UiUtils.splitText(tvAllData, " ");
            int month = screen.getMonthIndex(textViewText[0]);
            // dateKey joins the month index, dayButton23's text and the year word from the label
            // with "_" separators.
            screen.dateKey = UiUtils.concatWithNumber(month, UiUtils.appendButtonText(screen.dayButton23, "_"), "_")
                    .concat(textViewText[1]);
        }
        // The static refresh runs before the instance one, and both run even when getView() is
        // null and dateKey is unchanged.
        CalendarFragment.refreshDayButtons(screen);
        screen.refreshDayButtons();
    }
}
