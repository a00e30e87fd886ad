/*
 * Drives the mood tracker through Robolectric the way a user would: each test builds the
 * after_login activity, reaches the tracker from the habits tab's first row and clicks views by
 * id, idling the main looper after each step so posted work runs. Assertions read back the stored
 * string in the "mood" preferences, day-cell background colours, mark-view visibility and fields
 * of HabitCalendarFragment. The shell field is shared by every helper. openTracker builds it only
 * when a test has not already done so, because some tests must tap the tools row before the
 * tracker opens.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galtator.android.R;
import com.galtator.android.after_login;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoodTrackerTest {
    private after_login shell;

    /**
     * Runs the tasks queued on the main looper; each click needs it because fragment transactions
     * and posted UI updates only happen there.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View moodRow() {
        ((BottomNavigationView) shell.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_habits);
        idle();
        // Child 0 of the tools list is taken as the mood tracker row; the idle above lets the tab
        // attach and the list lay out first.
        return shell.<RecyclerView>findViewById(R.id.recycle_view_to_show_the_emergency_options).getChildAt(0);
    }

    /** The tools tab's "Mood tracker" row opens the tracker, as the user does. */
    private HabitCalendarFragment openTracker() {
        // Lazily built so a test that created the activity itself, and tapped the row, keeps that
        // instance.
        if (shell == null) shell = Robolectric.buildActivity(after_login.class).setup().get();
        moodRow().findViewById(R.id.card_for_tool_in_habits_menu).performClick();
        idle();
        // Null if the click added no fragment under this tag, which makes the caller fail on first
        // use.
        return (HabitCalendarFragment) shell.getSupportFragmentManager().findFragmentByTag("mood tracker");
    }

    private void click(int id) {
        shell.findViewById(id).performClick();
        idle();
    }

    private Button cellOfDay(int day) {
        // Looks up the 37 grid cells by resource name and returns the first in id order whose
        // label equals the day number.
        for (int i = 1; i <= 37; i++) {
            Button cell = shell.findViewById(shell.getResources().getIdentifier("calender_button_showing_shadow_" + i, "id", shell.getPackageName()));
            if (cell.getText().toString().equals(String.valueOf(day))) return cell;
        }
        throw new AssertionError("no cell for day " + day);
    }

    private static int colorOf(View view) {
        // Throws ClassCastException unless the background is a GradientDrawable.
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    private String moods() {
        // Empty string when nothing is stored; the tests expect entries shaped "<day
        // number>:<mood>_".
        return shell.getSharedPreferences("mood", Context.MODE_PRIVATE).getString("mood_stats", "");
    }

    private static long dayNumber(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes the time fields, so the millis are local midnight and the result matches
        // the number the app stores for that date.
        c.clear();
        c.set(year, month, day);
        return DateUtils.toDayNumber(c.getTimeInMillis());
    }

    private String text(int id) {
        return ((TextView) shell.findViewById(id)).getText().toString();
    }

    private static Menu menu(HabitCalendarFragment f, int menuRes) {
        // The popup is only inflated to get real MenuItem objects, which the tests pass straight
        // to the listeners.
        PopupMenu popup = new PopupMenu(f.requireContext(), f.getView());
        popup.inflate(menuRes);
        return popup.getMenu();
    }

    /** Menu item 0 opens the date picker on the tracker; the chosen day is shown and selected. */
    private void pickDate(HabitCalendarFragment f, int year, int month, int day) {
        click(R.id.three_dots_button_in_top_in_mood_tracker);
        // The dots click follows the user's path; the item itself is fed to the listener directly.
        new DatePickerMenuListener(f).onMenuItemClick(menu(f, R.menu.mood_tracker_menu).getItem(0));
        idle();
        DialogFragment picker = (DialogFragment) shell.getSupportFragmentManager().findFragmentByTag("date_picker");
        // The picker must report back to this fragment under request code 22.
        assertSame(f, picker.getTargetFragment());
        assertEquals(22, picker.getTargetRequestCode());
        DatePickerDialog dialog = (DatePickerDialog) picker.getDialog();
        // Month is zero-based as in Calendar, so 1 is February.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void todaysMoodFromTheToolsRowColoursTodayInTheMonthGrid() {
        shell = Robolectric.buildActivity(after_login.class).setup().get();
        // Today's mood is set from the tools row before the tracker exists, so the grid must read
        // it back from storage.
        moodRow().findViewById(R.id.mood_four_button_in_habits_menu).performClick();
        openTracker();
        Calendar now = Calendar.getInstance();
        assertEquals(Color.parseColor("#2ea8b6"), colorOf(cellOfDay(now.get(Calendar.DAY_OF_MONTH))));
        assertEquals(View.VISIBLE, shell.findViewById(R.id.mood_four_mark_for_today).getVisibility());

        click(R.id.button_shadow_for_the_back_for_good_habits);
        now.add(Calendar.MONTH, -1);
        // Expected header is the English name of the previous month followed by its four-digit
        // year.
        assertEquals(new java.text.DateFormatSymbols(java.util.Locale.ENGLISH).getMonths()[now.get(Calendar.MONTH)] + " " + now.get(Calendar.YEAR),
                text(R.id.month_and_year_in_calender_for_good_habits));
        click(R.id.button_shadow_for_the_front_for_good_habits);
        assertEquals(Color.parseColor("#2ea8b6"), colorOf(cellOfDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH))));
    }

    @Test
    public void setsAndClearsTheMoodOfASelectedDay() {
        HabitCalendarFragment f = openTracker();
        Calendar now = Calendar.getInstance();
        cellOfDay(1).performClick();
        // dateKey is day_month_year with the zero-based month.
        assertEquals("1_" + now.get(Calendar.MONTH) + "_" + now.get(Calendar.YEAR), f.dateKey);
        click(R.id.mood_two_button_for_the_selected_day);
        long day1 = dayNumber(now.get(Calendar.YEAR), now.get(Calendar.MONTH), 1);
        assertEquals(day1 + ":2_", moods());
        assertEquals(View.VISIBLE, shell.findViewById(R.id.mood_two_mark_for_the_selected_day).getVisibility());
        assertEquals(Color.parseColor("#f66b55"), colorOf(cellOfDay(1)));

        // Tapping the mood a day already has clears it, leaving the preference empty.
        click(R.id.mood_two_button_for_the_selected_day);
        assertEquals("", moods());
        assertEquals(View.INVISIBLE, shell.findViewById(R.id.mood_two_mark_for_the_selected_day).getVisibility());
    }

    @Test
    public void clearingTodaysMoodUnmarksTheToolsRow() {
        shell = Robolectric.buildActivity(after_login.class).setup().get();
        moodRow().findViewById(R.id.mood_three_button_in_habits_menu).performClick();
        openTracker();
        click(R.id.mood_three_button_for_today);
        assertEquals("", moods());
        assertEquals(View.INVISIBLE, shell.findViewById(R.id.mood_three_mark_for_today).getVisibility());
        // A fresh activity reads storage again; with today's mood cleared the row shows its mood
        // buttons.
        shell = Robolectric.buildActivity(after_login.class).setup().get();
        assertEquals(View.VISIBLE, moodRow().findViewById(R.id.layout_mood_buttons_in_habits_menu).getVisibility());
    }

    @Test
    public void todayRowAndSelectedDayRowMarkTheSameStoredMood() {
        openTracker();
        Calendar now = Calendar.getInstance();
        long today = dayNumber(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        // No day was picked, so the selected day is today and both rows mark the same stored
        // entry.
        click(R.id.mood_two_button_for_the_selected_day);
        assertEquals(View.VISIBLE, shell.findViewById(R.id.mood_two_mark_for_today).getVisibility());
        click(R.id.mood_five_button_for_today);
        assertEquals(View.INVISIBLE, shell.findViewById(R.id.mood_two_mark_for_the_selected_day).getVisibility());
        assertEquals(View.VISIBLE, shell.findViewById(R.id.mood_five_mark_for_the_selected_day).getVisibility());
        click(R.id.mood_two_button_for_the_selected_day);
        // Each tap replaces the day's mood instead of adding an entry, so a single entry for today
        // remains.
        assertEquals(today + ":2_", moods());
    }

    @Test
    public void datePickerFromTheMenuSelectsTheChosenDay() {
        HabitCalendarFragment f = openTracker();
        pickDate(f, 2024, 1, 29);
        assertEquals("February 2024", text(R.id.month_and_year_in_calender_for_good_habits));
        assertEquals("29_1_2024", f.dateKey);
        assertEquals(Color.WHITE, cellOfDay(29).getCurrentTextColor());
        click(R.id.mood_five_button_for_the_selected_day);
        assertEquals(dayNumber(2024, 1, 29) + ":5_", moods());
    }

    @Test
    public void moodChartByMonthAndTheMonthAverage() {
        HabitCalendarFragment f = openTracker();
        Calendar now = Calendar.getInstance();
        cellOfDay(1).performClick();
        click(R.id.mood_two_button_for_the_selected_day);
        click(R.id.mood_five_button_for_today);
        // If today is the 1st, the mood-five tap overwrote day 1, leaving one point; otherwise day
        // 1 holds 2 and today 5.
        boolean firstOfMonth = now.get(Calendar.DAY_OF_MONTH) == 1;
        assertEquals(firstOfMonth ? 1 : 2, f.moodChart.getData().getDataSets().get(0).getEntryCount());

        f.onMenuItemClick(menu(f, R.menu.average_week_month_mood).findItem(R.id.item_average_mood_of_the_month));
        // Month average: (2 + 5) / 2 = 3.5, or 5.0 when a single entry remains.
        assertEquals(firstOfMonth ? "5.0" : "3.5", text(R.id.text_average_mood));

        click(R.id.button_previous_month_of_the_mood_chart);
        // The previous month has no stored moods, so the chart is hidden and the no-data text
        // shown.
        assertEquals(View.GONE, f.moodChart.getVisibility());
        assertEquals(View.VISIBLE, shell.findViewById(R.id.text_no_mood_data_for_the_month).getVisibility());
        click(R.id.button_next_month_of_the_mood_chart);
        assertEquals(View.VISIBLE, f.moodChart.getVisibility());
    }

    @Test
    public void yearViewShowsTheLeapDayOnlyInLeapYears() {
        HabitCalendarFragment f = openTracker();
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // Index 59 is the 60th day: January fills 0–30 and February 1–28 fills 31–58, so 59 is 29
        // February, visible only in leap years.
        assertEquals(new java.util.GregorianCalendar().isLeapYear(thisYear) ? View.VISIBLE : View.INVISIBLE, f.chartViews[59].getVisibility());
        pickDate(f, 2024, 1, 29);
        click(R.id.mood_one_button_for_the_selected_day);

        f = openTracker();
        // Steps the year view back once per year down to 2024; runs zero times when the current
        // year is 2024.
        for (int year = thisYear; year > 2024; year--) click(R.id.button_shadow_for_the_back_for_good_habits_for_the_full_year_view);
        assertEquals("2024", text(R.id.text_saying_which_year_to_show_in_a_good_habits_year));
        assertEquals(View.VISIBLE, f.chartViews[59].getVisibility());
        assertEquals(Color.parseColor("#cc4545"), colorOf(f.chartViews[59]));
        // 2024 is expected to be the earliest year offered, so its back button is hidden.
        assertEquals(View.INVISIBLE, shell.findViewById(R.id.button_shadow_for_the_back_for_good_habits_for_the_full_year_view).getVisibility());
        click(R.id.button_shadow_for_the_front_for_good_habits_for_the_full_year_view);
        // 2025 has no leap day: index 59 hides while 60 stays shown.
        assertEquals(View.INVISIBLE, f.chartViews[59].getVisibility());
        assertEquals(View.VISIBLE, f.chartViews[60].getVisibility());
    }

    @Test
    public void sharesTheMoodCardAsAnImage() {
        openTracker();
        click(R.id.button_to_share_the_mood_calendar);
        // Fires the global-layout callback by hand so any listener the share click registered runs
        // before the started activity is read.
        shell.findViewById(R.id.button_to_share_the_mood_calendar).getViewTreeObserver().dispatchOnGlobalLayout();
        idle();
        Intent chooser = shadowOf(shell).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image must come through the app's FileProvider, backed by images/image.png in the
        // cache directory checked below.
        assertEquals("content://com.galtator.android.fileprovider/images/image.png", image.toString());
        assertTrue(new File(new File(shell.getCacheDir(), "images"), "image.png").length() > 0);
        // Both the mood buttons and the share button must be visible once sharing is done.
        assertEquals(View.VISIBLE, shell.findViewById(R.id.mood_one_button_for_the_selected_day).getVisibility());
        assertEquals(View.VISIBLE, shell.findViewById(R.id.button_to_share_the_mood_calendar).getVisibility());
    }
}
