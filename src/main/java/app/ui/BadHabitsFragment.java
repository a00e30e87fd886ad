/*
 * Builds and saves a good habit from a form whose state lives in this fragment's public fields.
 * onViewCreated gives each button its own listener object. The static handlers, which take the
 * form and a button, update a field from the button's tag and redraw through showValues, and
 * selectButton keeps one choice per row. save checks the name and the month days, fills a
 * HabitData from newHabit, stores it through the habit DAO and closes back to Home. Request codes
 * 1000 and 1002 bring back the amount and the reminder time.
 */
package app.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galtator.android.Add_bad_habits_in_home_button;
import com.galtator.android.Custom_spinner;
import com.galtator.android.R;
import com.galtator.android.Room_database_habits;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import util.ViewUtils;

/**
 * The good-habit form, opened from the Home button (tag "add habit"): name, icon, colour, type,
 * frequency, start date, goal and reminders. Save writes the habit with ItemsDataSource.addItem and
 * returns to Home. DateOwnerFragment is the same form over a stored habit.
 */
public class BadHabitsFragment extends Fragment implements DatePickerDialog.OnDateSetListener {
    /**
     * Indexed by the frequency spinner's position, so these four must stay in the same order as
     * the spinner's four labels.
     */
    public static final String[] FREQUENCIES = {"everyday", "daysperweek", "everyndays", "dayspermonth"};
    /** The reminder's weekday buttons, Monday first, in the order of CancelHost.DAY_CODES. */
    public static final int[] REMINDER_DAYS = {R.id.reminder_monday_good_habits, R.id.reminder_tuesday_good_habits,
            R.id.reminder_wednesday_good_habits, R.id.reminder_thursday_good_habits, R.id.reminder_friday_good_habits,
            R.id.reminder_saturday_good_habits, R.id.reminder_sunday_good_habits};

    /** Entry name of the chosen drawable, the value of the icon column. */
    public String selectedIconName = "good_habit_icon_run";
    /**
     * Default colour until a button tagged with a "#" colour is chosen.
     */
    public String selectedColor = "#2E7D32";
    public String habitType = "yes/no";
    public String weekdays = "";
    /**
     * Never below 2, because the stepper clamps it.
     */
    public int everyNDays = 2;
    /**
     * Never below 1, because the stepper clamps it.
     */
    public int amount = 1;
    /**
     * Goal in days, replaced by a goal button's tag.
     */
    public int goal = 30;
    /**
     * Set when the fragment is created; onDateSet replaces it.
     */
    public long startDate = System.currentTimeMillis();
    public boolean remindersOn;
    public String reminderFrequency = "everyday";
    /**
     * Kept ascending and without duplicates by onButtonAction.
     */
    public ArrayList<Integer> monthDays = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_good_habit, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        Button good = v.findViewById(R.id.good_habit_button_add_a_habit);
        Button bad = v.findViewById(R.id.bad_habit_button_add_a_habit);
        Button other = v.findViewById(R.id.other_habit_button_add_a_habit);
        good.setOnClickListener(new ToggleButtonClickListener2(this, good));
        bad.setOnClickListener(new ToggleButtonSecondaryClickListener(this, bad));
        other.setOnClickListener(new ToggleButtonTertiaryClickListener(this, other));
        // Gets the three type buttons and the two layouts it switches between, plus the view
        // anchored below them.
        v.findViewById(R.id.next_button_add_a_habit).setOnClickListener(new ListingTypeClickListener(this, good, bad, other,
                v.findViewById(R.id.layout_habit_types_add_a_habit), v.findViewById(R.id.layout_add_a_habit_good_habit),
                v.findViewById(R.id.view_below_the_type_of_habits_add_a_habit)));
        Button types = v.findViewById(R.id.types_button_add_a_habit);
        types.setOnClickListener(new ButtonClickListener2(this, types));
        // Home is looked up by tag "home" at this moment; the lookup gives null if no fragment
        // holds that tag.
        v.findViewById(R.id.back_button_add_a_habit).setOnClickListener(new FragmentSwapClickListener(this, this,
                (HomeFragment) getParentFragmentManager().findFragmentByTag("home")));

        v.findViewById(R.id.button_to_choose_icon_good_habits).setOnClickListener(new ColorPickerClickListener(this));
        int[] colours = {R.id.colour_one_good_habits, R.id.colour_two_good_habits, R.id.colour_three_good_habits,
                R.id.colour_four_good_habits, R.id.colour_five_good_habits, R.id.colour_six_good_habits,
                R.id.colour_seven_good_habits};
        Button[] c = new Button[colours.length];
        for (int i = 0; i < colours.length; i++) c[i] = v.findViewById(colours[i]);
        c[0].setOnClickListener(new ButtonClickListener(this, c[0]));
        c[1].setOnClickListener(new ButtonClickAltListener(this, c[1]));
        c[2].setOnClickListener(new FirstButtonClickListener(this, c[2]));
        c[3].setOnClickListener(new SecondButtonClickListener(this, c[3]));
        c[4].setOnClickListener(new ThirdButtonClickListener(this, c[4]));
        c[5].setOnClickListener(new ButtonActionClickListener3(this, c[5]));
        c[6].setOnClickListener(new ButtonActionClickListenerAlt(this, c[6]));

        Button yesNo = v.findViewById(R.id.yes_no_button_good_habits);
        Button amountType = v.findViewById(R.id.amount_button_good_habits);
        Button timer = v.findViewById(R.id.timer_button_good_habits);
        yesNo.setOnClickListener(new HabitButtonListener(this, yesNo));
        amountType.setOnClickListener(new HabitButtonListenerTwo(this, amountType));
        timer.setOnClickListener(new HabitButtonListenerThree(this, timer));
        v.findViewById(R.id.amount_picker_button_good_habits).setOnClickListener(new OpenDialogListener(this));
        Button amountDown = v.findViewById(R.id.amount_minus_button_good_habits);
        Button amountUp = v.findViewById(R.id.amount_plus_button_good_habits);
        amountDown.setOnClickListener(new ActionButtonClickListener3(this, amountDown));
        amountUp.setOnClickListener(new ActionButtonClickListenerB(this, amountUp));

        Custom_spinner spinner = v.findViewById(R.id.spinner_frequency_good_habits);
        spinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item,
                new String[]{"Every day", "Some days of the week", "Every N days", "Days of the month"}));
        spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, v.findViewById(R.id.text_showing_days_good_habits),
                v.findViewById(R.id.layout_days_of_month_good_habits), v.findViewById(R.id.layout_every_n_days_good_habits),
                v.findViewById(R.id.layout_unused_frequency_good_habits), spinner));
        Button nDown = v.findViewById(R.id.every_n_minus_button_good_habits);
        Button nUp = v.findViewById(R.id.every_n_plus_button_good_habits);
        nDown.setOnClickListener(new ActionButtonClickListener2(this, nDown));
        nUp.setOnClickListener(new ButtonActionClickListener2(this, nUp));
        Button addDay = v.findViewById(R.id.add_day_of_month_button_good_habits);
        Button clearDays = v.findViewById(R.id.clear_days_of_month_button_good_habits);
        addDay.setOnClickListener(new ButtonActionClickListener(this, addDay));
        clearDays.setOnClickListener(new ActionClickListener2(this, clearDays));

        v.findViewById(R.id.start_date_button_good_habits).setOnClickListener(new DatePickerClickListener2(this));
        int[] goals = {R.id.goal_seven_good_habits, R.id.goal_fourteen_good_habits, R.id.goal_twenty_one_good_habits,
                R.id.goal_thirty_good_habits, R.id.goal_sixty_good_habits, R.id.goal_ninety_good_habits};
        Button[] g = new Button[goals.length];
        for (int i = 0; i < goals.length; i++) g[i] = v.findViewById(goals[i]);
        g[0].setOnClickListener(new ButtonOneListener(this, g[0]));
        g[1].setOnClickListener(new ButtonTwoListener(this, g[1]));
        g[2].setOnClickListener(new PrimaryButtonClickListener(this, g[2]));
        g[3].setOnClickListener(new SecondaryButtonClickListener(this, g[3]));
        g[4].setOnClickListener(new ConfirmButtonListener(this, g[4]));
        g[5].setOnClickListener(new ToggleButtonListener(this, g[5]));

        Button on = v.findViewById(R.id.reminders_on_button_good_habits);
        Button off = v.findViewById(R.id.reminders_off_button_good_habits);
        on.setOnClickListener(new ReminderButtonClickListener(this, on));
        off.setOnClickListener(new ReminderButtonAltClickListener(this, off));
        Button everyday = v.findViewById(R.id.reminders_everyday_button_good_habits);
        Button someDays = v.findViewById(R.id.reminders_some_days_button_good_habits);
        everyday.setOnClickListener(new SetupButtonClickListener(this, everyday));
        someDays.setOnClickListener(new SecondSetupButtonClickListener(this, someDays));
        // The weekday buttons are gathered in REMINDER_DAYS order, the same index that
        // reminderDays uses to pick a day code.
        Button[] d = new Button[REMINDER_DAYS.length];
        for (int i = 0; i < REMINDER_DAYS.length; i++) d[i] = v.findViewById(REMINDER_DAYS[i]);
        d[0].setOnClickListener(new ButtonDelegateListener(this, d[0]));
        d[1].setOnClickListener(new ButtonDelegateAltListener(this, d[1]));
        d[2].setOnClickListener(new ChatButtonClickListener(this, d[2]));
        d[3].setOnClickListener(new ChatButtonClickListenerAlt(this, d[3]));
        d[4].setOnClickListener(new DeleteButtonClickListener(this, d[4]));
        d[5].setOnClickListener(new EditButtonClickListener(this, d[5]));
        d[6].setOnClickListener(new SaveButtonClickListener(this, d[6]));
        Button hour = v.findViewById(R.id.reminder_hour_text_good_habits);
        Button minute = v.findViewById(R.id.reminder_minute_text_good_habits);
        hour.setOnClickListener(new ActionButtonClickListener(this, hour));
        minute.setOnClickListener(new SecondActionButtonClickListener(this, minute));
        v.findViewById(R.id.reminder_hour_minus_good_habits).setOnClickListener(new TimeDecrementListener(minute, hour));
        v.findViewById(R.id.reminder_hour_plus_good_habits).setOnClickListener(new TimeIncrementClickListener(minute, hour));
        Button am = v.findViewById(R.id.reminder_am_button_good_habits);
        Button pm = v.findViewById(R.id.reminder_pm_button_good_habits);
        am.setOnClickListener(new ToggleButtonColorsListener(am, pm));
        pm.setOnClickListener(new ToggleColorClickListener2(pm, am));
        // Runs after the AM and PM listeners are set, because showReminderTime clicks one of them;
        // the reminder starts at 9:00 AM.
        showReminderTime(9, 0);

        Button save = v.findViewById(R.id.save_button_good_habits);
        Button cancel = v.findViewById(R.id.cancel_button_good_habits);
        save.setOnClickListener(new ButtonOnClickListener2(this, save));
        cancel.setOnClickListener(new ButtonOnClickListenerAlt2(this, cancel));
        // Puts the fields' defaults on the labels once the view exists.
        showValues();
    }

    /** Shows the form's current values on its labels. */
    public void showValues() {
        // Works only while the view exists; getView() is null before onCreateView and after the
        // view is destroyed.
        View v = getView();
        ((TextView) v.findViewById(R.id.amount_text_good_habits)).setText(String.valueOf(amount));
        ((TextView) v.findViewById(R.id.every_n_text_good_habits)).setText(String.valueOf(everyNDays));
        ((TextView) v.findViewById(R.id.days_of_month_text_good_habits)).setText(monthDaysText());
        // The amount row shows only for the "amount" type, the reminder block only when reminders
        // are on, and the weekday row only for "somedays".
        v.findViewById(R.id.layout_amount_good_habits).setVisibility(habitType.equals("amount") ? View.VISIBLE : View.GONE);
        v.findViewById(R.id.layout_reminders_good_habits).setVisibility(remindersOn ? View.VISIBLE : View.GONE);
        v.findViewById(R.id.layout_reminder_days_good_habits).setVisibility(reminderFrequency.equals("somedays") ? View.VISIBLE : View.GONE);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(startDate);
        ((Button) v.findViewById(R.id.start_date_button_good_habits)).setText(
                cal.get(Calendar.DAY_OF_MONTH) + "/" + (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.YEAR));
    }

    public String monthDaysText() {
        String text = "";
        // Each day gets an underscore, e.g. [3, 15] gives "3_15_", and the trailing one is cut to
        // "3_15"; an empty list gives "".
        for (int day : monthDays) text = text.concat(day + "_");
        return text.isEmpty() ? text : text.substring(0, text.length() - 1);
    }

    /** Selects the button and clears the others of its row; a colour button's tag is its colour. */
    public static void selectButton(BadHabitsFragment f, Button b) {
        // Every child of the button's parent is cleared, so each row of choices must sit alone in
        // its own ViewGroup.
        ViewGroup row = (ViewGroup) b.getParent();
        for (int i = 0; i < row.getChildCount(); i++) row.getChildAt(i).setSelected(false);
        b.setSelected(true);
        // Only tags beginning with "#" are colours; other tagged buttons leave selectedColor
        // alone.
        if (b.getTag() != null && b.getTag().toString().startsWith("#")) f.selectedColor = b.getTag().toString();
    }

    public static void deselectButton(BadHabitsFragment f, Button b) {
        b.setSelected(false);
    }

    /** A habit-type button, tagged "good", "bad" or "other": selects it; "bad" opens the bad-habit form. */
    public static void toggleHabitButton(BadHabitsFragment f, Button b) {
        selectButton(f, b);
        // The tag must be set, since equals is called on it. "bad" starts the bad-habit activity
        // on top of this form, and the button stays selected.
        if (b.getTag().equals("bad")) f.startActivity(new Intent(f.getActivity(), Add_bad_habits_in_home_button.class));
    }

    /** The same habit-type choice, under the name the ButtonPressListeners call. */
    public static void handleButtonPress(BadHabitsFragment f, Button b) {
        toggleHabitButton(f, b);
    }

    /** Back from the habit's fields to the list of habit types, the reverse of ListingTypeClickListener. */
    public static void onButtonPressed(BadHabitsFragment f, Button b) {
        ConstraintLayout typeLayout = f.getView().findViewById(R.id.layout_listing_the_type_of_habits_good_habit_add_a_habit);
        typeLayout.findViewById(R.id.layout_add_a_habit_good_habit).setVisibility(View.GONE);
        typeLayout.findViewById(R.id.layout_habit_types_add_a_habit).setVisibility(View.VISIBLE);
        ConstraintSet typeConstraints = ViewUtils.constraintSetOf(typeLayout);
        // Anchoring the view below to the types layout again keeps the spacing after the fields
        // layout is hidden.
        typeConstraints.connect(R.id.view_below_the_type_of_habits_add_a_habit, ConstraintSet.TOP, R.id.layout_habit_types_add_a_habit, ConstraintSet.BOTTOM);
        typeConstraints.applyTo(typeLayout);
    }

    /** A goal button: its tag is the goal in days. */
    public static void toggleButton(BadHabitsFragment f, Button b) {
        selectButton(f, b);
        // A tag of "30" gives a 30-day goal; the tag must be a whole number.
        f.goal = Integer.parseInt(b.getTag().toString());
    }

    /** A type button: its tag is "yes/no", "amount" or "timer". */
    public static void toggleOption(BadHabitsFragment f, Button b) {
        selectButton(f, b);
        // The tag goes straight into the saved typeOfHabit, and showValues shows the amount row
        // only for "amount".
        f.habitType = b.getTag().toString();
        f.showValues();
    }

    /** A reminder weekday button: toggles the day. */
    public static void handleButtonClick(BadHabitsFragment f, Button b) {
        // Unlike selectButton, this lets several weekdays be selected at once; reminderDays reads
        // this state at save.
        b.setSelected(!b.isSelected());
    }

    /** Reminders on or off, by the button's tag. */
    public static void onReminderButtonClick(BadHabitsFragment f, Button b) {
        selectButton(f, b);
        // Any tag other than "on" turns reminders off.
        f.remindersOn = b.getTag().equals("on");
        f.showValues();
    }

    /** Reminder frequency, "everyday" or "somedays", by the button's tag. */
    public static void applySetup(BadHabitsFragment f, Button b) {
        selectButton(f, b);
        f.reminderFrequency = b.getTag().toString();
        f.showValues();
    }

    /** The every-N-days stepper: the tag is the step, at least 2 days. */
    public static void updateButton(BadHabitsFragment f, Button b) {
        // The step comes from the tag: at 2, a tag of "-1" gives max(2, 1) = 2, and a tag of "1"
        // gives 3.
        f.everyNDays = Math.max(2, f.everyNDays + Integer.parseInt(b.getTag().toString()));
        f.showValues();
    }

    /** The reminder time's hour or minute: opens the time picker, whose time comes back under request 1002. */
    public static void performAction(BadHabitsFragment f, Button b) {
        TimePickerFragment picker = new TimePickerFragment();
        // The target fragment and request code route the picked time back to onActivityResult.
        picker.setTargetFragment(f, 1002);
        picker.show(f.getParentFragmentManager(), "time_picker");
    }

    /** Shows a time of day on the reminder's 12-hour clock, whose minutes step by 5. */
    public void showReminderTime(int hourOfDay, int minute) {
        View v = getView();
        ((TextView) v.findViewById(R.id.reminder_hour_text_good_habits)).setText(String.valueOf(hourOfDay % 12 == 0 ? 12 : hourOfDay % 12));
        // Rounds down to a multiple of 5, so 37 becomes 35.
        minute -= minute % 5;
        ((TextView) v.findViewById(R.id.reminder_minute_text_good_habits)).setText(minute == 0 ? "00" : String.valueOf(minute));
        // Clicking AM or PM lets its listener mark the choice, which reminderTime later reads from
        // the PM button's text colour.
        v.findViewById(hourOfDay < 12 ? R.id.reminder_am_button_good_habits : R.id.reminder_pm_button_good_habits).performClick();
    }

    /** The reminder time in milliseconds after midnight; the chosen one of AM and PM shows white text. */
    public long reminderTime() {
        View v = getView();
        // "12" % 12 is 0, so 12 AM is midnight and 12 PM becomes noon after the +12 below.
        int hour = Integer.parseInt(((TextView) v.findViewById(R.id.reminder_hour_text_good_habits)).getText().toString()) % 12;
        if (((Button) v.findViewById(R.id.reminder_pm_button_good_habits)).getCurrentTextColor() == Color.WHITE) hour += 12;
        int minute = Integer.parseInt(((TextView) v.findViewById(R.id.reminder_minute_text_good_habits)).getText().toString());
        // For example, 3 PM with "35" gives 15 h + 35 min = 56,100,000 ms.
        return TimeUnit.HOURS.toMillis(hour) + TimeUnit.MINUTES.toMillis(minute);
    }

    /** The daily amount stepper: the tag is the step, at least 1. */
    public static void handleActionButton(BadHabitsFragment f, Button b) {
        // An amount of 1 with a tag of "-1" stays 1.
        f.amount = Math.max(1, f.amount + Integer.parseInt(b.getTag().toString()));
        f.showValues();
    }

    /** Adds the typed day of the month (1 to 31) to the habit's days. */
    public static void onButtonAction(BadHabitsFragment f, Button b) {
        EditText dayText = f.getView().findViewById(R.id.day_of_month_edit_text_good_habits);
        String text = dayText.getText().toString();
        // An empty field counts as 0 and takes the error branch.
        int day = text.isEmpty() ? 0 : Integer.parseInt(text);
        if (day < 1 || day > 31) {
            UiUtils.showToastAndError(f, "Enter a day from 1 to 31", Toast.LENGTH_SHORT, dayText, "1 to 31");
        } else if (!f.monthDays.contains(day)) {
            f.monthDays.add(day);
            java.util.Collections.sort(f.monthDays);
        }
        // The field is cleared whether or not the day was accepted.
        dayText.setText("");
        f.showValues();
    }

    /** Clears the habit's days of the month. */
    public static void updateButtonState(BadHabitsFragment f, Button b) {
        f.monthDays.clear();
        f.showValues();
    }

    /** Save or cancel, by the button's tag. */
    public static void onButtonClicked(BadHabitsFragment f, Button b) {
        // Tag "save" saves; any other tag closes without saving.
        if (b.getTag().equals("save")) {
            f.save();
        } else {
            f.close();
        }
    }

    /** The habit this form stores; the edit variant starts from the stored one. */
    public HabitData newHabit() {
        HabitData habit = new HabitData();
        habit.checkedIds = new ArrayList<>();
        habit.checkedCount = new HashMap<>();
        habit.timesChecked = new HashMap<>();
        return habit;
    }

    /** Validates the form and stores the habit; a missing value shows its error and saves nothing. */
    public void save() {
        View v = getView();
        EditText nameText = v.findViewById(R.id.edit_text_name_good_habits);
        String name = nameText.getText().toString().trim();
        Custom_spinner spinner = v.findViewById(R.id.spinner_frequency_good_habits);
        // Read before the checks because the month-day check depends on it.
        String frequency = FREQUENCIES[spinner.getSelectedItemPosition()];
        // The name check runs first, so a form missing both the name and the month days shows only
        // the name error.
        if (name.isEmpty()) {
            UiUtils.showToastAndError(this, "Please enter a name for the habit", Toast.LENGTH_SHORT, nameText, "Name required");
            return;
        }
        if (frequency.equals("dayspermonth") && monthDays.isEmpty()) {
            UiUtils.showToastAndError(this, "Please add at least one day of the month", Toast.LENGTH_SHORT,
                    v.findViewById(R.id.day_of_month_edit_text_good_habits), "Add a day");
            return;
        }
        HabitData habit = newHabit();
        // This form always stores good habits.
        habit.badOrGood = "good";
        habit.name = name;
        habit.time = startDate;
        habit.goal = goal;
        habit.color = selectedColor;
        habit.icon = selectedIconName;
        habit.typeOfHabit = habitType;
        habit.extraTypeInfo = amount;
        habit.habitsFreq = frequency;
        // The weekday choice exists only as the label's text, so the day codes are read back from
        // it at save.
        if (frequency.equals("daysperweek")) {
            weekdays = weekdaysFromLabel(((TextView) v.findViewById(R.id.text_showing_days_good_habits)).getText().toString());
        }
        // The extra is the weekday codes, the N of every N days such as "2", the joined month days
        // such as "3_15", or "" for every day.
        habit.habitsFreqExtra = frequency.equals("daysperweek") ? weekdays
                : frequency.equals("everyndays") ? String.valueOf(everyNDays)
                : frequency.equals("dayspermonth") ? monthDaysText() : "";
        habit.reminder = remindersOn ? "on" : "off";
        // Takes weekdays whatever the frequency: the last codes read from the label, or "" if none
        // were.
        habit.daysPerWeek = weekdays;
        habit.notificationsOnOrOff = remindersOn;
        habit.notificationsFreq = reminderFrequency;
        habit.notificationsFreqExtra = reminderDays();
        habit.notificationsTime = reminderTime();
        // close() runs only after addItem returns.
        Room_database_habits.getInstance(requireContext()).getHabitDao().addItem(habit);
        close();
    }

    /**
     * The day codes behind the weekday chooser's label: "Everyday", "Everyday except Monday" or a
     * list such as "Mo.,Tu.,".
     */
    public static String weekdaysFromLabel(String label) {
        String all = "MoTuWeThFrSaSu";
        if (label.equals("Everyday")) return all;
        // "Everyday except " is 16 characters, so characters 16 to 18 are the day's first two
        // letters: "Everyday except Monday" gives "Mo", and removing it leaves "TuWeThFrSaSu".
        if (label.startsWith("Everyday except ")) return all.replace(label.substring(16, 18), "");
        // A list label such as "Mo.,Tu.," loses each ".," and becomes "MoTu".
        return label.replace(".,", "");
    }

    /** The label SpinnerItemSelectedListener shows for chosen day codes such as "TuSa": "Tu.,Sa.,". */
    public static String weekdaysLabel(String codes) {
        String[] names = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
        String label = "";
        for (int i = 0; i < CancelHost.DAY_CODES.length; i++) {
            // DAY_CODES[i] and names[i] must name the same day; present codes gather as
            // "Tu.,Sa.,".
            if (codes.contains(CancelHost.DAY_CODES[i])) label = label.concat(CancelHost.DAY_CODES[i] + ".,");
            else if (codes.length() == 12) return "Everyday except " + names[i];
        }
        // Fourteen characters means all seven days.
        return codes.length() == 14 ? "Everyday" : label;
    }

    /**
     * Joins the codes of the selected weekday buttons in Monday-first order: Monday and Friday
     * give DAY_CODES[0] followed by DAY_CODES[4], and none selected gives "".
     */
    public String reminderDays() {
        String codes = "";
        for (int i = 0; i < REMINDER_DAYS.length; i++) {
            if (getView().findViewById(REMINDER_DAYS[i]).isSelected()) codes = codes.concat(CancelHost.DAY_CODES[i]);
        }
        return codes;
    }

    /** Leaves the form for Home, which refreshes its cards when shown. */
    public void close() {
        FragmentManager fm = getParentFragmentManager();
        Fragment home = fm.findFragmentByTag("home");
        Fragment detail = fm.findFragmentByTag("view home");
        // The removal and the showing of Home commit together in one transaction.
        androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction().remove(this);
        // The edit variant also removes the stored habit's detail screen, tagged "view home".
        if (detail != null && this instanceof DateOwnerFragment) transaction.remove(detail);
        // If no fragment holds "home", the form is removed and nothing is shown.
        if (home != null) transaction.show(home);
        transaction.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results marked OK change anything; a cancelled picker keeps the old values.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // Request 1000 carries the amount under "number", with the current amount as the
            // default.
            amount = data.getIntExtra("number", amount);
            showValues();
        } else if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            // Request 1002 is the time picker opened by performAction; missing extras fall back to
            // 9:00.
            showReminderTime(data.getIntExtra("hour", 9), data.getIntExtra("minute", 0));
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar cal = Calendar.getInstance();
        // set changes only the date, so the time of day stays the one read when getInstance ran.
        cal.set(year, month, dayOfMonth);
        startDate = cal.getTimeInMillis();
        showValues();
    }
}
