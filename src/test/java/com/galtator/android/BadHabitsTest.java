/*
 * Robolectric tests for the three-step add-bad-habit form (name and category, tools, then streak
 * and goals) and for the screens around it: first-run setup, the emergency tool screen and the
 * streak tab. Results are checked directly in SharedPreferences, whose values join fields with
 * "__small_split__" and end each entry with "##splitting_for_bad_habits##", so whole strings are
 * compared. Robolectric gives each test a fresh application, so a test seeds only the preferences
 * it needs, with commit, before building an activity. The helpers idle the main looper after
 * clicks so that dialogs and their callbacks have run before assertions.
 */
package com.galtator.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BadHabitsTest {

    /**
     * setText fires the field's TextWatchers, as typing would; it does not idle the looper.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Idling after the click runs anything the handler posted, such as dialog shows or started
     * activities.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a button of the category picker's list. */
    private static void chooseCategory(int position) {
        // The latest dialog is the category picker opened by the previous click. Robolectric
        // performs no real layout, so measure and layout in a fixed 1000 by 2000 box create the
        // list's child views; without this, getChildAt returns null. The position counts laid-out
        // children, so it must fit in that box. Position 4 is the entry that later shows as
        // "Smoking".
        RecyclerView categories = ShadowDialog.getLatestDialog().findViewById(R.id.list_of_bad_habits_to_choose);
        categories.measure(0, 0);
        categories.layout(0, 0, 1000, 2000);
        categories.getChildAt(position).findViewById(R.id.button_displaying_each_bad_habit).performClick();
    }

    /**
     * These are the same application-wide preference files the activities write, so a test can
     * seed them beforehand and read results afterwards.
     */
    private static SharedPreferences prefs(String name) {
        return org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Steps 1 and 2 of the form: name, category "Smoking" from the dialog, the preselected tools. */
    private static Add_bad_habits_in_home_button formAtStepThree(String name) {
        // The first click on the category button opens the picker. The two next clicks then leave
        // step 1 and step 2 with the preselected tools unchanged, so currentStep reaches 3.
        Add_bad_habits_in_home_button form = Robolectric.buildActivity(Add_bad_habits_in_home_button.class).setup().get();
        type(form, R.id.edit_text_showing_habit_name, name);
        click(form, R.id.submit_data_first_time_button);
        chooseCategory(4);
        shadowOf(Looper.getMainLooper()).idle();
        click(form, R.id.next_button_to_next);
        click(form, R.id.next_button_to_next);
        assertEquals(3, form.currentStep);
        return form;
    }

    /**
     * Fills the five goal fields in order; a caller passing fewer than five values gets an
     * ArrayIndexOutOfBoundsException.
     */
    private static void goals(Activity form, String... goals) {
        int[] ids = {R.id.goal1_enter_for_first_time, R.id.goal2_enter_for_first_time, R.id.goal3_enter_for_first_time,
                R.id.goal4_enter_for_first_time, R.id.goal5_enter_for_first_time};
        for (int i = 0; i < ids.length; i++) {
            type(form, ids[i], goals[i]);
        }
    }

    /**
     * getError returns null when a field has no error, so calling toString on the result throws if
     * the expected error is missing.
     */
    private static CharSequence error(Activity form, int id) {
        return ((TextView) form.findViewById(id)).getError();
    }

    @Test
    public void addingABadHabitInThreeStepsStoresStreakGoalsHabitAndToolsThenOpensTheMainScreen() {
        Add_bad_habits_in_home_button form = Robolectric.buildActivity(Add_bad_habits_in_home_button.class).setup().get();
        // The name is typed with surrounding spaces, but all stored keys below use "Cigarettes",
        // so the form trims it.
        type(form, R.id.edit_text_showing_habit_name, " Cigarettes ");
        click(form, R.id.submit_data_first_time_button);
        chooseCategory(4);
        shadowOf(Looper.getMainLooper()).idle();
        // Once a category is picked, it replaces the label of the button that opened the picker.
        assertEquals("Smoking", ((Button) form.findViewById(R.id.submit_data_first_time_button)).getText().toString());
        click(form, R.id.next_button_to_next);

        // Step 2: the journal and smoking's tools are preselected; push-ups is taken off again.
        assertEquals(2, form.currentStep);
        Button pushUps = form.findViewById(R.id.push_ups_button_on_off_at_start);
        // A trailing check mark marks a selected tool; a click toggles it off and removes the
        // mark.
        assertEquals("Push ups ✓", pushUps.getText().toString());
        click(form, R.id.push_ups_button_on_off_at_start);
        assertEquals("Push ups", pushUps.getText().toString());
        click(form, R.id.next_button_to_next);

        // A typed streak of 3 days and five goals entered out of order.
        type(form, R.id.enter_streak_edittext, "3");
        goals(form, "30", "7", "90", "14", "60");
        click(form, R.id.submit_data_first_time_button_for_third_screen);

        // The habit's streak string ends with the start time in milliseconds followed by
        // "_split_max_here_". The same start time is stored on its own under "time_in_milli", and
        // the test joins the two.
        assertTrue(prefs("main_streak").getString("Cigarettes", "").endsWith(
                prefs("main_streak").getLong("time_in_milli", 0) + "_split_max_here_"));
        // The start time is now minus the typed days, and integer division by 86400000 ms per day
        // brings back the count. For example, 259200050 elapsed ms / 86400000 = 3.
        assertEquals(3, (System.currentTimeMillis() - prefs("main_streak").getLong("time_in_milli", 0)) / 86400000L);
        // Goals are sorted before they are joined with "_": 30, 7, 90, 14, 60 becomes
        // 7_14_30_60_90.
        assertEquals("7_14_30_60_90", prefs("main_goals").getString("Cigarettes", ""));
        // One habit entry holds the name, the category and the colour "Teal", ended by the entry
        // separator.
        assertEquals("Cigarettes__small_split__Smoking__small_split__Teal##splitting_for_bad_habits##",
                prefs("all_the_bad_habits").getString("bad_habits", ""));
        // Push ups was switched off in step 2, so only the remaining preselected tools are saved,
        // in this order.
        assertEquals("Journal__small_split__Run or bike without phone__small_split__Meditation__small_split__Quotes"
                        + "__small_split__User stories##splitting_for_bad_habits##",
                prefs("emergency_options").getString("emergency", ""));
        // Saving starts after_login and finishes the form.
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(after_login.class.getName(), next.getComponent().getClassName());
        assertTrue(form.isFinishing());
    }

    @Test
    public void stepOneNeedsANewNameAndACategory() {
        // An existing habit named "Gaming" is seeded so that the duplicate-name check can fire.
        prefs("all_the_bad_habits").edit().putString("bad_habits",
                "Gaming__small_split__Video games__small_split__Red##splitting_for_bad_habits##").commit();
        Add_bad_habits_in_home_button form = Robolectric.buildActivity(Add_bad_habits_in_home_button.class).setup().get();
        // Each next click checks only step 1, in order: empty name, then duplicate name, then
        // missing category; currentStep stays at 1 throughout.
        click(form, R.id.next_button_to_next);
        assertEquals("Please enter a name", error(form, R.id.edit_text_showing_habit_name).toString());
        type(form, R.id.edit_text_showing_habit_name, "Gaming");
        click(form, R.id.next_button_to_next);
        assertEquals("You already have this habit", error(form, R.id.edit_text_showing_habit_name).toString());
        type(form, R.id.edit_text_showing_habit_name, "Sweets");
        click(form, R.id.next_button_to_next);
        // The category error is set on the picker button itself, since there is no text field for
        // the category.
        assertEquals("Please choose a category", error(form, R.id.submit_data_first_time_button).toString());
        assertEquals(1, form.currentStep);
    }

    @Test
    public void twoEqualGoalsShowTheMatchingErrorAndStoreNothing() {
        Add_bad_habits_in_home_button form = formAtStepThree("Snacks");
        type(form, R.id.enter_streak_edittext, "2");
        // Goals one and three are both 7. The error is set on the later field and names the
        // earlier one, and nothing is stored.
        goals(form, "7", "14", "7", "60", "90");
        click(form, R.id.submit_data_first_time_button_for_third_screen);

        assertEquals("Goals can't be matching", ShadowToast.getTextOfLatestToast());
        assertEquals("Goal three can't be equal to goal one", error(form, R.id.goal3_enter_for_first_time).toString());
        // Since the default is "", an empty result means no goals entry was written for the habit.
        assertEquals("", prefs("main_goals").getString("Snacks", ""));
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void goalRulesRejectAMissingStreakZeroOversizedAndGoalsNotAboveTheStreak() {
        Add_bad_habits_in_home_button form = formAtStepThree("Snacks");
        goals(form, "7", "14", "30", "60", "90");
        // With neither a typed streak nor a picked date, the form is refused before any goal is
        // examined.
        click(form, R.id.submit_data_first_time_button_for_third_screen);
        assertEquals("Please enter your streak or data of last relapse", ShadowToast.getTextOfLatestToast());

        type(form, R.id.enter_streak_edittext, "10");
        // Both a zero goal and 10000 are present, but the zero message is shown, so zero is
        // checked before size.
        goals(form, "0", "14", "30", "60", "10000");
        click(form, R.id.submit_data_first_time_button_for_third_screen);
        assertEquals("Goals can't be zero", ShadowToast.getTextOfLatestToast());
        assertEquals("Goal cant be set to zero", error(form, R.id.goal1_enter_for_first_time).toString());

        // A goal of exactly 10000 is refused.
        goals(form, "7", "14", "30", "60", "10000");
        click(form, R.id.submit_data_first_time_button_for_third_screen);
        assertEquals("Goals can't be greater than 10000 days", ShadowToast.getTextOfLatestToast());

        // With a streak of 10, goal one equals it and gets the equal-to-streak error.
        goals(form, "10", "14", "5", "60", "90");
        click(form, R.id.submit_data_first_time_button_for_third_screen);
        assertEquals("Goal cant be equal to the current streak. Please increase it", error(form, R.id.goal1_enter_for_first_time).toString());

        // Goal three (5) is below the streak of 10 and gets the less-than error; no activity is
        // started.
        goals(form, "8", "14", "5", "60", "90");
        click(form, R.id.submit_data_first_time_button_for_third_screen);
        assertEquals("Goal cant be less than the current streak. Please increase it", error(form, R.id.goal3_enter_for_first_time).toString());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /**
     * Opens the date picker, sets a date five days before today through Calendar and confirms. The
     * idle runs the date-set callback.
     */
    private static Add_bad_habits_in_home_button relapseFiveDaysAgo() {
        Add_bad_habits_in_home_button form = formAtStepThree("Snacks");
        click(form, R.id.button_that_will_open_time_user_hacked);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        java.util.Calendar fiveDaysAgo = java.util.Calendar.getInstance();
        fiveDaysAgo.add(java.util.Calendar.DAY_OF_MONTH, -5);
        picker.updateDate(fiveDaysAgo.get(java.util.Calendar.YEAR), fiveDaysAgo.get(java.util.Calendar.MONTH),
                fiveDaysAgo.get(java.util.Calendar.DAY_OF_MONTH));
        // The positive button delivers the date that updateDate placed in the picker to the form's
        // listener.
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    @Test
    public void theRelapseDateAloneIsAccepted() {
        Add_bad_habits_in_home_button form = relapseFiveDaysAgo();
        goals(form, "7", "14", "30", "60", "90");
        click(form, R.id.submit_data_first_time_button_for_third_screen);
        assertEquals("7_14_30_60_90", prefs("main_goals").getString("Snacks", ""));
    }

    @Test
    public void aRelapseDateFromThePickerStartsTheStreakUntilDaysAreTyped() {
        Add_bad_habits_in_home_button form = relapseFiveDaysAgo();
        Button dateButton = form.findViewById(R.id.button_that_will_open_time_user_hacked);
        // A picked date turns the button text white and shows the date label; the streak derived
        // from the date is 5 days.
        assertEquals(Color.WHITE, dateButton.getCurrentTextColor());
        assertEquals(View.VISIBLE, form.findViewById(R.id.showing_the_date_to_the_user).getVisibility());
        assertEquals(5, form.getStreakDays());

        // Typing days takes the date back off.
        EditText days = form.findViewById(R.id.enter_streak_edittext);
        // requestFocus comes before setText, as when a user types into the field. Typed days then
        // override the date: the label hides and the streak becomes 2.
        days.requestFocus();
        days.setText("2");
        assertEquals(View.INVISIBLE, form.findViewById(R.id.showing_the_date_to_the_user).getVisibility());
        assertEquals(2, form.getStreakDays());

        goals(form, "7", "14", "30", "60", "90");
        click(form, R.id.submit_data_first_time_button_for_third_screen);
        assertEquals("7_14_30_60_90", prefs("main_goals").getString("Snacks", ""));
    }

    @Test
    public void firstRunOpensTheSetupThenTheToolChoiceWhichSavesTheToolsAndReturnsToTheMainScreen() {
        // A fresh shell with no saved tools starts MainActivity as its first-run setup.
        after_login shell = Robolectric.buildActivity(after_login.class).setup().get();
        Intent setup = shadowOf(shell).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), setup.getComponent().getClassName());

        // Each recorded intent is passed into the next buildActivity call so that its extras
        // arrive, chaining the screens without a real launch.
        MainActivity first = Robolectric.buildActivity(MainActivity.class, setup).setup().get();
        click(first, R.id.next_button_to_next);
        Intent choose = shadowOf(first).getNextStartedActivity();
        assertEquals(Second_screen_to_choose_emergency.class.getName(), choose.getComponent().getClassName());
        // MainActivity opens the tool screen with the classFrom extra set to "three".
        assertEquals("three", choose.getStringExtra("classFrom"));

        Second_screen_to_choose_emergency tools = Robolectric.buildActivity(Second_screen_to_choose_emergency.class, choose).setup().get();
        // Journal and counter are turned on; weight tracker is clicked twice, so it ends off and
        // is not saved.
        click(tools, R.id.journal_button_on_off_at_start);
        click(tools, R.id.counter_button_on_off_at_start);
        click(tools, R.id.weight_tracker_button_on_off_at_start);
        click(tools, R.id.weight_tracker_button_on_off_at_start);
        assertEquals("Counter ✓", ((Button) tools.findViewById(R.id.counter_button_on_off_at_start)).getText().toString());
        click(tools, R.id.save_button_to_choose_emergency);

        // Only the two selected tools are saved, in click order.
        assertEquals("Journal__small_split__Counter##splitting_for_bad_habits##", prefs("emergency_options").getString("emergency", ""));
        Intent back = shadowOf(tools).getNextStartedActivity();
        assertEquals(after_login.class.getName(), back.getComponent().getClassName());
        // Built from the return intent, with tools now saved, the shell starts nothing, so setup
        // does not open again.
        after_login again = Robolectric.buildActivity(after_login.class, back).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void startingAnEmergencyShowsTheSavedToolsAndOpensTheChosenOne() {
        // Two entries are stored: "Journal__small_split__Quotes" and "Counter".
        prefs("emergency_options").edit().putString("emergency",
                "Journal__small_split__Quotes##splitting_for_bad_habits##Counter##splitting_for_bad_habits##").commit();
        // The boolean extra makes the shell open the emergency screen instead of its usual tab.
        Intent start = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), after_login.class)
                .putExtra("Start_the_emergency_true", true);
        after_login shell = Robolectric.buildActivity(after_login.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The first saved tool, Journal, is shown first as a JournalFragment under the "emergency"
        // tag.
        assertTrue(shell.getSupportFragmentManager().findFragmentByTag("emergency") instanceof app.ui.JournalFragment);
        // Every saved tool's option is visible; an unsaved tool such as cold shower is GONE.
        assertEquals(View.VISIBLE, shell.findViewById(R.id.journal_emergency_option).getVisibility());
        assertEquals(View.VISIBLE, shell.findViewById(R.id.quotes_emergency_option).getVisibility());
        assertEquals(View.VISIBLE, shell.findViewById(R.id.counter_emergency_option).getVisibility());
        assertEquals(View.GONE, shell.findViewById(R.id.cold_shower_emergency_option).getVisibility());

        // The counter option starts its own activity instead of swapping a fragment.
        click(shell, R.id.counter_emergency_option);
        assertEquals("com.galtator.android.Counter_activity",
                shadowOf(shell).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theStreakTabShowsTheStreaksTakesARelapseByDaysOrDateAndStartsAnEmergency() {
        // The start is one second past three full days ago, so the day count is 3 however the few
        // milliseconds of test time fall.
        long threeDaysAgo = System.currentTimeMillis() - 3 * 86400000L - 1000;
        prefs("emergency_options").edit().putString("emergency", "Journal##splitting_for_bad_habits##").commit();
        prefs("all_the_bad_habits").edit().putString("bad_habits",
                "Cigarettes__small_split__Smoking__small_split__Teal##splitting_for_bad_habits##").commit();
        // The streak string uses the same layout the form writes: two "first_time_split_here_"
        // markers, then the start millis and "_split_max_here_".
        prefs("main_streak").edit().putLong("time_in_milli", threeDaysAgo).putString("Cigarettes",
                "first_time_split_here_first_time_split_here_" + threeDaysAgo + "_split_max_here_").commit();
        prefs("main_goals").edit().putString("Cigarettes", "7_14_30_60_90").commit();
        // Habit, tools, streak and goals are all seeded before the shell is built, so the streak
        // tab has data on its first draw.
        after_login shell = Robolectric.buildActivity(after_login.class).setup().get();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) shell.findViewById(R.id.nav_view))
                .setSelectedItemId(R.id.navigation_stats);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shell.getSupportFragmentManager().findFragmentByTag("stats") instanceof app.ui.ToggleFragment);
        TextView streak = shell.findViewById(R.id.streak_text_in_streak_tab);
        // The first line holds the overall days; the next line lists each habit with its days and
        // its goals joined by commas.
        assertEquals("3 days\nCigarettes: 3 days, goals 7, 14, 30, 60, 90", streak.getText().toString());

        // Saving a relapse typed as days restarts the streak at that count, so the text begins
        // with "1 days".
        type(shell, R.id.relapse_days_edit_text_in_streak_tab, "1");
        click(shell, R.id.save_relapse_days_in_streak_tab);
        assertTrue(streak.getText().toString().startsWith("1 days\n"));

        // The date path first shows its panel; the picker then sets a date ten days back, and the
        // header becomes "10 days".
        click(shell, R.id.relapse_date_button_in_streak_tab);
        assertEquals(View.VISIBLE, shell.findViewById(R.id.relapse_date_panel_in_streak_tab).getVisibility());
        click(shell, R.id.open_relapse_date_picker_in_streak_tab);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        java.util.Calendar tenDaysAgo = java.util.Calendar.getInstance();
        tenDaysAgo.add(java.util.Calendar.DAY_OF_MONTH, -10);
        picker.updateDate(tenDaysAgo.get(java.util.Calendar.YEAR), tenDaysAgo.get(java.util.Calendar.MONTH),
                tenDaysAgo.get(java.util.Calendar.DAY_OF_MONTH));
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(streak.getText().toString().startsWith("10 days\n"));

        // The emergency button relaunches after_login with the same boolean extra that the
        // previous test uses to open the emergency screen.
        click(shell, R.id.emergency_button_in_streak_tab);
        Intent emergency = shadowOf(shell).getNextStartedActivity();
        assertEquals(after_login.class.getName(), emergency.getComponent().getClassName());
        assertTrue(emergency.getBooleanExtra("Start_the_emergency_true", false));
    }
}
