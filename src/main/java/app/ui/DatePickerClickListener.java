/*
 * Click handler that clears focus from the streak text field and then opens a DatePickerFragment
 * under the tag "date_picker".
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

import com.galtator.android.MainActivity;
import com.galtator.android.R;

public final class DatePickerClickListener implements android.view.View.OnClickListener {
    public final MainActivity activity;

    public DatePickerClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        ((EditText) this.activity.findViewById(R.id.enter_streak_edittext)).clearFocus();
        new DatePickerFragment().show(this.activity.getSupportFragmentManager(), "date_picker");
    }
}
