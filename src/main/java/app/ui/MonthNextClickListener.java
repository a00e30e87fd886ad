package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

    public final class MonthNextClickListener implements View.OnClickListener {
        public final CalendarFragment owner;

        public MonthNextClickListener(CalendarFragment habitCalendarFragment2) {
            this.owner = habitCalendarFragment2;
        }

        @Override
        public final void onClick(View view) {
            CalendarFragment.setDayButtonsBackground(this.owner);
            CalendarFragment.colorCurrentDay(this.owner);
            this.owner.highlightDayButton(19);
            // The date key is rebuilt only while getView() is non-null. Otherwise it keeps its old value,
            // but the day buttons are still refreshed and the calendar reloaded.
            View view2 = this.owner.getView();
            if (view2 != null) {
                // The header must hold a month name and a year separated by a space. With fewer
                // than two parts, splitText[1] throws.
                String[] splitText = UiUtils.splitText((TextView) view2.findViewById(R.id.month_and_year_in_calender_for_good_habits), " ");
                int monthIndex = this.owner.getMonthIndex(splitText[0]);
                this.owner.dateKey = UiUtils.concatWithNumber(monthIndex, UiUtils.appendButtonText(this.owner.dayButton19, "_"), "_").concat(splitText[1]);
            }
            CalendarFragment.refreshDayButtons(this.owner);
            this.owner.refreshDayButtons();
        }
    }
