/*
 * On click, clears focus from the streak field and shows a DatePickerFragment on the activity's
 * fragment manager under the tag "date_picker".
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

import com.galtator.android.Add_bad_habits_in_home_button;
import com.galtator.android.R;

public final class ShowDatePickerListener implements View.OnClickListener {
    public final Add_bad_habits_in_home_button activity;

    public ShowDatePickerListener(Add_bad_habits_in_home_button activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        EditText editText = this.activity.findViewById(R.id.enter_streak_edittext);

        // Focus is cleared first so the field does not keep focus, and its keyboard, behind the
        // picker.
        editText.clearFocus();

        DatePickerFragment newFragment = new DatePickerFragment();

        newFragment.show(this.activity.getSupportFragmentManager(), "date_picker");
    }
}
