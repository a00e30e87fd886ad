/*
 * Fills the home screen's habit list and works out each habit's current streak from the records in
 * the Room_database_habits database. onResume, and onHiddenChanged when the fragment is shown
 * again, call refreshHabits. For each stored habit, refreshHabits picks a counting scheme from its
 * good/bad flag, type and frequency, walks the days from the creation day to today, and builds a
 * list of runs. It keeps only the last run, puts it on a HabitCardItem, and hands the cards to a
 * HomeHabitAdapter whose click listener is a HomeCardHolder. getHabitField, getTimestamps and
 * isCountMet re-read the habit list by position, so a position means the same habit across these
 * calls. vibrate is a separate static helper.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtator.android.R;
import com.galtator.android.Room_database_habits;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Home fragment listing the user's habits together with their current streaks.
 */
public class HomeFragment extends Fragment {
    // -------------------------Public methods---------------------------------------------------//

    /** Vibrates the device for 500 ms if the fragment is attached to an activity.
     */
    public static void vibrate(HomeFragment fragment) {
        // When getActivity() is null nothing happens.
        if (fragment.getActivity() != null) {
            // The string "vibrator" is the value of Context.VIBRATOR_SERVICE, so this returns the
            // platform Vibrator service for the hosting activity.
            Vibrator vibrator = (Vibrator) fragment.getActivity().getSystemService("vibrator");
            // VibrationEffect exists only from API 26, so the SDK level decides which vibrate
            // overload can be called without failing on older devices.
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 26) {
                if (sdk >= 29) {
                    // From API 29 the one-shot effect is created with amplitude 2.
                    vibrator.vibrate(VibrationEffect.createOneShot(500L, 2));
                } else {
                    // On API 26 to 28, -1 is VibrationEffect.DEFAULT_AMPLITUDE, so the device's
                    // own strength is used.
                    vibrator.vibrate(VibrationEffect.createOneShot(500L, -1));
                }
            } else {
                // Below API 26 only the deprecated duration-only overload exists, so the 500 ms
                // pulse has no amplitude setting.
                vibrator.vibrate(500L);
            }
        }
    }

    /**
     * Inflates the home layout with attachToRoot false, because the fragment manager attaches the
     * returned view to the container itself; passing con still lets the root's layout parameters
     * be resolved.
     */
    @Override
    public final View onCreateView(final LayoutInflater inf, final ViewGroup con, final Bundle barn) {
        // Adding the view to con here as well would make the fragment manager's own add fail,
        // since a view may have only one parent.
        return inf.inflate(R.layout.fragment_home_fragment,
                con, false);
    }

    /**
     * Only delegates to the superclass; the list is built in onResume, not here, so it also
     * refreshes on every return to the screen.
     */
    @Override
    final public void onActivityCreated(Bundle savedInstanceState) {
        // The superclass call is required by the Fragment lifecycle; leaving it out throws
        // SuperNotCalledException.
        super.onActivityCreated(savedInstanceState);
    }


// -----------------Set the behaviour in the fragment---------------------------------------//
    /** Refreshes the habit list and wires up the add-habit button.
     */
    @Override
    final public void onResume() {
        // super.onResume runs before the refresh.
        super.onResume();
        // The list is rebuilt on every resume, so changes to habits made on other screens show up
        // when the user comes back.
        refreshHabits();

        // When getActivity() is null, the button gets no listeners in this call.
        if (getActivity() != null) {
            // The button is looked up in the activity's whole view hierarchy rather than in this
            // fragment's view, so it must carry this id somewhere in the hosting activity's
            // layout.
            final FloatingActionButton add_habit_button = (getActivity()).findViewById(
                    R.id.floating_action_button_to_add_habits_home);//Getting butn

            //Long tap
            add_habit_button.setOnLongClickListener(new AddHabitLongClickListener(this));

            // setOnClickListener and setOnLongClickListener replace any earlier listener, so
            // repeated resumes leave exactly one of each on the button rather than stacking them.
            add_habit_button.setOnClickListener(new AddHabitClickListener(this));

        }
    }

    /** Refreshes the habit list when called with false.
     */
    @Override
    public final void onHiddenChanged(final boolean t) {
        // t is the new hidden state, so the list is rebuilt only when the fragment becomes visible
        // again, for example after a hide and show pair; hiding does no work.
        if (!t) {
            refreshHabits();
        }
    }

    // --------------------------hidden update methods-----------------------------------------//
    public final boolean isCountMet(long time, int i, HashMap<Long, Integer> count_times) {
        // The lookup key is the value DateUtils.startOfDay gives for time, so any moment within
        // the same day reaches the same map entry.
        long startt = DateUtils.startOfDay(time);
        // A day with no entry counts as not met rather than failing on a null unboxing.
        if (!count_times.containsKey(startt)) return false;
        // Field 9 is the habit's extraTypeInfo, parsed as the daily target; for example, a target
        // of "3" with a stored count of 2 gives false and a count of 3 gives true. A target that
        // is not an integer throws NumberFormatException.
        return count_times.get(startt) >= Integer.parseInt(getHabitField(9, i));
    }

    /**
     * Returns the checkedIds list of the habit at position i, read fresh from the DAO on every
     * call.
     */
    final public ArrayList<Long> getTimestamps(int i) {
        // getItems() is queried again here rather than reusing the list held by refreshHabits, so
        // position i must still name the same habit in the new result.
        ArrayList<Long> timestamps =
                Room_database_habits.getInstance(getContext()).getHabitDao().getItems().get(i).checkedIds;
        // A habit with no stored list gets a new empty one, so callers can call size() and loop
        // without a null check; the empty list is not written back to the database.
        if (timestamps == null) {
            timestamps = new ArrayList<>();
        }
        return timestamps;
    }

    /** Get a piece of information from the habit at a specified index
     * @param info determines what information to return (1 to 10)
     * @param whichfront position of the habit in the database list
     * @return a string representing the information, or an empty string for an unknown info value.
     */
    final public String getHabitField(int info, int whichfront) {
        // The habit at the given position
        HabitData ha =
                Room_database_habits.getInstance(getContext()).getHabitDao().getItems().get(whichfront);

        // What information do we want?
        if (info == 1) return ha.name;
        else if (info == 2) return (String.valueOf(ha.time));
        else if (info == 3) return (String.valueOf(ha.goal));
        else if (info == 4) return ha.color;
        else if (info == 5) return String.valueOf(ha.id);
        else if (info == 6) return String.valueOf(ha.badOrGood);
        else if (info == 7) return String.valueOf(ha.typeOfHabit);
        else if (info == 8) return String.valueOf(ha.habitsFreq);
        else if (info == 9) return String.valueOf(ha.extraTypeInfo);
        else if (info == 10) return ha.habitsFreqExtra;
        // Any info value outside 1 to 10, such as 0 or 11, gives the empty string, so an equals
        // comparison against it in refreshHabits is simply false.
        return "";
    }

    /**
     * Rebuilds the whole home list from the database each time it runs, replacing the layout
     * manager and the adapter. The streak for each habit comes from one of the counting schemes
     * below, chosen by fields 6, 7 and 8.
     */
    public final void refreshHabits() {
        // When getActivity() is null nothing is looked up or changed.
        if (getActivity() != null) {
            // Access the TextView and RecyclerView from the fragment's view hierarchy.
            final TextView textSayingNoHabits = (TextView) (getActivity()).findViewById(
                    R.id.text_saying_you_dont_have_any_habits_in_home);
            // Like the add button, the RecyclerView and the empty-state text are found through the
            // activity, so both ids must be present in the activity's hierarchy when this runs.
            final RecyclerView recR = (RecyclerView) (getActivity()).findViewById(
                    R.id.recycle_view_to_set_up_habits_in_home);
            // The hosting activity serves as context for the layout manager.
            final FragmentActivity c = getActivity();
            // We give the RecyclerView a LinearLayoutManager.
            final LinearLayoutManager la = new LinearLayoutManager(c);
            // All habits stored in the database.
            final List<HabitData> habits =
                    Room_database_habits.getInstance(getContext()).getHabitDao().getItems();

            //If no habits in the database just show a text saying you dont have any habits.
            if (habits.isEmpty()) {
                // With no habits only the text is visible; the adapter is left as it was.
                textSayingNoHabits.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the RecyclerView's place in the layout while
                // hiding it.
                recR.setVisibility(View.INVISIBLE);
                //If there are habits to show, make textSayingNoHabits invisible and list visible.
            } else {
                // The text is hidden whenever at least one habit exists, before any card is built.
                textSayingNoHabits.setVisibility(View.INVISIBLE);
                recR.setVisibility(View.VISIBLE);

                // Cards are added in the same order as the habits list, so the card at position i
                // belongs to habits.get(i).
                final ArrayList<HabitCardItem> cards = new ArrayList<>();

                // i is also used as the position argument for getHabitField, getTimestamps and the
                // checkedCount lookup, each of which re-reads getItems().
                for (int i = 0; i < habits.size(); i++) {
                    // Drawable resource name of the habit's icon
                    String name = habits.get(i).icon;
                    // getIdentifier gives 0 when the icon name has no drawable in this package,
                    // and getDrawable then throws Resources.NotFoundException for that id.
                    Resources res = getContext().getResources();
                    Drawable image = res.getDrawable(res.getIdentifier(name, "drawable",
                            getContext().getPackageName()), null);
                    // Holds the days of the month the habit is scheduled on; it stays empty unless
                    // the habit is good and uses the dayspermonth frequency.
                    ArrayList<Integer> monthlyhabitsstring = new ArrayList<>();
                    if (getHabitField(6, i).equals("good") &&
                            getHabitField(8, i).equals("dayspermonth")) {
                        // Field 10 holds the schedule as underscore-separated numbers; for example
                        // "1_15" splits into "1" and "15" and yields the list [1, 15].
                        String[] monthstringarray = getHabitField(10, i).split("_");
                        for (int countj = 0; countj < monthstringarray.length; countj++) {
                            // A part that is not an integer throws NumberFormatException, which
                            // stops the whole refresh.
                            monthlyhabitsstring.add(Integer.parseInt(monthstringarray[countj]));
                        }
                    }
                    // checkedCount maps a day key to the amount recorded on that day; it is read
                    // for every habit but only the amount branches use it.
                    HashMap<Long, Integer> count_times =
                            Room_database_habits
                                    .getInstance(getContext())
                                    .getHabitDao().getItems().get(i).checkedCount;

                    // A missing map becomes an empty one, so containsKey and size() need no null
                    // check further down.
                    if (count_times == null) {
                        count_times = new HashMap<>();
                    }

                    // Collects the runs found for this habit in day order; only its last element
                    // is shown.
                    ArrayList<Integer> streaks = new ArrayList<>();
                    ArrayList<Long> timestamps = getTimestamps(i);
                    // Declared but not filled by any branch below.
                    ArrayList<Long> timestamps_plus_nulltime = new ArrayList<>();
                    // The clock is read once per habit, so every day boundary computed for this
                    // habit uses the same current moment.
                    long time = System.currentTimeMillis();

                    // One day before today's start value; the bad-habit branch measures its final
                    // gap up to this point.
                    long nulltimeadjustedtimedaybefore =
                            DateUtils.startOfDay(time) - TimeUnit.DAYS.toMillis(1);
                    // Today's start value; the good-habit branches loop from the creation day up
                    // to and including this day.
                    long nulltimeadjustedtimenow = DateUtils.startOfDay(time);

                    // For a bad habit each timestamp is a recorded day, and the streak is the
                    // number of clean days between recorded days.
                    if (getHabitField(6, i).equals("bad")) {
                        // With two or more timestamps there is a gap before the first, gaps
                        // between each pair, and a gap after the last.
                        if (timestamps.size() > 1) {

                            // Field 2 is the habit's creation time; the first gap runs from the
                            // creation day to the first recorded day.
                            long timediff =
                                    DateUtils.startOfDay(timestamps.get(0))
                                            - DateUtils.startOfDay(Long.parseLong(getHabitField(2,
                                                    i)));
                            // Clamps a negative difference, such as a recorded day earlier than
                            // the creation day, to zero days.
                            timediff = Math.max(timediff, 0);

                            // toDays truncates, so a difference of, say, 2.5 days counts as 2.
                            streaks.add((int) TimeUnit.MILLISECONDS.toDays(timediff));

                            //If several entries loop over them with counter.
                            for (int countj = 1; countj < timestamps.size(); countj++) {
                                // One day is subtracted so that adjacent recorded days give a gap
                                // of 0; for example days 5 and 6 give 6 - 5 - 1 = 0, and days 3
                                // and 5 give 1.
                                timediff =
                                        (DateUtils.startOfDay(timestamps.get(countj))
                                                - DateUtils.startOfDay(
                                                timestamps.get(countj - 1)) - TimeUnit.DAYS.toMillis(1));
                                // Clamping also turns a duplicate day or an out-of-order pair into
                                // 0 instead of a negative run.
                                timediff = Math.max(timediff, 0);

                                streaks.add((int) TimeUnit.MILLISECONDS.toDays(timediff));
                            }
                            // The final gap ends yesterday, not today. Example: created on day 0,
                            // recorded on days 3 and 5, today day 10: the runs are 3, 1 and 9 - 5
                            // = 4, and 4 is shown.
                            timediff =
                                    nulltimeadjustedtimedaybefore
                                            - DateUtils.startOfDay(
                                            timestamps.get(timestamps.size() - 1));
                            // A recorded day of today gives yesterday minus today, a negative
                            // value, which is clamped to 0.
                            timediff = Math.max(timediff, 0);

                            streaks.add((int) TimeUnit.MILLISECONDS.toDays(timediff));

                            //If only one timestamp show that one as streak
                        } else if (timestamps.size() == 1) {
                            long timediff =
                                    DateUtils.startOfDay(timestamps.get(0))
                                            - DateUtils.startOfDay(Long.parseLong(getHabitField(2,
                                                    i)));
                            timediff = Math.max(timediff, 0);

                            streaks.add((int) TimeUnit.MILLISECONDS.toDays(timediff));

                            // For example, created on day 0, one recorded day on day 4, today day
                            // 7: the runs are 4 and 6 - 4 = 2, and 2 is shown.
                            timediff =
                                    nulltimeadjustedtimedaybefore
                                            - DateUtils.startOfDay(timestamps.get(0));
                            timediff = Math.max(timediff, 0);

                            streaks.add((int) TimeUnit.MILLISECONDS.toDays(timediff));

                        } else {
                            // With no recorded days the streak runs from the creation day to
                            // today; a habit created four days ago shows 4.
                            long timediff =
                                    nulltimeadjustedtimenow
                                            - DateUtils.startOfDay(Long.parseLong(getHabitField(2,
                                                    i)));
                            timediff = Math.max(timediff, 0);

                            streaks.add((int) TimeUnit.MILLISECONDS.toDays(timediff));
                        }
                    } else if (getHabitField(7, i).equals("yes/no")) {
                        // This is the same list as timestamps, fetched again through
                        // getTimestamps.
                        ArrayList<Long> timestamplist = getTimestamps(i);
                        // everyday: every day from creation to today must have a check.
                        if (getHabitField(8, i).equals("everyday")) {
                            // The creation day is used as day 0 of the walk.
                            long timeofcreation =
                                    DateUtils.startOfDay(Long.parseLong(getHabitField(2, i)));
                            // Both operands go through DateUtils.startOfDay again, so timediff is
                            // the span between two day-start values.
                            long timediff =
                                    DateUtils.startOfDay(nulltimeadjustedtimenow)
                                            - DateUtils.startOfDay(timeofcreation);
                            // Adding one day makes the walk include today; created two days ago
                            // gives 2 + 1 = 3 days, so j takes 0, 1 and 2.
                            timediff = timediff + TimeUnit.DAYS.toMillis(1);
                            //For all the dates -> If entry at date -> counter + 1, else counter = 0

                            Calendar cal = Calendar.getInstance();

                            long lightstreak = 0;

                            // One day in milliseconds; a span that is a whole multiple of it needs
                            // no adjustment.
                            long timeslot = TimeUnit.DAYS.toMillis(1);
                            long starttime = timediff;
                            // Only a span that is not a whole number of days is passed to
                            // UiUtils.computeTimeSlot, and its result becomes the span the loop
                            // walks.
                            if (starttime % timeslot != 0) {
                                starttime = UiUtils.computeTimeSlot(TimeUnit.DAYS, 1, starttime, timeslot,
                                        starttime);
                            }

                            // toDays truncates the span, so the loop runs once per whole day from
                            // the creation day.
                            for (int j = 0; j < TimeUnit.MILLISECONDS.toDays(starttime); j++) {
                                long temptime = DateUtils.startOfDay(timeofcreation);
                                // Each day is found by adding j days to the creation day and
                                // taking its start value again.
                                cal.setTimeInMillis(DateUtils.startOfDay(temptime + TimeUnit.DAYS.toMillis(j)));
                                // binarySearch needs timestamplist in ascending order, and it
                                // finds a day only if the list holds exactly this start value; a
                                // raw time within the day does not match.
                                int containst =
                                        Collections.binarySearch(timestamplist,
                                                DateUtils.startOfDay(cal.getTimeInMillis()));
                                if (containst >= 0) {
                                    lightstreak++;
                                } else {
                                    // A day without a check closes the current run; the run is
                                    // kept in streaks and counting starts again at 0.
                                    streaks.add((int) lightstreak);
                                    lightstreak = 0;
                                }
                            }
                            // The open run is appended last, so the shown value is the run ending
                            // today. Example: checks on days 0, 1 and 2 with today day 3 unchecked
                            // gives runs 3 then 0, and 0 is shown.
                            if (lightstreak >= 0) streaks.add((int) lightstreak);

                        } else if (getHabitField(8, i).equals("daysperweek")) {
                            long timeofcreation =
                                    DateUtils.startOfDay(Long.parseLong(getHabitField(2, i)));
                            long timediff =
                                    DateUtils.startOfDay(nulltimeadjustedtimenow)
                                            - DateUtils.startOfDay(timeofcreation);
                            timediff = timediff + TimeUnit.DAYS.toMillis(1);
                            //For all the dates -> If entry at date -> counter + 1, else counter = 0

                            Calendar cal = Calendar.getInstance();

                            long lightstreak = 0;

                            // A copy of the timestamps reduced to day start values, which is what
                            // UiUtils.listContainsTime is given to search.
                            ArrayList<Long> timelist = new ArrayList<>();

                            for (int j = 0; j < timestamplist.size(); j++) {
                                timelist.add(DateUtils.startOfDay(timestamplist.get(j)));
                            }

                            // Same span handling as in the everyday branch.
                            long timeslot = TimeUnit.DAYS.toMillis(1);
                            long starttime = timediff;
                            if (starttime % timeslot != 0) {
                                starttime = UiUtils.computeTimeSlot(TimeUnit.DAYS, 1, starttime, timeslot,
                                        starttime);
                            }

                            // Walks each day from the creation day, inclusive of today, checking
                            // the weekday against the schedule.
                            for (int j = 0; j < TimeUnit.MILLISECONDS.toDays(starttime); j++) {
                                long temptime = DateUtils.startOfDay(timeofcreation);
                                // The weekday comes from a default Calendar, so it follows the
                                // device's time zone.
                                cal.setTimeInMillis(DateUtils.startOfDay(temptime + TimeUnit.DAYS.toMillis(j)));
                                // The seven branches below differ only in the weekday and its
                                // two-letter code.
                                if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                                    // The schedule test is a substring search on field 10, so for
                                    // a schedule such as "Mo_We" both Monday and Wednesday are
                                    // required days.
                                    if (getHabitField(10, i).contains("Mo")) {
                                        // listContainsTime is given the day offset j, the creation
                                        // day and the normalised list, and decides whether that
                                        // day holds a check.
                                        if (UiUtils.listContainsTime(TimeUnit.DAYS,
                                                j,
                                                DateUtils.startOfDay(timeofcreation),
                                                timelist)) {
                                            lightstreak++;
                                        } else {
                                            // A required weekday without a check closes the run.
                                            streaks.add((int) lightstreak);
                                            lightstreak = 0;
                                        }
                                    } else {
                                        // A weekday not in the schedule needs no check and adds
                                        // one to the run; with "Mo_We", a Tuesday counts even with
                                        // nothing recorded.
                                        lightstreak++;
                                    }
                                } else if (cal.get(Calendar.DAY_OF_WEEK) ==
                                        Calendar.TUESDAY) {
                                    // Tuesday, code "Tu".
                                    if (getHabitField(10, i).contains("Tu")) {
                                        if (UiUtils.listContainsTime(TimeUnit.DAYS,
                                                j,
                                                DateUtils.startOfDay(timeofcreation),
                                                timelist)) {
                                            lightstreak++;
                                        } else {
                                            streaks.add((int) lightstreak);
                                            lightstreak = 0;
                                        }
                                    } else {
                                        lightstreak++;
                                    }
                                } else if (cal.get(Calendar.DAY_OF_WEEK) ==
                                        Calendar.WEDNESDAY) {
                                    // Wednesday, code "We".
                                    if (getHabitField(10, i).contains("We")) {
                                        if (UiUtils.listContainsTime(TimeUnit.DAYS,
                                                j,
                                                DateUtils.startOfDay(timeofcreation),
                                                timelist)) {
                                            lightstreak++;
                                        } else {
                                            streaks.add((int) lightstreak);
                                            lightstreak = 0;
                                        }
                                    } else {
                                        lightstreak++;
                                    }
                                } else if (cal.get(Calendar.DAY_OF_WEEK) ==
                                        Calendar.THURSDAY) {
                                    // Thursday, code "Th".
                                    if (getHabitField(10, i).contains("Th")) {
                                        if (UiUtils.listContainsTime(TimeUnit.DAYS,
                                                j,
                                                DateUtils.startOfDay(timeofcreation),
                                                timelist)) {
                                            lightstreak++;
                                        } else {
                                            streaks.add((int) lightstreak);
                                            lightstreak = 0;
                                        }
                                    } else {
                                        lightstreak++;
                                    }
                                } else if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                                    // Friday, code "Fr".
                                    if (getHabitField(10, i).contains("Fr")) {
                                        if (UiUtils.listContainsTime(TimeUnit.DAYS,
                                                j,
                                                DateUtils.startOfDay(timeofcreation),
                                                timelist)) {
                                            lightstreak++;
                                        } else {
                                            streaks.add((int) lightstreak);
                                            lightstreak = 0;
                                        }
                                    } else {
                                        lightstreak++;
                                    }
                                } else if (cal.get(Calendar.DAY_OF_WEEK) ==
                                        Calendar.SATURDAY) {
                                    // Saturday, code "Sa".
                                    if (getHabitField(10, i).contains("Sa")) {
                                        if (UiUtils.listContainsTime(TimeUnit.DAYS,
                                                j,
                                                DateUtils.startOfDay(timeofcreation),
                                                timelist)) {
                                            lightstreak++;
                                        } else {
                                            streaks.add((int) lightstreak);
                                            lightstreak = 0;
                                        }
                                    } else {
                                        lightstreak++;
                                    }
                                } else if (cal.get(Calendar.DAY_OF_WEEK) ==
                                        Calendar.SUNDAY) {
                                    // Sunday, code "Su".
                                    if (getHabitField(10, i).contains("Su")) {
                                        if (UiUtils.listContainsTime(TimeUnit.DAYS,
                                                j,
                                                DateUtils.startOfDay(timeofcreation),
                                                timelist)) {
                                            lightstreak++;
                                        } else {
                                            streaks.add((int) lightstreak);
                                            lightstreak = 0;
                                        }
                                    } else {
                                        lightstreak++;
                                    }
                                }
                            }
                            // Appends the run still open at today, which becomes the shown value.
                            if (lightstreak >= 0) streaks.add((int) lightstreak);
                        } else if (getHabitField(8, i).equals("everyndays")) {
                            long timeofcreation =
                                    DateUtils.startOfDay(Long.parseLong(getHabitField(2, i)));
                            long timediff =
                                    DateUtils.startOfDay(nulltimeadjustedtimenow)
                                            - DateUtils.startOfDay(timeofcreation);
                            timediff = timediff + TimeUnit.DAYS.toMillis(1);
                            //For all the dates -> If entry at date -> counter + 1, else counter = 0

                            Calendar cal = Calendar.getInstance();

                            long lightstreak = 0;

                            // Built the same way as in daysperweek, but the search below runs on
                            // timestamplist itself.
                            ArrayList<Long> timelist = new ArrayList<>();

                            for (int j = 0; j < timestamplist.size(); j++) {
                                timelist.add(DateUtils.startOfDay(timestamplist.get(j)));
                            }
                            long timeslot = TimeUnit.DAYS.toMillis(1);
                            long starttime = timediff;
                            if (starttime % timeslot != 0) {
                                starttime = UiUtils.computeTimeSlot(TimeUnit.DAYS, 1, starttime, timeslot,
                                        starttime);
                            }

                            // Walks each day from the creation day to today.
                            for (int j = 0; j < TimeUnit.MILLISECONDS.toDays(starttime); j++) {
                                long temptime = DateUtils.startOfDay(timeofcreation);
                                cal.setTimeInMillis(DateUtils.startOfDay(temptime + TimeUnit.DAYS.toMillis(j)));
                                // Needs timestamplist in ascending order and an exact match with
                                // the day start value.
                                int containst =
                                        Collections.binarySearch(timestamplist,
                                                DateUtils.startOfDay(cal.getTimeInMillis()));
                                if (containst >= 0) {
                                    lightstreak++;
                                } else if (timestamplist.size() > 0) {
                                    // A miss returns -(insertion point) - 1, so -containst - 2 is
                                    // the index of the last entry below the day. Example: list
                                    // [100, 300], key 200: insertion point 1, result -2, min_index
                                    // 0, so entry 100.
                                    int min_index = -containst - 2;

                                    // A negative index means no check lies before this day, so the
                                    // run closes.
                                    if (min_index < 0) {
                                        streaks.add((int) lightstreak);
                                        lightstreak = 0;
                                    } else {
                                        long lasttime =
                                                timestamplist.get(min_index);
                                        // The gap from the last earlier check must be under n
                                        // days. Example with n = 3: last check on day 10, day 12
                                        // is 2 days on and counts, day 13 is 3 days on and closes
                                        // the run.
                                        if (DateUtils.startOfDay(
                                                cal.getTimeInMillis()) -
                                                DateUtils.startOfDay(lasttime) <
                                                TimeUnit.DAYS.toMillis(1)
                                                        * Long.parseLong(getHabitField(10, i))) {
                                            lightstreak++;
                                        } else {
                                            streaks.add((int) lightstreak);
                                            lightstreak = 0;
                                        }
                                    }
                                } else {
                                    // With no checks at all, every day closes the run, so the
                                    // shown value is 0.
                                    streaks.add((int) lightstreak);
                                    lightstreak = 0;
                                }
                            }
                            if (lightstreak >= 0) streaks.add((int) lightstreak);
                        } else if (getHabitField(8, i).equals("dayspermonth")) {
                            Calendar cal = Calendar.getInstance();

                            long timeofcreation =
                                    DateUtils.startOfDay(Long.parseLong(getHabitField(2, i)));
                            long timediff =
                                    DateUtils.startOfDay(nulltimeadjustedtimenow)
                                            - DateUtils.startOfDay(timeofcreation);
                            timediff = timediff + TimeUnit.DAYS.toMillis(1);

                            long lightstreak = 0;

                            // Filled with normalised timestamps but not read by this branch.
                            ArrayList<Long> timelist = new ArrayList<>();

                            for (int j = 0; j < timestamplist.size(); j++) {
                                timelist.add(DateUtils.startOfDay(timestamplist.get(j)));
                            }

                            long timeslot = TimeUnit.DAYS.toMillis(1);
                            long starttime = timediff;
                            if (starttime % timeslot != 0) {
                                starttime = UiUtils.computeTimeSlot(TimeUnit.DAYS, 1, starttime, timeslot,
                                        starttime);
                            }

                            // Walks each day from the creation day to today.
                            for (int j = 0; j < TimeUnit.MILLISECONDS.toDays(starttime); j++) {
                                long temptime = DateUtils.startOfDay(timeofcreation);
                                cal.setTimeInMillis(DateUtils.startOfDay(temptime + TimeUnit.DAYS.toMillis(j)));
                                // DAY_OF_MONTH runs from 1 to 31 and is boxed to Integer, so
                                // contains compares by value with the parsed schedule; with [1,
                                // 15], only the 1st and 15th need a check.
                                if (monthlyhabitsstring.contains(cal.get(
                                        Calendar.DAY_OF_MONTH))) {
                                    // Needs timestamplist in ascending order and an exact day
                                    // start value, as in the everyday branch.
                                    int containst =
                                            Collections.binarySearch(timestamplist,
                                                    DateUtils.startOfDay(cal.getTimeInMillis()));
                                    if (containst >= 0) {
                                        lightstreak++;
                                    } else {
                                        // A scheduled day with no check closes the run.
                                        streaks.add((int) lightstreak);
                                        lightstreak = 0;
                                    }
                                } else {
                                    // An unscheduled day adds to the run without a check.
                                    lightstreak++;
                                }
                            }
                            if (lightstreak >= 0) streaks.add((int) lightstreak);
                        }
                    } else if (getHabitField(7, i).equals("amount")) {
                        // everyday: every day from creation to today must reach the target.
                        if (getHabitField(8, i).equals("everyday")) {
                            long timeofcreation =
                                    DateUtils.startOfDay(Long.parseLong(getHabitField(2, i)));
                            long timediff =
                                    DateUtils.startOfDay(nulltimeadjustedtimenow)
                                            - DateUtils.startOfDay(timeofcreation);
                            timediff = timediff + TimeUnit.DAYS.toMillis(1);
                            //For all the dates -> If entry at date -> counter + 1, else counter = 0

                            Calendar cal = Calendar.getInstance();

                            long lightstreak = 0;

                            long timeslot = TimeUnit.DAYS.toMillis(1);
                            long starttime = timediff;
                            if (starttime % timeslot != 0) {
                                starttime = UiUtils.computeTimeSlot(TimeUnit.DAYS, 1, starttime, timeslot,
                                        starttime);
                            }

                            // Walks each day from the creation day, inclusive of today.
                            for (int j = 0; j < TimeUnit.MILLISECONDS.toDays(starttime); j++) {
                                long temptime = DateUtils.startOfDay(timeofcreation);
                                cal.setTimeInMillis(DateUtils.startOfDay(temptime + TimeUnit.DAYS.toMillis(j)));
                                // The key is the day start value, so counts must have been stored
                                // under that same value to be found.
                                if (count_times.containsKey(
                                        DateUtils.startOfDay(cal.getTimeInMillis()))) {
                                    // For example, a target of 5 with 5 recorded extends the run,
                                    // while 4 closes it.
                                    if (count_times.get(
                                            DateUtils.startOfDay(
                                                    cal.getTimeInMillis()))
                                            >=
                                            Integer.parseInt(getHabitField(9, i))) {
                                        lightstreak++;
                                    } else {
                                        streaks.add((int) lightstreak);
                                        lightstreak = 0;
                                    }
                                } else {
                                    // A day with no entry at all also closes the run.
                                    streaks.add((int) lightstreak);
                                    lightstreak = 0;
                                }
                            }
                            // Appends the run still open at today.
                            if (lightstreak >= 0) streaks.add((int) lightstreak);
                        } else if (getHabitField(8, i).equals("daysperweek")) {
                            long timeofcreation =
                                    DateUtils.startOfDay(Long.parseLong(getHabitField(2, i)));
                            long timediff =
                                    DateUtils.startOfDay(nulltimeadjustedtimenow)
                                            - DateUtils.startOfDay(timeofcreation);
                            timediff = timediff + TimeUnit.DAYS.toMillis(1);
                            //For all the dates -> If entry at date -> counter + 1, else counter = 0

                            Calendar cal = Calendar.getInstance();

                            long lightstreak = 0;

                            long timeslot = TimeUnit.DAYS.toMillis(1);
                            long starttime = timediff;
                            if (starttime % timeslot != 0) {
                                starttime = UiUtils.computeTimeSlot(TimeUnit.DAYS, 1, starttime, timeslot,
                                        starttime);
                            }

                            // Walks each day from the creation day, inclusive of today.
                            for (int j = 0; j < TimeUnit.MILLISECONDS.toDays(starttime); j++) {
                                long temptime = DateUtils.startOfDay
                                        (timeofcreation);
                                cal.setTimeInMillis(DateUtils.startOfDay(
                                        temptime + TimeUnit.DAYS.toMillis(j)));
                                // The seven branches below differ only in the weekday and its
                                // two-letter code.
                                if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                                    if (getHabitField(10, i).contains("Mo")) {
                                        // mapContainsTime receives the day offset j, the creation
                                        // day and the map, and decides whether day j has an entry.
                                        if (UiUtils.mapContainsTime(TimeUnit.DAYS,
                                                j,
                                                DateUtils.startOfDay(timeofcreation),
                                                count_times)) {
                                            // The day key is rebuilt from the creation day plus j
                                            // days, the same way the loop built cal's time.
                                            long adjustedtime =
                                                    DateUtils.startOfDay(timeofcreation);
                                            adjustedtime = DateUtils.startOfDay((adjustedtime + TimeUnit.DAYS.toMillis(j)));
                                            // The stored count is unboxed and compared with the
                                            // target from field 9.
                                            if (count_times.get(DateUtils.startOfDay(adjustedtime)) >=
                                                    Integer.parseInt(getHabitField(9, i))) {
                                                lightstreak++;
                                            } else {
                                                streaks.add((int) lightstreak);
                                                lightstreak = 0;
                                            }
                                        } else {
                                            // A scheduled weekday with no entry closes the run.
                                            streaks.add((int) lightstreak);
                                            lightstreak = 0;
                                        }
                                    } else {
                                        // A weekday outside the schedule adds to the run.
                                        lightstreak++;
                                    }
                                } else if (cal.get(Calendar.DAY_OF_WEEK) ==
                                        Calendar.TUESDAY) {
                                    // Tuesday, code "Tu".
                                    if (getHabitField(10, i).contains("Tu")) {
                                        if (UiUtils.mapContainsTime(TimeUnit.DAYS,
                                                j,
                                                DateUtils.startOfDay(timeofcreation),
                                                count_times)) {
                                            long adjustedtime =
                                                    DateUtils.startOfDay(timeofcreation);
                                            adjustedtime = DateUtils.startOfDay((adjustedtime + TimeUnit.DAYS.toMillis(j)));
                                            if (count_times.get(DateUtils.startOfDay(adjustedtime)) >=
                                                    Integer.parseInt(getHabitField(9, i))) {
                                                lightstreak++;
                                            } else {
                                                streaks.add((int) lightstreak);
                                                lightstreak = 0;
                                            }
                                        } else {
                                            streaks.add((int) lightstreak);
                                            lightstreak = 0;
                                        }
                                    } else {
                                        lightstreak++;
                                    }
                                } else if (cal.get(Calendar.DAY_OF_WEEK) ==
                                        Calendar.WEDNESDAY) {
                                    // Wednesday, code "We".
                                    if (getHabitField(10, i).contains("We")) {
                                        if (UiUtils.mapContainsTime(TimeUnit.DAYS,
                                                j,
                                                DateUtils.startOfDay(timeofcreation),
                                                count_times)) {
                                            long adjustedtime =
                                                    DateUtils.startOfDay(timeofcreation);
                                            adjustedtime = DateUtils.startOfDay((adjustedtime + TimeUnit.DAYS.toMillis(j)));
                                            if (count_times.get(DateUtils.startOfDay(adjustedtime)) >=
                                                    Integer.parseInt(getHabitField(9, i))) {
                                                lightstreak++;
                                            } else {
                                                streaks.add((int) lightstreak);
                                                lightstreak = 0;
                                            }
                                        } else {
                                            streaks.add((int) lightstreak);
                                            lightstreak = 0;
                                        }
                                    } else {
                                        lightstreak++;
                                    }
                                } else if (cal.get(Calendar.DAY_OF_WEEK) ==
                                        Calendar.THURSDAY) {
                                    // Thursday, code "Th".
                                    if (getHabitField(10, i).contains("Th")) {
                                        if (UiUtils.mapContainsTime(TimeUnit.DAYS,
                                                j,
                                                DateUtils.startOfDay(timeofcreation),
                                                count_times)) {
                                            long adjustedtime =
                                                    DateUtils.startOfDay(timeofcreation);
                                            adjustedtime = DateUtils.startOfDay((adjustedtime + TimeUnit.DAYS.toMillis(j)));
                                            if (count_times.get(DateUtils.startOfDay(adjustedtime)) >=
                                                    Integer.parseInt(getHabitField(9, i))) {
                                                lightstreak++;
                                            } else {
                                                streaks.add((int) lightstreak);
                                                lightstreak = 0;
                                            }
                                        } else {
                                            streaks.add((int) lightstreak);
                                            lightstreak = 0;
                                        }
                                    } else {
                                        lightstreak++;
                                    }
                                } else if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                                    // Friday, code "Fr".
                                    if (getHabitField(10, i).contains("Fr")) {
                                        if (UiUtils.mapContainsTime(TimeUnit.DAYS,
                                                j,
                                                DateUtils.startOfDay(timeofcreation),
                                                count_times)) {
                                            long adjustedtime =
                                                    DateUtils.startOfDay(timeofcreation);
                                            adjustedtime = DateUtils.startOfDay((adjustedtime + TimeUnit.DAYS.toMillis(j)));
                                            if (count_times.get(DateUtils.startOfDay(adjustedtime)) >=
                                                    Integer.parseInt(getHabitField(9, i))) {
                                                lightstreak++;
                                            } else {
                                                streaks.add((int) lightstreak);
                                                lightstreak = 0;
                                            }
                                        } else {
                                            streaks.add((int) lightstreak);
                                            lightstreak = 0;
                                        }
                                    } else {
                                        lightstreak++;
                                    }
                                } else if (cal.get(Calendar.DAY_OF_WEEK) ==
                                        Calendar.SATURDAY) {
                                    // Saturday, code "Sa".
                                    if (getHabitField(10, i).contains("Sa")) {
                                        if (UiUtils.mapContainsTime(TimeUnit.DAYS,
                                                j,
                                                DateUtils.startOfDay(timeofcreation),
                                                count_times)) {
                                            long adjustedtime =
                                                    DateUtils.startOfDay(timeofcreation);
                                            adjustedtime = DateUtils.startOfDay((adjustedtime + TimeUnit.DAYS.toMillis(j)));
                                            if (count_times.get(DateUtils.startOfDay(adjustedtime)) >=
                                                    Integer.parseInt(getHabitField(9, i))) {
                                                lightstreak++;
                                            } else {
                                                streaks.add((int) lightstreak);
                                                lightstreak = 0;
                                            }
                                        } else {
                                            streaks.add((int) lightstreak);
                                            lightstreak = 0;
                                        }
                                    } else {
                                        lightstreak++;
                                    }
                                } else if (cal.get(Calendar.DAY_OF_WEEK) ==
                                        Calendar.SUNDAY) {
                                    // Sunday, code "Su".
                                    if (getHabitField(10, i).contains("Su")) {
                                        if (UiUtils.mapContainsTime(TimeUnit.DAYS,
                                                j,
                                                DateUtils.startOfDay(timeofcreation),
                                                count_times)) {
                                            long adjustedtime =
                                                    DateUtils.startOfDay(timeofcreation);
                                            adjustedtime = DateUtils.startOfDay((adjustedtime + TimeUnit.DAYS.toMillis(j)));
                                            if (count_times.get(DateUtils.startOfDay(adjustedtime)) >=
                                                    Integer.parseInt(getHabitField(9, i))) {
                                                lightstreak++;
                                            } else {
                                                streaks.add((int) lightstreak);
                                                lightstreak = 0;
                                            }
                                        } else {
                                            streaks.add((int) lightstreak);
                                            lightstreak = 0;
                                        }
                                    } else {
                                        lightstreak++;
                                    }
                                }
                            }
                            // Appends the run still open at today.
                            if (lightstreak >= 0) streaks.add((int) lightstreak);
                        } else if (getHabitField(8, i).equals("everyndays")) {
                            long timeofcreation =
                                    DateUtils.startOfDay(Long.parseLong(getHabitField(2, i)));
                            long timediff =
                                    DateUtils.startOfDay(nulltimeadjustedtimenow)
                                            - DateUtils.startOfDay(timeofcreation);
                            timediff = timediff + TimeUnit.DAYS.toMillis(1);
                            //For all the dates -> If entry at date -> counter + 1, else counter = 0

                            Calendar cal = Calendar.getInstance();

                            long lightstreak = 0;

                            long timeslot = TimeUnit.DAYS.toMillis(1);
                            long starttime = timediff;
                            if (starttime % timeslot != 0) {
                                starttime = UiUtils.computeTimeSlot(TimeUnit.DAYS, 1, starttime, timeslot,
                                        starttime);
                            }

                            // Walks each day from the creation day to today.
                            for (int j = 0; j < TimeUnit.MILLISECONDS.toDays(starttime); j++) {
                                long temptime = DateUtils.startOfDay(timeofcreation);
                                cal.setTimeInMillis(DateUtils.startOfDay(temptime + TimeUnit.DAYS.toMillis(j)));
                                // Both halves of the OR are the same test: an entry exists for
                                // this day and isCountMet finds it at or above the target.
                                if (count_times.containsKey(
                                        DateUtils.startOfDay(
                                                cal.getTimeInMillis())) &&
                                        isCountMet(DateUtils.startOfDay(cal.getTimeInMillis()), i, count_times) ||
                                        (count_times.containsKey(
                                                DateUtils.startOfDay(
                                                        cal.getTimeInMillis())) &&
                                                isCountMet(
                                                        DateUtils.startOfDay(
                                                                cal.getTimeInMillis()), i, count_times))) {
                                    lightstreak++;
                                } else {
                                    // The look-back runs only when some day has a count recorded.
                                    if (count_times.size() > 0) {
                                        long okjustedtime =
                                                DateUtils.startOfDay
                                                        (cal.getTimeInMillis());
                                        // countj runs from 1 to n - 1, where n is field 10; with n
                                        // = 3 the two days before the current one are checked.
                                        for (int countj = 1; countj < Integer
                                                .parseInt
                                                        (getHabitField(10, i)); countj++) {
                                            // Each earlier day in that window whose count meets
                                            // the target adds one to the run before it is
                                            // recorded.
                                            if (count_times.containsKey(
                                                    okjustedtime - TimeUnit.DAYS.toMillis(countj)) && count_times.get(
                                                    okjustedtime - TimeUnit.DAYS.toMillis(countj)) >= Integer.parseInt(
                                                    getHabitField(9, i))) {
                                                lightstreak++;
                                            }
                                        }

                                        // The run, including any look-back additions, is stored
                                        // before counting restarts.
                                        streaks.add((int) lightstreak);
                                    } else {
                                        streaks.add((int) lightstreak);
                                    }
                                    // Counting restarts at 0 after every failed day, whichever
                                    // path stored the run.
                                    lightstreak = 0;
                                }
                            }
                            // Appends the run still open at today.
                            if (lightstreak >= 0) streaks.add((int) lightstreak);
                        } else if (getHabitField(8, i).equals("dayspermonth")) {
                            Calendar cal = Calendar.getInstance();

                            long timeofcreation =
                                    DateUtils.startOfDay(Long.parseLong(getHabitField(2, i)));
                            long timediff =
                                    DateUtils.startOfDay(nulltimeadjustedtimenow)
                                            - DateUtils.startOfDay(timeofcreation);
                            timediff = timediff + TimeUnit.DAYS.toMillis(1);

                            long lightstreak = 0;

                            long timeslot = TimeUnit.DAYS.toMillis(1);
                            long starttime = timediff;
                            if (starttime % timeslot != 0) {
                                starttime = UiUtils.computeTimeSlot(TimeUnit.DAYS, 1, starttime, timeslot,
                                        starttime);
                            }

                            // Walks each day from the creation day to today.
                            for (int j = 0; j < TimeUnit.MILLISECONDS.toDays(starttime); j++) {
                                long temptime = DateUtils.startOfDay(timeofcreation);
                                cal.setTimeInMillis(DateUtils.startOfDay(temptime + TimeUnit.DAYS.toMillis(j)));
                                // Same day-of-month test as in the yes/no dayspermonth branch,
                                // using the list built at the top of the loop.
                                if (monthlyhabitsstring.contains(cal.get(
                                        Calendar.DAY_OF_MONTH))) {
                                    // isCountMet repeats the containsKey test and then compares
                                    // the count with field 9.
                                    if (count_times.containsKey(
                                            DateUtils.startOfDay(
                                                    cal.getTimeInMillis())) &&
                                            isCountMet(
                                                    DateUtils.startOfDay(
                                                            cal.getTimeInMillis()), i, count_times)) {
                                        lightstreak++;
                                    } else {
                                        // A scheduled day below the target, or with no entry,
                                        // closes the run.
                                        streaks.add((int) lightstreak);
                                        lightstreak = 0;
                                    }
                                } else {
                                    // A day not in the schedule adds to the run.
                                    lightstreak++;
                                }
                            }
                            // Appends the run still open at today.
                            if (lightstreak >= 0) streaks.add((int) lightstreak);
                        }
                    } else if (getHabitField(7, i).equals("timer")) {
                        // No streak is computed for timer habits: their card shows 0.
                        streaks.add(0);
                    }

                    // The last element is the run that reaches today, so earlier runs in streaks
                    // are computed but not shown.
                    int streakshow = streaks.get(streaks.size() - 1);
                    String habitname = habits.get(i).name;
                    // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                    // IllegalArgumentException for a color string it cannot parse.
                    int colornumberofhabit =
                            Color.parseColor(habits.get(i).color);
                    // Each card holds the icon, the shown streak, the name and the parsed color,
                    // in the same order as habits.
                    cards.add(new HabitCardItem(image, streakshow, habitname, colornumberofhabit));

                }
                // specify an adapter
                final RecyclerView.Adapter adapter = new HomeHabitAdapter(cards);
                // A new layout manager and adapter replace the previous ones on every refresh, so
                // the RecyclerView shows only the latest cards.
                recR.setLayoutManager(la);
                recR.setAdapter(adapter);

                ((HomeHabitAdapter) adapter).cardClickListener = new HomeCardHolder(HomeFragment.this);
            }
        }
    }

    /** The Home cards' click listener: the adapter opens the tapped habit through this fragment. */
    public static final class HomeCardHolder implements HomeHabitAdapter.HomeCardClickListener {
        /**
         * The fragment given at construction; refreshHabits passes itself, so each listener
         * belongs to the fragment that built the list.
         */
        public final HomeFragment this$0;

        /**
         * Needs the hosting fragment, which is stored once and not changed afterwards.
         */
        public HomeCardHolder(HomeFragment fragment) {
            this.this$0 = fragment;
        }
    }
}
