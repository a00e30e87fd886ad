/*
 * Opens BadHabitsFragment's add-habit form straight on its good-habit fields, filled from the
 * habit stored at position in the Room habit list. onViewCreated lets the parent set up first,
 * then copies the stored values into the parent's fields. It also replays clicks on the matching
 * tagged buttons, so their chosen look and the parent's state are set the same way as when the
 * user taps them. newHabit returns the stored habit rather than a fresh one.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galtator.android.Custom_spinner;
import com.galtator.android.R;
import com.galtator.android.Room_database_habits;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * The good-habit form over the stored habit at a list position (tag "edit bad habit"); saving
 * replaces that habit under the same Id, keeping its done days and amounts.
 */
public class DateOwnerFragment extends BadHabitsFragment implements BadHabitsDialogFragment.IconSelectedListener {
    public int position;

    public DateOwnerFragment(int position) {
        this.position = position;
    }

    public HabitData stored() {
        // Loads the whole list on every call, on the calling thread, and indexes it. A position
        // past the end throws.
        return Room_database_habits.getInstance(requireContext()).getHabitDao().getItems().get(position);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // The parent runs first, so the stored values set below are not overwritten by its
        // defaults.
        super.onViewCreated(v, savedInstanceState);
        // The stored habit keeps its type: straight to its fields, back through cancel.
        v.findViewById(R.id.layout_habit_types_add_a_habit).setVisibility(View.GONE);
        v.findViewById(R.id.layout_add_a_habit_good_habit).setVisibility(View.VISIBLE);
        v.findViewById(R.id.back_button_add_a_habit).setVisibility(View.GONE);
        v.findViewById(R.id.types_button_add_a_habit).setVisibility(View.GONE);
        HabitData habit = stored();
        ((EditText) v.findViewById(R.id.edit_text_name_good_habits)).setText(habit.name);
        selectedIconName = habit.icon;
        amount = habit.extraTypeInfo;
        startDate = habit.time;
        // Each stored choice is clicked, so its button shows chosen as when the user picks it.
        for (String tag : new String[]{habit.color, habit.typeOfHabit, String.valueOf(habit.goal),
                habit.notificationsOnOrOff ? "on" : "off", habit.notificationsFreq}) {
            v.findViewWithTag(tag).performClick();
        }
        // REMINDER_DAYS and CancelHost.DAY_CODES are parallel arrays. The button at index i is
        // clicked when the stored day string contains the code at index i.
        for (int i = 0; i < REMINDER_DAYS.length; i++) {
            if (habit.notificationsFreqExtra.contains(CancelHost.DAY_CODES[i])) v.findViewById(REMINDER_DAYS[i]).performClick();
        }
        // Only the time of day is kept. For example, 30,600,000 ms is 8 hours and 510 minutes,
        // which shows as 8:30.
        showReminderTime((int) TimeUnit.MILLISECONDS.toHours(habit.notificationsTime) % 24,
                (int) TimeUnit.MILLISECONDS.toMinutes(habit.notificationsTime) % 60);
        if (habit.habitsFreq.equals("everyndays")) {
            everyNDays = Integer.parseInt(habit.habitsFreqExtra);
        } else if (habit.habitsFreq.equals("dayspermonth")) {
            // The days are joined by underscores. For example, "1_15_28" adds 1, 15 and 28 to
            // monthDays.
            for (String day : habit.habitsFreqExtra.split("_")) monthDays.add(Integer.parseInt(day));
        }
        Custom_spinner spinner = v.findViewById(R.id.spinner_frequency_good_habits);
        // The spinner position is the frequency's index in FREQUENCIES. Index 1 is the weekdays
        // choice.
        int frequency = Arrays.asList(FREQUENCIES).indexOf(habit.habitsFreq);
        if (frequency == 1) {
            // Stored weekdays show on the label as when chosen; the chooser opens only when the user picks it.
            AdapterView.OnItemSelectedListener chooser = spinner.getOnItemSelectedListener();
            // The listener is detached only for this one selection and put back right after it.
            spinner.setOnItemSelectedListener(null);
            spinner.setSelection(frequency, false);
            spinner.setOnItemSelectedListener(chooser);
            TextView days = v.findViewById(R.id.text_showing_days_good_habits);
            days.setText(weekdaysLabel(habit.habitsFreqExtra));
            days.setVisibility(View.VISIBLE);
        } else {
            spinner.setSelection(frequency);
        }
        v.findViewById(R.id.button_to_choose_icon_good_habits).setOnClickListener(new BadHabitsDialogListener(this));
        // Cancel returns to the fragment tagged "view home", cast to CalendarFragment.
        v.findViewById(R.id.cancel_button_good_habits).setOnClickListener(new FragmentSwapClickListener2(this, this,
                (CalendarFragment) getParentFragmentManager().findFragmentByTag("view home")));
        // Turns the stored icon name back into a drawable id. getIdentifier gives 0 for an unknown
        // name.
        onIconSelected(getResources().getIdentifier(selectedIconName, "drawable", requireContext().getPackageName()));
        showValues();
    }

    @Override
    public HabitData newHabit() {
        return stored();
    }

    /** Shows the chosen icon, tinted with the habit's colour, and keeps its entry name. */
    @Override
    public void onIconSelected(int drawableId) {
        View preview = getView().findViewById(R.id.showing_icon_in_color_good_habits);
        // mutate gives this preview its own drawable state, so the tint does not spread to other
        // users of the same drawable.
        preview.setBackground(ContextCompat.getDrawable(requireContext(), drawableId).mutate());
        preview.getBackground().setTint(android.graphics.Color.parseColor(selectedColor));
        // The entry name is kept, not the id, because habit.icon is stored as a name and read back
        // that way above.
        selectedIconName = getResources().getResourceEntryName(drawableId);
    }
}
