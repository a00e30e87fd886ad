/*
 * Robolectric tests for the habit detail screen (CalendarFragment). Each test stores one habit,
 * either straight into the Room database through open or through Home's add form through
 * openNewAmountHabit, and shows the screen inside an after_login activity. It then clicks buttons
 * or types into fields and checks the shown text, the chart data, cell backgrounds, the stored
 * row, and any fragments or intents that were started. open reads the fields freq and freqExtra,
 * so a test must set them before calling it. open and openNewAmountHabit set shell and f, which
 * view, text and click then use. After each action, idle drains the main looper so posted work has
 * run before the asserts.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtator.android.R;
import com.galtator.android.Room_database_habits;
import com.galtator.android.after_login;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
    /**
     * Milliseconds in one day (86,400,000), used to step back whole days from today's midnight.
     */
    static final long DAY = TimeUnit.DAYS.toMillis(1);
    after_login shell;
    CalendarFragment f;
    /**
     * Frequency settings that open copies into the habit; the every-third-day and
     * days-of-the-month tests overwrite them before calling open.
     */
    String freq = "everyday";
    String freqExtra = "";

    /**
     * Runs after each test. It restores the default locale that monthGridStartsOnTheMonthsWeekday
     * changes, then closes the database and clears the static instance, so the next test does not
     * reuse this closed instance or see this test's habit at position 0.
     */
    @After
    public void closeDatabase() {
        Locale.setDefault(Locale.US);
        Room_database_habits.getInstance(RuntimeEnvironment.getApplication()).close();
        Room_database_habits.instance = null;
    }

    /**
     * Today's midnight, as DateUtils.startOfDay gives it; this is the day key the stored
     * checkedIds and checkedCount maps use.
     */
    static long today() {
        return DateUtils.startOfDay(System.currentTimeMillis());
    }

    /** Stores a good habit as the form does, then opens it as a Home card tap does. */
    void open(String type, long start, ArrayList<Long> done, HashMap<Long, Integer> counts) {
        // The amount tests treat 3 (extraTypeInfo) as the day's target: a count of 2 stays below
        // it and a count of 3 or 4 meets it.
        HabitData h = new HabitData();
        h.name = "Read";
        h.badOrGood = "good";
        h.typeOfHabit = type;
        h.habitsFreq = freq;
        h.habitsFreqExtra = freqExtra;
        h.color = "#2196F3";
        h.icon = "round_edit_24";
        h.time = start;
        h.goal = 10;
        h.extraTypeInfo = 3;
        h.checkedIds = done;
        h.checkedCount = counts;
        h.timesChecked = new HashMap<>();
        // The row is inserted before the activity is built, so it is the first stored habit when
        // the fragment loads position 0.
        Room_database_habits.getInstance(RuntimeEnvironment.getApplication()).getHabitDao().addItem(h);
        shell = Robolectric.buildActivity(after_login.class).setup().get();
        f = new CalendarFragment();
        Bundle args = new Bundle();
        // which_position 0 picks the first stored habit, the one inserted above.
        args.putInt("which_position", 0);
        f.setArguments(args);
        // The "view home" tag is the one backReturnsHome expects to be gone after Back. commit is
        // asynchronous, so the fragment has no view until idle runs.
        shell.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, f, "view home").commit();
        idle();
    }

    /** Adds an amount habit with target 3 through Home's form and opens it from its card. */
    void openNewAmountHabit() {
        shell = HabitsTest.openTab(R.id.navigation_home);
        shell.findViewById(R.id.floating_action_button_to_add_habits_home).performClick();
        idle();
        View form = shell.getSupportFragmentManager().findFragmentByTag("add habit").getView();
        // The steps are good habit, next, name, amount type, then two presses of plus. The
        // method's note says this gives a target of 3.
        form.findViewById(R.id.good_habit_button_add_a_habit).performClick();
        form.findViewById(R.id.next_button_add_a_habit).performClick();
        ((EditText) form.findViewById(R.id.edit_text_name_good_habits)).setText("Drink water");
        form.findViewById(R.id.amount_button_good_habits).performClick();
        form.findViewById(R.id.amount_plus_button_good_habits).performClick();
        form.findViewById(R.id.amount_plus_button_good_habits).performClick();
        form.findViewById(R.id.save_button_good_habits).performClick();
        idle();
        ((RecyclerView) shell.findViewById(R.id.recycle_view_to_set_up_habits_in_home)).getChildAt(0).performClick();
        idle();
        f = (CalendarFragment) shell.getSupportFragmentManager().findFragmentByTag("view home");
    }

    static void idle() {
        // Robolectric's paused main looper runs nothing queued until it is idled. This call runs
        // every queued task, including fragment commits and posted view updates.
        shadowOf(Looper.getMainLooper()).idle();
    }

    <T extends View> T view(int id) {
        return f.getView().findViewById(id);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    void click(int id) {
        view(id).performClick();
        idle();
    }

    /**
     * For each offset, gives the midnight of that many days ago. Adding half a day before
     * startOfDay keeps a 23- or 25-hour daylight-saving day from landing on the wrong date. For
     * example, days(2, 1) gives the midnights of two days ago and of yesterday.
     */
    ArrayList<Long> days(int... ago) {
        ArrayList<Long> l = new ArrayList<>();
        for (int a : ago) l.add(DateUtils.startOfDay(today() - a * DAY + DAY / 2));
        return l;
    }

    /** The cell that shows day 1 follows the locale's first weekday. */
    @Test
    public void monthGridStartsOnTheMonthsWeekday() {
        open("yes/no", today(), new ArrayList<>(), new HashMap<>());
        // Each case is a locale, the header month to start from, and the cell that must hold "1"
        // after moving one month forward. US weeks start on Sunday: August 2024 moves to
        // September, whose 1st is a Sunday, so cell 1. September 2024 moves to October, whose 1st
        // is a Tuesday, so cell 3. France starts on Monday, so October goes in cell 2 and
        // September in cell 7. Egypt's Arabic locale starts on Saturday, and February 2025 begins
        // on a Saturday, so cell 1.
        Object[][] cases = {{Locale.US, "August 2024", 1}, {Locale.US, "September 2024", 3},
            {Locale.FRANCE, "September 2024", 2}, {Locale.FRANCE, "August 2024", 7},
            {new Locale("ar", "EG"), "January 2025", 1}};
        for (Object[] c : cases) {
            Locale.setDefault((Locale) c[0]);
            ((TextView) view(R.id.month_and_year_in_calender_for_good_habits)).setText((String) c[1]);
            click(R.id.button_shadow_for_the_front_for_good_habits);
            assertEquals("1", f.getView().<Button>findViewById(cellId((Integer) c[2])).getText().toString());
            click(R.id.button_shadow_for_the_back_for_good_habits);
            assertEquals(c[1], text(R.id.month_and_year_in_calender_for_good_habits));
        }
    }

    /**
     * Finds a numbered calendar cell's id from its resource name, since the cells are
     * calender_button_showing_shadow_1, _2 and so on. getIdentifier returns 0 when no such name
     * exists.
     */
    static int cellId(int n) {
        return RuntimeEnvironment.getApplication().getResources()
            .getIdentifier("calender_button_showing_shadow_" + n, "id", "com.galtator.android");
    }

    /** Answering yes for today stores the day in the row and extends the streak to three days. */
    @Test
    public void yesMarksTheDayAndExtendsTheStreak() {
        // The habit started five days ago, with yesterday and the day before already done.
        // Answering yes for today makes three days in a row, which is both the current and the
        // best run.
        open("yes/no", today() - 5 * DAY, days(2, 1), new HashMap<>());
        click(R.id.button_saying_yes_under_calender_in_good_habits);
        HabitData row = Room_database_habits.getInstance(shell).getHabitDao().getItems().get(0);
        assertTrue(row.checkedIds.contains(today()));
        assertEquals("Your current streak is 3 days.", text(R.id.Your_streak_display_TextView));
        assertEquals("3 days", text(R.id.actual_best_in_text_number_in_good_habits));
        BarChart week = view(R.id.cahrt_in_good_habits_about_how_many_times_for_each_days_of_week);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives the 0-based
        // bar index. The three done days all fall on different weekdays, so today's bar holds
        // exactly 1.
        int weekday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        assertEquals(1f, week.getBarData().getDataSets().get(0).getEntryForIndex(weekday).getY(), 0f);
    }

    /** An amount below the target is stored but breaks the streak; + reaches it and counts the day. */
    @Test
    public void amountCountsOnlyAtTheTarget() {
        HashMap<Long, Integer> counts = new HashMap<>();
        // Yesterday's count of 4 is above the target of 3, so yesterday counts as met.
        counts.put(days(1).get(0), 4);
        open("amount", today() - 3 * DAY, new ArrayList<>(), counts);
        EditText amount = view(R.id.how_many_times_did_you_do_this_habit_edit_text);
        amount.setText("2");
        idle();
        assertEquals(Integer.valueOf(2), Room_database_habits.getInstance(shell).getHabitDao().getItems().get(0).checkedCount.get(today()));
        // With today at 2, below the target, the current streak shows 0 even though yesterday was
        // met. Pressing plus raises today to 3, making yesterday and today a run of 2.
        assertEquals("Your current streak is 0 days.", text(R.id.Your_streak_display_TextView));
        click(R.id.positive_button_beside_amount_in_view_habit);
        assertEquals("3", amount.getText().toString());
        assertEquals("Your current streak is 2 days.", text(R.id.Your_streak_display_TextView));
    }

    /** Text that is no int stores 0 for the day, and the minus and plus buttons go on from there. */
    @Test
    public void amountFieldTakesAnyText() {
        openNewAmountHabit();
        EditText amount = view(R.id.how_many_times_did_you_do_this_habit_edit_text);
        // "7x" does not parse as an int, and 0 is stored for today.
        amount.setText("7x");
        idle();
        assertEquals(Integer.valueOf(0), Room_database_habits.getInstance(shell).getHabitDao().getItems().get(0).checkedCount.get(today()));
        // 12345678901 is larger than the int maximum of 2147483647. The assertion requires minus
        // then plus to end at 1, so counting goes on from 0 just as it does for non-number text.
        amount.setText("12345678901");
        click(R.id.negative_button_beside_amount_in_view_habit);
        click(R.id.positive_button_beside_amount_in_view_habit);
        assertEquals("1", amount.getText().toString());
    }

    /** The pro pie of an every-day amount habit counts a day as done only at the target. */
    @Test
    public void amountPieCountsDaysAtTheTarget() {
        // Sets the pro flag under the key spelled "premuim" before the screen opens, so the pro
        // pie chart is drawn instead of its pro-only button.
        RuntimeEnvironment.getApplication().getSharedPreferences("is_user_gifted", 0).edit().putBoolean("premuim", true).commit();
        openNewAmountHabit();
        ((EditText) view(R.id.how_many_times_did_you_do_this_habit_edit_text)).setText("2");
        idle();
        PieChart pie = view(R.id.chart_to_show_pie_of_yes_or_no_pie);
        // The habit was made today, so the pie covers one day. Today's count of 2 is below the
        // target, so it is "1 No"; plus brings it to 3 and it becomes "1 Yes".
        assertEquals("1 No", pie.getData().getDataSet().getEntryForIndex(0).getLabel());
        click(R.id.positive_button_beside_amount_in_view_habit);
        assertEquals("1 Yes", pie.getData().getDataSet().getEntryForIndex(0).getLabel());
    }

    /** Every third day: a day that an earlier met day covers keeps the run going. */
    @Test
    public void amountEveryThirdDayCountsTheCoveredDaysInTheRun() {
        freq = "everyndays";
        freqExtra = "3";
        HashMap<Long, Integer> counts = new HashMap<>();
        // The habit started five days ago with the target met five days ago and two days ago. Each
        // met day covers itself and the next two days, so days -5 to -3 and days -2 to 0 form one
        // run of 6 days.
        counts.put(days(5).get(0), 3);
        counts.put(days(2).get(0), 3);
        open("amount", today() - 5 * DAY, new ArrayList<>(), counts);
        assertEquals("6 days", text(R.id.actual_best_in_text_number_in_good_habits));
    }

    /** In a past month with nothing done, the fifth row shows missed days like the other rows. */
    @Test
    public void pastMonthFifthRowShowsMissedDays() {
        open("yes/no", today() - 400 * DAY, new ArrayList<>(), new HashMap<>());
        click(R.id.button_shadow_for_the_back_for_good_habits);
        // The habit started 400 days ago and one back click shows last month with nothing done.
        // Cell 29 is the first cell of the fifth row (after 4 × 7 = 28 cells), and it must get the
        // same missed-day drawable as the earlier rows.
        assertSame(f.begLastBackground, view(R.id.calender_under_number_state_29).getBackground());
    }

    /** An amount habit on chosen days of the month counts the days not chosen as kept. */
    @Test
    public void amountOnDaysOfTheMonthKeepsTheOtherDays() {
        freq = "dayspermonth";
        freqExtra = "15";
        open("amount", today() - 400 * DAY, new ArrayList<>(), new HashMap<>());
        click(R.id.button_shadow_for_the_back_for_good_habits);
        // Day 15 is the only chosen day. Cell 29 always shows a day from 23 to 29, never the 15th,
        // so it must get the kept-day middle drawable.
        assertSame(f.middleBackground, view(R.id.calender_under_number_state_29).getBackground());
    }

    /** Best and current runs come from the stored done days; the four-values card is pro. */
    @Test
    public void statisticsFollowTheDoneDays() {
        // The done days are 8, 7, 6 and 5 days ago (a run of 4) and 2, 1 and 0 days ago (the
        // current run of 3). The pro flag is not set, so the pro-only button for the four-values
        // card is visible.
        open("yes/no", today() - 9 * DAY, days(8, 7, 6, 5, 2, 1, 0), new HashMap<>());
        assertEquals("4 days", text(R.id.actual_best_in_text_number_in_good_habits));
        assertEquals("3", text(R.id.actual_current_in_text_number_in_good_habits));
        assertEquals(View.VISIBLE, view(R.id.this_relapses_is_only_available_for_pro_users_pie_chart_view_home).getVisibility());
    }

    /** A free user gets the pro buttons; "view chart" hides the screen and adds "buy premium". */
    @Test
    public void proChartOpensBuyPremiumForAFreeUser() {
        open("yes/no", today(), new ArrayList<>(), new HashMap<>());
        assertEquals(View.VISIBLE, view(R.id.this_pie_chart_is_only_available_for_pro_users_pie_chart_view_home).getVisibility());
        click(R.id.this_pie_chart_is_only_available_for_pro_users_pie_chart_view_home);
        FragmentManager fm = shell.getSupportFragmentManager();
        assertNotNull(fm.findFragmentByTag("buy premium"));
        assertTrue(f.isHidden());
    }

    /** The three dots open the habit menu; Delete asks before deleting. */
    @Test
    public void menuDeleteAsks() {
        open("yes/no", today(), new ArrayList<>(), new HashMap<>());
        click(R.id.three_dots_button_in_top_in_habits);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // The popup that is showing is not reached here. Instead, a second PopupMenu inflated from
        // the same menu resource supplies the Delete MenuItem, which is passed to the fragment's
        // handler directly.
        PopupMenu menu = new PopupMenu(shell, view(R.id.three_dots_button_in_top_in_habits));
        menu.inflate(R.menu.popup_menu_habits);
        f.onMenuItemClick(menu.getMenu().findItem(R.id.item_number_two_for_menu_delete_good_habits));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A share button captures its card and hands a FileProvider uri to a share chooser. */
    @Test
    public void shareHandsTheCardToAChooser() {
        open("yes/no", today(), new ArrayList<>(), new HashMap<>());
        click(R.id.button_too_share_calender_in_good_habits);
        // The started activity is the share chooser. The wrapped ACTION_SEND intent is in its
        // EXTRA_INTENT, and the shared image uri must use the FileProvider authority.
        Intent chooser = shadowOf(shell).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.galtator.android.fileprovider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }

    /** The year view steps back to the start year and no further. */
    @Test
    public void yearViewStopsAtTheStartYear() {
        // 400 days back is one or two calendar years earlier; it is two years when today is early
        // in January. The loop clicks back at most five times and stops as soon as the back button
        // hides, so it ends on the start year. Forward is hidden from the start because the view
        // opens on the current year.
        long start = today() - 400 * DAY;
        open("yes/no", start, new ArrayList<>(), new HashMap<>());
        View back = view(R.id.button_shadow_for_the_back_for_good_habits_for_the_full_year_view);
        assertEquals(View.INVISIBLE, view(R.id.button_shadow_for_the_front_for_good_habits_for_the_full_year_view).getVisibility());
        for (int i = 0; i < 5 && back.getVisibility() == View.VISIBLE; i++) click(back.getId());
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(start);
        assertEquals(String.valueOf(c.get(Calendar.YEAR)), text(R.id.text_saying_which_year_to_show_in_a_good_habits_year));
    }

    /** Back removes the screen and shows Home again. */
    @Test
    public void backReturnsHome() {
        open("yes/no", today(), new ArrayList<>(), new HashMap<>());
        // Back must remove the "view home" fragment entirely, not just hide it, so its tag lookup
        // returns null, and the Home fragment tagged "home" must be visible again.
        click(R.id.back_button_in_view_information_good_habits);
        FragmentManager fm = shell.getSupportFragmentManager();
        assertEquals(null, fm.findFragmentByTag("view home"));
        assertTrue(fm.findFragmentByTag("home").isVisible());
    }
}
