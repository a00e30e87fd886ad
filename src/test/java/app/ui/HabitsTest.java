/*
 * Robolectric tests for the habit screens and their Room store. Each test builds a fresh
 * `after_login` shell on a bottom-navigation tab with `openTab`, then adds rows through the
 * `ItemsDataSource` DAO or taps views. It then checks what the views, the fragment manager or the
 * DAO show. The shared state is the `Room_database_habits` singleton, which `closeDatabase` closes
 * and detaches after every test. Rows are built by the `habit` helpers, whose `day` offsets place
 * created and done dates relative to today. Because a shell reads its data at setup, a test that
 * inserts rows opens a new shell before checking the screen.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtator.android.Add_bad_habits_in_home_button;
import com.galtator.android.R;
import com.galtator.android.Room_database_habits;
import com.galtator.android.after_login;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HabitsTest {

    /**
     * Runs after every test: it closes the shared database and sets the static `instance` field
     * back to null, so no test is handed the closed instance left by the one before.
     */
    @After
    public void closeDatabase() {
        Room_database_habits.getInstance(RuntimeEnvironment.getApplication()).close();
        Room_database_habits.instance = null;
    }

    /**
     * Fills in every field a stored habit needs, with fixed name, colour, icon, reminder and goal
     * values. Only the habit kind, type and frequency vary. The three collections start empty, so
     * callers can add done days or amounts to them directly.
     */
    static HabitData habit(String badOrGood, String type, String freq, String freqExtra) {
        HabitData h = new HabitData();
        h.name = "Read";
        h.badOrGood = badOrGood;
        h.typeOfHabit = type;
        h.habitsFreq = freq;
        h.habitsFreqExtra = freqExtra;
        h.color = "#1565C0";
        h.icon = "round_edit_24";
        h.notificationsFreq = "everyday";
        h.notificationsFreqExtra = "";
        h.goal = 30;
        h.checkedIds = new ArrayList<>();
        h.checkedCount = new HashMap<>();
        h.timesChecked = new HashMap<>();
        return h;
    }

    /** Done days and amounts are written to the row by its Id and read back; delete removes it. */
    @Test
    public void storesDoneDaysAmountsAndDeletes() {
        ItemsDataSource dao = Room_database_habits.getInstance(RuntimeEnvironment.getApplication()).getHabitDao();
        dao.addItem(habit("good", "yes/no", "everyday", ""));
        dao.addItem(habit("good", "amount", "everyday", ""));
        // Index 1 is the amount habit only while `getItems` lists rows in insertion order; the
        // test relies on that order.
        int id = dao.getItems().get(1).id;
        // Writes done days for this one Id; the row at index 0 is checked later to show it was
        // left unchanged.
        dao.setCheckedIds(id, new ArrayList<>(Arrays.asList(3L, 17L)));
        HashMap<Long, Integer> counts = new HashMap<>();
        counts.put(5L, 2);
        dao.setCounts(id, counts);
        HabitData stored = dao.getItems().get(1);
        assertEquals(Arrays.asList(3L, 17L), stored.checkedIds);
        assertEquals(counts, stored.checkedCount);
        // The yes/no row still has no done days, so `setCheckedIds` wrote only the row with the
        // given Id.
        assertTrue(dao.getItems().get(0).checkedIds.isEmpty());
        // After deleting one of the two rows, exactly one remains.
        dao.deleteItem(id);
        assertEquals(1, dao.getItems().size());
    }

    /**
     * Each call builds and sets up a new activity, so it reads the current database contents.
     * Selecting the navigation item only queues the fragment change; idling the main looper runs
     * it before the shell is returned.
     */
    static after_login openTab(int item) {
        after_login shell = Robolectric.buildActivity(after_login.class).setup().get();
        ((BottomNavigationView) shell.findViewById(R.id.nav_view)).setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idle();
        return shell;
    }

    /** The tools tab lists the tools; a mood button records today's mood and hides the buttons. */
    @Test
    public void toolsTabRecordsTodaysMood() {
        after_login shell = openTab(R.id.navigation_habits);
        RecyclerView tools = shell.findViewById(R.id.recycle_view_to_show_the_emergency_options);
        // The tools list holds five entries; only the first, the mood tracker, is exercised here.
        assertEquals(5, tools.getAdapter().getItemCount());
        View moodRow = tools.getChildAt(0);
        assertEquals("Mood tracker", ((TextView) moodRow.findViewById(R.id.text_for_tool_in_habits_menu)).getText().toString());
        // Taps the third mood button; its value 3 is what lands in the saved stats below.
        moodRow.findViewById(R.id.mood_three_button_in_habits_menu).performClick();

        assertEquals(View.GONE, moodRow.findViewById(R.id.layout_mood_buttons_in_habits_menu).getVisibility());
        assertEquals("It's going to be alright!!", ((TextView) moodRow.findViewById(R.id.text_mood_status_in_habits_menu)).getText().toString());
        // The mood history lives in the "mood" preferences file under "mood_stats"; it is empty
        // before the tap.
        String stats = shell.getSharedPreferences("mood", Context.MODE_PRIVATE).getString("mood_stats", "");
        // Each entry is the day number, a colon, the mood value and a trailing underscore. A mood
        // of 3 recorded today on day number N gives "N:3_".
        assertEquals(DateUtils.toDayNumber(System.currentTimeMillis()) + ":3_", stats);

        // A second, newly built shell also hides the buttons, so today's recorded mood is read
        // back from storage rather than kept in the first activity.
        View again = openTab(R.id.navigation_habits).<RecyclerView>findViewById(R.id.recycle_view_to_show_the_emergency_options).getChildAt(0);
        assertEquals(View.GONE, again.findViewById(R.id.layout_mood_buttons_in_habits_menu).getVisibility());
    }

    /**
     * Midday of the day `offset` days from today, for example -2 for noon two days ago. Adding
     * twelve hours keeps the value well away from the day boundaries before `startOfDay` maps it
     * back.
     */
    static long day(int offset) {
        return DateUtils.startOfDay(System.currentTimeMillis()) + TimeUnit.DAYS.toMillis(offset) + TimeUnit.HOURS.toMillis(12);
    }

    /**
     * `createdDaysAgo` sets the creation time to noon that many days back. Each `doneDays` offset
     * adds that day's start to `checkedIds`; for example (3, -2, -1, 0) gives a habit created
     * three days ago and done on each of the last three days.
     */
    static HabitData habit(String badOrGood, String type, String freq, String freqExtra, int createdDaysAgo, int... doneDays) {
        HabitData h = habit(badOrGood, type, freq, freqExtra);
        h.time = day(-createdDaysAgo);
        for (int d : doneDays) h.checkedIds.add(DateUtils.startOfDay(day(d)));
        return h;
    }

    /**
     * Reads streaks from the adapter's `cards` list rather than from child views, so cards that
     * are not laid out are counted too. The order is the card order.
     */
    static ArrayList<Integer> cardStreaks(after_login shell) {
        RecyclerView cards = shell.findViewById(R.id.recycle_view_to_set_up_habits_in_home);
        ArrayList<Integer> out = new ArrayList<>();
        for (HabitCardItem card : ((HomeHabitAdapter) cards.getAdapter()).cards) out.add(card.streak);
        return out;
    }

    /** Home shows the "no habits" text, then one card per stored habit; a tap opens its detail. */
    @Test
    public void homeShowsCardsAndOpensTheTappedHabit() {
        after_login shell = openTab(R.id.navigation_home);
        // With an empty database the "no habits" text is visible.
        assertEquals(View.VISIBLE, shell.findViewById(R.id.text_saying_you_dont_have_any_habits_in_home).getVisibility());

        ItemsDataSource dao = Room_database_habits.getInstance(shell).getHabitDao();
        // Created three days ago and done two days ago, yesterday and today, so its streak is 3,
        // shown as "3 days".
        dao.addItem(habit("good", "yes/no", "everyday", "", 3, -2, -1, 0));
        // Created yesterday with no done days, so its streak is 0.
        dao.addItem(habit("good", "yes/no", "everyday", "", 1));
        shell = openTab(R.id.navigation_home);
        // Once habits exist, the text becomes INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, shell.findViewById(R.id.text_saying_you_dont_have_any_habits_in_home).getVisibility());
        RecyclerView cards = shell.findViewById(R.id.recycle_view_to_set_up_habits_in_home);
        assertEquals("3 days", ((TextView) cards.getChildAt(0).findViewById(R.id.text_saying_streak_in_card)).getText().toString());
        assertEquals(Arrays.asList(3, 0), cardStreaks(shell));

        // Tapping the second card opens the detail fragment tagged "view home" with position 1.
        // The home fragment is hidden, not removed.
        cards.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment detail = shell.getSupportFragmentManager().findFragmentByTag("view home");
        assertEquals(1, detail.getArguments().getInt("which_position"));
        assertTrue(shell.getSupportFragmentManager().findFragmentByTag("home").isHidden());
    }

    /** Each streak rule: bad habits, and good yes/no and amount habits by frequency. */
    @Test
    public void streakRules() {
        ItemsDataSource dao = Room_database_habits.getInstance(RuntimeEnvironment.getApplication()).getHabitDao();
        // Two-letter weekday codes, indexed by `DAY_OF_WEEK` minus one because `Calendar.SUNDAY`
        // is 1. Only today's code is a required day, so the two days before today are not required
        // days.
        String[] codes = {"Su", "Mo", "Tu", "We", "Th", "Fr", "Sa"};
        Calendar today = Calendar.getInstance();
        String todayCode = codes[today.get(Calendar.DAY_OF_WEEK) - 1];
        String todayOfMonth = String.valueOf(today.get(Calendar.DAY_OF_MONTH));
        // A bad habit with no relapse counts days since it was created: created four days ago
        // gives 4.
        dao.addItem(habit("bad", null, null, null, 4));                      // no relapse: days since creation
        // A relapse five days ago followed by yesterday back to four days ago gives 4.
        dao.addItem(habit("bad", null, null, null, 10, -5));                 // since the last relapse, up to yesterday
        // Days -2 and -1 are not required and count anyway; today is done, so the run is 3.
        dao.addItem(habit("good", "yes/no", "daysperweek", todayCode, 2, 0)); // other weekdays count without an entry
        dao.addItem(habit("good", "yes/no", "daysperweek", todayCode, 2));    // a required day without an entry breaks the run
        // Entries four days ago and yesterday leave gaps of two empty days and then one (today),
        // both under 3. The run covers all five days from day -4 through today.
        dao.addItem(habit("good", "yes/no", "everyndays", "3", 4, -4, -1));  // gaps under 3 days keep the run
        dao.addItem(habit("good", "yes/no", "everyndays", "2", 4, -4));      // a gap of 2 days breaks it, and no later entry restarts it
        dao.addItem(habit("good", "yes/no", "dayspermonth", todayOfMonth, 1, 0));
        // An amount habit whose daily target is `extraTypeInfo`, here 3. Counts of 3, 2 and 4 over
        // the last three days give 1, because yesterday's 2 is under the target.
        HabitData amount = habit("good", "amount", "everyday", "", 2);
        amount.extraTypeInfo = 3;
        amount.checkedCount.put(DateUtils.startOfDay(day(-2)), 3);
        amount.checkedCount.put(DateUtils.startOfDay(day(-1)), 2);          // under the target breaks the run
        amount.checkedCount.put(DateUtils.startOfDay(day(0)), 4);
        dao.addItem(amount);
        // On its one required day, today, the count equals the target of 3. The two days before
        // are not required, so the streak is 3.
        HabitData weekly = habit("good", "amount", "daysperweek", todayCode, 2);
        weekly.extraTypeInfo = 3;
        weekly.checkedCount.put(DateUtils.startOfDay(day(0)), 3);
        dao.addItem(weekly);
        dao.addItem(habit("good", "timer", "everyday", "", 1));               // timer habits compute no streak

        // Expected streaks in insertion order: 4, 4, 3, 0, 5, 0, then 2 for the monthly habit
        // (yesterday plus today), 1, 3 and 0.
        assertEquals(Arrays.asList(4, 4, 3, 0, 5, 0, 2, 1, 3, 0), cardStreaks(openTab(R.id.navigation_home)));
    }

    /** The Home button opens the form at its habit types; "Good habit", then Next, shows its fields. A missing
     *  name shows its error, a named habit gets a card. */
    @Test
    public void addsAGoodHabitThroughTheForm() {
        after_login shell = openTab(R.id.navigation_home);
        shell.findViewById(R.id.floating_action_button_to_add_habits_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View form = shell.getSupportFragmentManager().findFragmentByTag("add habit").getView();
        // Before a type is chosen, the good-habit fields are hidden.
        assertEquals(View.GONE, form.findViewById(R.id.layout_add_a_habit_good_habit).getVisibility());
        form.findViewById(R.id.good_habit_button_add_a_habit).performClick();
        form.findViewById(R.id.next_button_add_a_habit).performClick();
        assertEquals(View.GONE, form.findViewById(R.id.layout_habit_types_add_a_habit).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.layout_add_a_habit_good_habit).getVisibility());
        // The type button no longer shows as selected after Next.
        assertFalse(form.findViewById(R.id.good_habit_button_add_a_habit).isSelected());
        form.findViewById(R.id.save_button_good_habits).performClick();
        EditText name = form.findViewById(R.id.edit_text_name_good_habits);
        // Saving without a name sets this error on the field, and no row is written.
        assertEquals("Name required", name.getError().toString());
        ItemsDataSource dao = Room_database_habits.getInstance(shell).getHabitDao();
        assertTrue(dao.getItems().isEmpty());

        name.setText("Drink water");
        form.findViewById(R.id.amount_button_good_habits).performClick();
        // One plus tap on the amount gives a stored `extraTypeInfo` of 2.
        form.findViewById(R.id.amount_plus_button_good_habits).performClick();
        form.findViewById(R.id.colour_two_good_habits).performClick();
        form.findViewById(R.id.button_to_choose_icon_good_habits).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The icon chooser is a separate fragment tagged "bad_habits_main".
        RecyclerView icons = shell.getSupportFragmentManager().findFragmentByTag("bad_habits_main").getView().findViewById(R.id.recycle_view_to_choose_good_habit_icon);
        icons.getChildAt(0).findViewById(R.id.first_button_in_list_to_choose_good_habit_icon_recycle_view).performClick();
        // After the colour and icon are picked, the preview is tinted #3F51B5 in SRC_ATOP mode.
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#3F51B5"), PorterDuff.Mode.SRC_ATOP),
                form.findViewById(R.id.showing_icon_in_color_good_habits).getBackground().getColorFilter());
        form.findViewById(R.id.goal_fourteen_good_habits).performClick();
        form.findViewById(R.id.reminders_on_button_good_habits).performClick();
        // Opens the time picker fragment; idling lets it attach so it can be found by its
        // "time_picker" tag.
        form.findViewById(R.id.reminder_hour_text_good_habits).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TimePickerFragment) shell.getSupportFragmentManager().findFragmentByTag("time_picker")).onTimeSet(null, 20, 57);
        form.findViewById(R.id.reminder_hour_plus_good_habits).performClick();
        // The picker's callback is called directly with 20:57, then the plus button moves to the
        // next hour. The label reads "9", while the stored time is 21 hours in milliseconds.
        assertEquals("9", ((TextView) form.findViewById(R.id.reminder_hour_text_good_habits)).getText().toString());
        form.findViewById(R.id.save_button_good_habits).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        HabitData stored = dao.getItems().get(0);
        assertEquals(Arrays.asList("good", "Drink water", "amount", "everyday", "#1565C0"),
                Arrays.asList(stored.badOrGood, stored.name, stored.typeOfHabit, stored.habitsFreq, stored.color));
        assertEquals(2, stored.extraTypeInfo);
        assertEquals("good_habit_icon_run", stored.icon);
        assertEquals(14, stored.goal);
        assertEquals(TimeUnit.HOURS.toMillis(21), stored.notificationsTime);
        // A successful save removes the "add habit" fragment, and Home shows the new card.
        assertTrue(shell.getSupportFragmentManager().findFragmentByTag("add habit") == null);
        RecyclerView cards = shell.findViewById(R.id.recycle_view_to_set_up_habits_in_home);
        assertEquals("Drink water", ((TextView) cards.getChildAt(0).findViewById(R.id.text_view_in_card_saying_the_card)).getText().toString());
    }

    /** The Home button's form: "Bad habit" starts the bad-habit activity; Back shows Home again. */
    @Test
    public void choosingABadHabitOpensTheBadHabitForm() {
        after_login shell = openTab(R.id.navigation_home);
        shell.findViewById(R.id.floating_action_button_to_add_habits_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment form = shell.getSupportFragmentManager().findFragmentByTag("add habit");
        form.getView().findViewById(R.id.bad_habit_button_add_a_habit).performClick();
        // Robolectric records the intent instead of starting the activity; this reads its target
        // class name.
        assertEquals(Add_bad_habits_in_home_button.class.getName(),
                shadowOf(shell).getNextStartedActivity().getComponent().getClassName());

        form.getView().findViewById(R.id.back_button_add_a_habit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Back hides the form rather than removing it and shows the "home" fragment again.
        assertTrue(form.isHidden());
        assertFalse(shell.getSupportFragmentManager().findFragmentByTag("home").isHidden());
    }

    /** Opens the first card's detail screen, taps its ⋮ button and picks an item of the menu. */
    static void chooseInDetailMenu(after_login shell, int item) {
        ((RecyclerView) shell.findViewById(R.id.recycle_view_to_set_up_habits_in_home)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shell.findViewById(R.id.three_dots_button_in_top_in_habits).performClick();
        // The ⋮ button shows a popup whose content is a list of menu items.
        ListView items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Clicks the row whose menu item Id matches. If none matches, nothing is clicked and
            // the caller's next lookup finds no new fragment.
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == item) items.performItemClick(null, i, 0);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the detail screen's menu: the edit form saves over the same Id; delete removes the row. */
    @Test
    public void editsAndDeletesAHabitFromItsDetailMenu() {
        after_login shell = openTab(R.id.navigation_home);
        ItemsDataSource dao = Room_database_habits.getInstance(shell).getHabitDao();
        // Two done days, so the edit can be checked to keep them.
        dao.addItem(habit("good", "yes/no", "everyday", "", 3, -1, 0));
        int id = dao.getItems().get(0).id;
        shell = openTab(R.id.navigation_home);
        chooseInDetailMenu(shell, R.id.item_number_one_for_menu_edit_good_habits);
        // The edit form is tagged "edit bad habit" even for this good habit, and its name field is
        // filled from the row.
        View form = shell.getSupportFragmentManager().findFragmentByTag("edit bad habit").getView();
        EditText name = form.findViewById(R.id.edit_text_name_good_habits);
        assertEquals("Read", name.getText().toString());
        name.setText("Read a book");
        form.findViewById(R.id.save_button_good_habits).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HabitData stored = dao.getItems().get(0);
        // Same Id, new name and both done days still present, so the edit updates the row in place
        // instead of adding a new one.
        assertEquals(Arrays.asList(id, "Read a book", 2), Arrays.asList(stored.id, stored.name, stored.checkedIds.size()));

        chooseInDetailMenu(shell, R.id.item_number_two_for_menu_delete_good_habits);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dao.getItems().isEmpty());
        assertEquals(View.VISIBLE, shell.findViewById(R.id.text_saying_you_dont_have_any_habits_in_home).getVisibility());
    }

    /** Edit over a weekday habit with reminders shows its days as chosen, opens no chooser, and an unchanged save keeps them. */
    @Test
    public void editingAWeekdayHabitKeepsItsDays() {
        after_login shell = openTab(R.id.navigation_home);
        ItemsDataSource dao = Room_database_habits.getInstance(shell).getHabitDao();
        // Weekday frequency "TuSa" with reminders on Monday and Friday, so two separate day sets
        // must each survive the edit.
        HabitData reminded = habit("good", "yes/no", "daysperweek", "TuSa", 3);
        reminded.notificationsOnOrOff = true;
        reminded.notificationsFreq = "somedays";
        reminded.notificationsFreqExtra = "MoFr";
        dao.addItem(reminded);
        shell = openTab(R.id.navigation_home);
        chooseInDetailMenu(shell, R.id.item_number_one_for_menu_edit_good_habits);
        View form = shell.getSupportFragmentManager().findFragmentByTag("edit bad habit").getView();
        TextView days = form.findViewById(R.id.text_showing_days_good_habits);
        // The stored days are shown as "Tu.,Sa.,", each code followed by a dot and a comma.
        assertEquals(Arrays.asList(View.VISIBLE, "Tu.,Sa.,"), Arrays.asList(days.getVisibility(), days.getText().toString()));
        // The weekday chooser is the fragment tagged with the empty string, and filling the form
        // from a row must not open it.
        assertTrue(shell.getSupportFragmentManager().findFragmentByTag("") == null);
        form.findViewById(R.id.save_button_good_habits).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HabitData stored = dao.getItems().get(0);
        assertEquals(Arrays.asList("daysperweek", "TuSa"), Arrays.asList(stored.habitsFreq, stored.habitsFreqExtra));
        assertEquals(Arrays.asList(true, "somedays", "MoFr"),
                Arrays.asList(stored.notificationsOnOrOff, stored.notificationsFreq, stored.notificationsFreqExtra));
    }

    /** Some days of the week opens the weekday chooser; its cancel closes it and resets the spinner. */
    @Test
    public void weekdayChooserCancelResetsTheFrequency() {
        after_login shell = openTab(R.id.navigation_home);
        shell.findViewById(R.id.floating_action_button_to_add_habits_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View form = shell.getSupportFragmentManager().findFragmentByTag("add habit").getView();
        Spinner spinner = form.findViewById(R.id.spinner_frequency_good_habits);
        // Position 1 is the weekday frequency; passing false selects it without animation.
        spinner.setSelection(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        CancelHost chooser = (CancelHost) shell.getSupportFragmentManager().findFragmentByTag("");
        // Cancel removes the chooser, puts the spinner back at position 0 and keeps the days text
        // GONE.
        chooser.getView().findViewById(R.id.cancel_button_to_choose_days_good_habits).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shell.getSupportFragmentManager().findFragmentByTag("") == null);
        assertEquals(0, spinner.getSelectedItemPosition());
        assertEquals(View.GONE, form.findViewById(R.id.text_showing_days_good_habits).getVisibility());
    }
}
