/*
 * Shows and resets the relapse streak. onCreateView wires the days and date mode buttons, the date
 * picker opener, the save button and the emergency button to listener classes, and every change
 * ends in refreshContent, which rebuilds one text block from three preference files. A relapse is
 * stored as a start time in epoch milliseconds, written only by saveRelapse. That start comes
 * either from typed days through applyToggle or from the date picker through onDateSet, which this
 * fragment receives as the OnDateSetListener.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.galtator.android.R;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * The streak tab: the days since the last relapse (main_streak/time_in_milli) and each bad habit's
 * streak and goals, a relapse reset by typed days or by date, and the emergency button.
 */
public class ToggleFragment extends Fragment implements DatePickerDialog.OnDateSetListener {
    public static int DIALOG_REQUEST_CODE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_streak_tab, container, false);
        Button daysButton = root.findViewById(R.id.relapse_days_button_in_streak_tab);
        Button dateButton = root.findViewById(R.id.relapse_date_button_in_streak_tab);
        EditText daysField = root.findViewById(R.id.relapse_days_edit_text_in_streak_tab);
        ConstraintLayout datePanel = root.findViewById(R.id.relapse_date_panel_in_streak_tab);
        daysButton.setOnClickListener(new TabSwitchClickListener(this, daysButton, dateButton, daysField, datePanel));
        dateButton.setOnClickListener(new TabToggleListener(this, daysButton, dateButton, daysField, datePanel));
        root.findViewById(R.id.open_relapse_date_picker_in_streak_tab).setOnClickListener(new DialogOpenClickListener(this));
        root.findViewById(R.id.save_relapse_days_in_streak_tab).setOnClickListener(new ToggleButtonClickListener(this, dateButton, daysButton));
        root.findViewById(R.id.emergency_button_in_streak_tab).setOnClickListener(new EmergencyStartListener2(this));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The text is filled here rather than in onCreateView because getView() returns null until
        // onCreateView has returned, and refreshContent then does nothing.
        refreshContent();
    }

    /** Days mode: the typed days are applied by the save button. */
    public void showTab() {
        refreshContent();
    }

    /** Shows the streak since main_streak/time_in_milli, then each bad habit's streak and goals. */
    public void refreshContent() {
        View root = getView();
        if (root == null) {
            return;
        }
        SharedPreferences streaks = requireContext().getSharedPreferences("main_streak", Context.MODE_PRIVATE);
        SharedPreferences goals = requireContext().getSharedPreferences("main_goals", Context.MODE_PRIVATE);
        // An unset start defaults to now, so the main line reads 0 days until a relapse is saved.
        String text = daysSince(streaks.getLong("time_in_milli", System.currentTimeMillis())) + " days";
        String habits = requireContext().getSharedPreferences("all_the_bad_habits", Context.MODE_PRIVATE).getString("bad_habits", "");
        // The habit list joins entries with ##splitting_for_bad_habits##, and a habit's name is
        // what comes before __small_split__. Habits with no start stored under their name in
        // main_streak are skipped, as is the empty name that an empty list yields.
        for (String habit : habits.split("##splitting_for_bad_habits##")) {
            String name = habit.split("__small_split__")[0];
            String start = streaks.getString(name, "");
            if (name.isEmpty() || start.isEmpty()) {
                continue;
            }
            // Keeps the milliseconds between the last first_time_split_here_ and the first
            // _split_max_here_. For example "x_first_time_split_here_864000000_split_max_here_"
            // gives 864000000, and goals "3_7_30" then print as "3, 7, 30".
            start = start.substring(start.lastIndexOf("first_time_split_here_") + "first_time_split_here_".length(), start.indexOf("_split_max_here_"));
            text = text.concat("\n" + name + ": " + daysSince(Long.parseLong(start)) + " days, goals "
                    + goals.getString(name, "").replace("_", ", "));
        }
        ((TextView) root.findViewById(R.id.streak_text_in_streak_tab)).setText(text);
    }

    private static long daysSince(long start) {
        // toDays truncates, so 47 hours since the start count as 1 day and a start less than a day
        // in the future counts as 0.
        return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - start);
    }

    /** Saves the typed days as the relapse: the streak starts that many days before today. */
    public void applyToggle() {
        EditText daysField = getView().findViewById(R.id.relapse_days_edit_text_in_streak_tab);
        if (daysField.getText().length() > 0) {
            Calendar today = Calendar.getInstance();
            // Uses midnight of today in the device time zone, so the day count does not depend on
            // the hour at which the save is made.
            today.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
            today.set(Calendar.MILLISECOND, 0);
            // Typing 3 puts the start 3 × 86,400,000 ms before midnight, so daysSince reports 3
            // for the rest of today. An empty field saves nothing.
            saveRelapse(today.getTimeInMillis() - 86400000L * Integer.parseInt(daysField.getText().toString()));
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar cal = Calendar.getInstance();
        // clear() zeroes the hour, minute, second and millisecond, so the start is midnight of the
        // picked day; month is zero-based in both the picker and Calendar.
        cal.clear();
        cal.set(year, month, dayOfMonth);
        saveRelapse(cal.getTimeInMillis());
    }

    private void saveRelapse(long start) {
        // apply() updates the in-memory preferences at once and writes to disk later, so the
        // refresh below already reads the new start.
        requireContext().getSharedPreferences("main_streak", Context.MODE_PRIVATE).edit().putLong("time_in_milli", start).apply();
        refreshContent();
    }
}
