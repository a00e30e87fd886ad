/*
 * Click handler that opens an appcompat popup menu anchored to the stored button, listing the
 * average week and month mood options, with item clicks handled by the calendar fragment.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

import com.galtator.android.R;

public final class PopupMenuClickListener implements View.OnClickListener {
    public final HabitCalendarFragment calendarFragment;
    public final Button button;

    public PopupMenuClickListener(HabitCalendarFragment calendarFragment, Button button) {
        this.calendarFragment = calendarFragment;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // No menu is shown while calendarFragment.getContext() is null.
        if (calendarFragment.getContext() != null) {
            androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(calendarFragment.getContext(), button);
            // The fragment is passed as the item listener, so HabitCalendarFragment must implement
            // PopupMenu.OnMenuItemClickListener.
            popup.setOnMenuItemClickListener(calendarFragment);
            popup.inflate(R.menu.average_week_month_mood);
            popup.show();
        }
    }
}
