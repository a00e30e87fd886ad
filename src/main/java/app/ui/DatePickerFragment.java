/*
 * On a date pick, stores local midnight of the chosen day as the last relapse and updates the
 * streak step's views in the host activity. It turns the date button to its "on" colours and shows
 * the formatted date. It then re-anchors a padding view 10dp below the date text so the layout
 * makes room for it. All views are looked up on the activity, so they must be in its layout.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.galtator.android.R;

import java.text.DateFormat;
import java.util.Calendar;

import util.ViewUtils;

/**
 * Date of the last relapse on the streak step: stores its start of day as main_streak/time_in_milli
 * and shows it under the date button, which takes the "on" look (BadHabitTextWatcher undoes both).
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar cal = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(requireActivity(), R.style.DialogTheme, this,
                cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        // Later days are blocked, so a relapse can only be today or earlier.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        FragmentActivity activity = getActivity();
        // The dialog can outlive its activity. Without one there is nothing to store into or
        // update.
        if (activity == null) {
            return;
        }
        Calendar cal = Calendar.getInstance();
        // clear() zeroes every field, so only the picked date is set. The month is zero-based, so
        // month 0, day 5 gives local midnight of 5 January.
        cal.clear();
        cal.set(year, month, dayOfMonth);
        activity.getSharedPreferences("main_streak", Context.MODE_PRIVATE).edit()
                .putLong("time_in_milli", cal.getTimeInMillis()).apply();

        Button button = activity.findViewById(R.id.button_that_will_open_time_user_hacked);
        button.setBackgroundResource(R.drawable.color_for_botton_on);
        button.setTextColor(Color.WHITE);
        TextView dateText = activity.findViewById(R.id.showing_the_date_to_the_user);
        dateText.setText(DateFormat.getDateInstance().format(cal.getTime()));
        dateText.setVisibility(View.VISIBLE);
        ConstraintLayout layout = activity.findViewById(R.id.main_activity_constraint_layout);
        ConstraintSet set = ViewUtils.constraintSetOf(layout);
        View padding = activity.findViewById(R.id.empty_view_for_padding2_main_activity);
        // The old top constraint is cleared first, so the one below is the padding view's only top
        // anchor.
        set.clear(padding.getId(), ConstraintSet.TOP);
        set.connect(padding.getId(), ConstraintSet.TOP, dateText.getId(), ConstraintSet.BOTTOM,
                Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, getResources().getDisplayMetrics())));
        set.applyTo(layout);
    }
}
