/*
 * Selects day button 17 in CalendarFragment: it resets the button backgrounds, colors the current
 * day and highlights 17. It then rebuilds dateKey from the month/year header and that button's
 * text, and refreshes the day buttons.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

// CalendarFragment: select day button 17
public final class NextMonthClickListener4 implements View.OnClickListener {

    public final CalendarFragment presenter;

    public NextMonthClickListener4(CalendarFragment ph1) {
        presenter = ph1;
    }

    @Override
    public final void onClick(View view) {
        CalendarFragment.setDayButtonsBackground(presenter);
        CalendarFragment.colorCurrentDay(presenter);
        presenter.highlightDayButton(17);
        View v = presenter.getView();
        if (v != null) {
            String[] parts = UiUtils.splitText((TextView) v.findViewById(R.id.month_and_year_in_calender_for_good_habits), " ");
            int monthIndex = presenter.getMonthIndex(parts[0]);
            presenter.dateKey =
                    UiUtils.concatWithNumber(monthIndex, UiUtils.appendButtonText(presenter.dayButton17, "_"), "_")
                            .concat(parts[1]);
        }
        // Both refresh calls run even when there was no view and dateKey was left unchanged; the
        // static one takes the fragment, and the instance one runs on it.
        CalendarFragment.refreshDayButtons(presenter);
        presenter.refreshDayButtons();
    }
}
