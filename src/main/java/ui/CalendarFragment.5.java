package ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galtator.android.R;
import com.galtator.android.Room_database_habits;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import compat.DrawableCache;
import util.ViewUtils;

/**
 * Shows one habit's calendar and year grid, picked by position from the habit list.
 */
public class CalendarFragment extends androidx.fragment.app.m implements androidx.appcompat.widget.t0_2.a_2 {

    public static final int STATIC_VALUE;
    /**
     * One cell per day of a leap year, 366 in all. Every fill and reset indexes up to 365.
     */
    public View[] dayViews;
    public Long startDate;
    public HashMap<Long, Integer> countsByDate;
    public ArrayList<Long> completedDates;
    public int position;
    public LineChart lineChart;
    public int tintColor;
    public Button dayButton1;
    public Button dayButton2;
    public Button dayButton3;
    public Button dayButton4;
    public Button dayButton5;
    public Button dayButton6;
    public Button dayButton29;
    public Button dayButton30;
    public Button dayButton31;
    public Button dayButton32;
    public Button dayButton33;
    public Button dayButton34;
    public Button dayButton35;
    public Button dayButton36;
    public Button dayButton37;
    public ArrayList<Integer> completedDays;
    public ArrayList<Integer> monthDays;

    public final void fillYearGrid() {
        // Both are dereferenced below, so the grid is left unchanged while either is null.
        if (O == null || m() == null) return;

        TextView yearTextView = O.findViewById(R.id.text_saying_which_year_to_show_in_a_good_habits_year);
        Button proLabel = O.findViewById(R.id.this_yearly_data_is_only_available_for_pro_users_pie_chart_view_home);

        if (new PremiumGate(m()).isPremium()) {
            proLabel.setVisibility(View.INVISIBLE);
            // Throws NumberFormatException if the label does not hold a plain integer year.
            int year = Integer.parseInt(yearTextView.getText().toString());
            Calendar calendar = Calendar.getInstance();
            // Only the year is changed, so the time of day stays at now. startOfDay below removes
            // it before comparing.
            calendar.set(Calendar.YEAR, year);
            Context context = m();
            Object lock = DrawableCache.LOCK;
            Drawable completedBg = DrawableCache.Loader.get(context,
                    R.drawable.back_ground_for_a_year_in_habits_yes);
            Drawable missedBg = DrawableCache.Loader.get(m(),
                    R.drawable.back_ground_for_a_year_in_habits_no);

            Calendar calendarCheckIfItIsLeapYear = Calendar.getInstance();
            calendarCheckIfItIsLeapYear.set(Calendar.YEAR, year);

            // A year has 366 as its actual maximum DAY_OF_YEAR only when it is a leap year.
            if (calendarCheckIfItIsLeapYear.getActualMaximum(Calendar.DAY_OF_YEAR) > 365) {
                if (getYearStatus().equals("past")) {
                    for (int i = 366;i>=1;i--) {
                        calendar.set(Calendar.DAY_OF_YEAR, i);
                        // The loop walks backwards from the last day, so it can stop at the first
                        // day before startDate. That return ends the whole method, and earlier
                        // cells keep whatever state they had before.
                        if (DateUtils.startOfDay(calendar.getTimeInMillis()) < DateUtils.startOfDay(startDate))
                            return;
                        dayViews[i-1].setVisibility(View.VISIBLE);
                        if (isCompletedOn(calendar.getTimeInMillis()))
                            dayViews[i-1].setBackground(completedBg);
                        else
                            dayViews[i-1].setBackground(missedBg);
                    }
                }
                else if (getYearStatus().equals("current")) {
                    // The current year is filled only up to today's day of year, using a fresh
                    // Calendar.
                    for (int i = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);i>=1;i--) {
                        calendar.set(Calendar.DAY_OF_YEAR, i);
                        if (DateUtils.startOfDay(calendar.getTimeInMillis()) < DateUtils.startOfDay(startDate))
                            return;
                        dayViews[i-1].setVisibility(View.VISIBLE);
                        if (isCompletedOn(calendar.getTimeInMillis()))
                            dayViews[i-1].setBackground(completedBg);
                        else
                            dayViews[i-1].setBackground(missedBg);
                    }
                }
            }
            else {
                // In a non-leap year, days after February 28 skip the cell reserved for February 29
                if (getYearStatus().equals("past")) {
                    for (int i = 365;i>=1;i--) {
                        calendar.set(Calendar.DAY_OF_YEAR, i);
                        if (DateUtils.startOfDay(calendar.getTimeInMillis()) < DateUtils.startOfDay(startDate))
                            return;
                        // Cell 59 is kept for February 29, so from March 1 (day 60) on, day i goes
                        // to cell i rather than i - 1. In a non-leap year cell 59 is never
                        // touched.
                        if (i > 59) {
                            dayViews[i].setVisibility(View.VISIBLE);
                            if (isCompletedOn(calendar.getTimeInMillis()))
                                dayViews[i].setBackground(completedBg);
                            else
                                dayViews[i].setBackground(missedBg);
                        } else {
                            dayViews[i-1].setVisibility(View.VISIBLE);
                            if (isCompletedOn(calendar.getTimeInMillis()))
                                dayViews[i-1].setBackground(completedBg);
                            else
                                dayViews[i-1].setBackground(missedBg);
                        }
                    }
                }
                else if (getYearStatus().equals("current")) {
                    for (int i = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);i>=1;i--) {
                        calendar.set(Calendar.DAY_OF_YEAR, i);
                        if (DateUtils.startOfDay(calendar.getTimeInMillis()) < DateUtils.startOfDay(startDate))
                            return;
                        if (i > 59) {
                            dayViews[i].setVisibility(View.VISIBLE);
                            if (isCompletedOn(calendar.getTimeInMillis()))
                                dayViews[i].setBackground(completedBg);
                            else
                                dayViews[i].setBackground(missedBg);
                        }
                        else {
                            dayViews[i-1].setVisibility(View.VISIBLE);
                            if (isCompletedOn(calendar.getTimeInMillis()))
                                dayViews[i-1].setBackground(completedBg);
                            else
                                dayViews[i-1].setBackground(missedBg);
                        }
                    }
                }
            }
        }
        else {
            // Without pro, the label stays visible over the preview and takes the habit's tint.
            proLabel.setVisibility(View.VISIBLE);
            proLabel.setBackgroundTintList(ColorStateList.valueOf(tintColor));
            int year = Integer.parseInt(yearTextView.getText().toString());
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            Context context = m();
            Object lock = DrawableCache.LOCK;
            Drawable completedBg = DrawableCache.Loader.get(context,
                    R.drawable.back_ground_for_a_year_in_habits_yes);
            Drawable missedBg = DrawableCache.Loader.get(m(),
                    R.drawable.back_ground_for_a_year_in_habits_no);

            // Without pro, the year grid is filled with a random preview
            Random random = new Random();

            Calendar calendarCheckIfItIsLeapYear = Calendar.getInstance();
            calendarCheckIfItIsLeapYear.set(Calendar.YEAR, year);

            if (calendarCheckIfItIsLeapYear.getActualMaximum(Calendar.DAY_OF_YEAR) > 365) {
                for (int i = 366;i>=1;i--) {
                    // nextInt(2) yields 0 or 1, so about half the preview cells show as completed.
                    // The pattern changes on every call.
                    int random1 = random.nextInt(2);
                    calendar.set(Calendar.DAY_OF_YEAR, i);
                    dayViews[i - 1].setVisibility(View.VISIBLE);
                    if (random1 == 0)
                        dayViews[i - 1].setBackground(completedBg);
                    else
                        dayViews[i - 1].setBackground(missedBg);
                }
            }
            else {
                // This uses the same cell layout as the pro grid, skipping cell 59 after February
                // 28.
                for (int i = 365;i>=1;i--) {
                    calendar.set(Calendar.DAY_OF_YEAR, i);

                    int random1 = random.nextInt(2);
                    if (i > 59) {
                        dayViews[i].setVisibility(View.VISIBLE);
                        if (random1 == 0)
                            dayViews[i].setBackground(completedBg);
                        else
                            dayViews[i].setBackground(missedBg);
                    } else {
                        dayViews[i-1].setVisibility(View.VISIBLE);

                        if (random1 == 0)
                            dayViews[i-1].setBackground(completedBg);
                        else
                            dayViews[i-1].setBackground(missedBg);
                    }
                }
            }
        }
    }


    public final void hideEmptyButtons() {
        // Empty buttons are hidden but keep their layout space. Buttons that have text are not
        // made visible again here.
        if (ViewUtils.textEquals(dayButton1,""))
            dayButton1.setVisibility(View.INVISIBLE);
        if (ViewUtils.textEquals(dayButton2,""))
            dayButton2.setVisibility(View.INVISIBLE);
        if (ViewUtils.textEquals(dayButton3,""))
            dayButton3.setVisibility(View.INVISIBLE);
        if (ViewUtils.textEquals(dayButton4,""))
            dayButton4.setVisibility(View.INVISIBLE);
        if (ViewUtils.textEquals(dayButton5,""))
            dayButton5.setVisibility(View.INVISIBLE);
        if (ViewUtils.textEquals(dayButton6,""))
            dayButton6.setVisibility(View.INVISIBLE);
        if (ViewUtils.textEquals(dayButton29,""))
            dayButton29.setVisibility(View.INVISIBLE);
        if (ViewUtils.textEquals(dayButton30,""))
            dayButton30.setVisibility(View.INVISIBLE);
        if (ViewUtils.textEquals(dayButton31,""))
            dayButton31.setVisibility(View.INVISIBLE);
        if (ViewUtils.textEquals(dayButton32,""))
            dayButton32.setVisibility(View.INVISIBLE);
        if (ViewUtils.textEquals(dayButton33,""))
            dayButton33.setVisibility(View.INVISIBLE);
        if (ViewUtils.textEquals(dayButton34,""))
            dayButton34.setVisibility(View.INVISIBLE);
        if (ViewUtils.textEquals(dayButton35,""))
            dayButton35.setVisibility(View.INVISIBLE);
        if (ViewUtils.textEquals(dayButton36,""))
            dayButton36.setVisibility(View.INVISIBLE);
        if (ViewUtils.textEquals(dayButton37,""))
            dayButton37.setVisibility(View.INVISIBLE);
    }

    public final void hideAllDayViews() {
        if (m() == null) return;
        // INVISIBLE keeps each cell's place in the grid, unlike GONE. This needs at least 366
        // entries in dayViews.
        for (int i = 0; i < 366; i++) {
            dayViews[i].setVisibility(View.INVISIBLE);
        }
    }

    public final int getFirstWeekdayOfMonth() {
        View view = O;
        if (view != null) {
            String[] finalMonthAndYear = UiUtils.splitText((TextView) view.findViewById(R.id.month_and_year_in_calender_for_good_habits), " ");
            Calendar calendarWhichMonth = Calendar.getInstance();
            // The label is expected as "Month Year", for example "March 2024", which gives month
            // index 2 and year 2024.
            calendarWhichMonth.set(Calendar.MONTH, getMonthIndex(finalMonthAndYear[0]));
            calendarWhichMonth.set(Calendar.YEAR, Integer.parseInt(finalMonthAndYear[1]));
            calendarWhichMonth.set(Calendar.DAY_OF_MONTH, calendarWhichMonth.getActualMinimum(Calendar.DAY_OF_MONTH));
            // Returns a Calendar.DAY_OF_WEEK value, from 1 (SUNDAY) to 7 (SATURDAY), or 0 when O
            // is null.
            return calendarWhichMonth.get(Calendar.DAY_OF_WEEK);
        }
        return 0;
    }

    public final String getFirstDayOfWeekName() {
        Calendar calendar = Calendar.getInstance();

        // Uses the default locale's first weekday. Any value not matched below, including SUNDAY,
        // gives "sunday".
        if (calendar.getFirstDayOfWeek() == Calendar.MONDAY)
            return "monday";
        if (calendar.getFirstDayOfWeek() == Calendar.TUESDAY)
            return "tuesday";
        if (calendar.getFirstDayOfWeek() == Calendar.WEDNESDAY)
            return "wednesday";
        if (calendar.getFirstDayOfWeek() == Calendar.THURSDAY)
            return "thursday";
        if (calendar.getFirstDayOfWeek() == Calendar.FRIDAY)
            return "friday";
        if (calendar.getFirstDayOfWeek() == Calendar.SATURDAY)
            return "saturday";

        return "sunday";
    }

    public final int getDaysInMonth() {
        View view = O;
        // Returns 1 rather than 0 when O is null.
        if (view == null) return 1;
        TextView monthAndYear = view.findViewById(R.id.month_and_year_in_calender_for_good_habits);
        Calendar c = Calendar.getInstance();
        String[] finalMonthAndYear = UiUtils.splitText(monthAndYear," ");
        c.set(Calendar.MONTH, getMonthIndex(finalMonthAndYear[0]));
        c.set(Calendar.YEAR, Integer.parseInt(finalMonthAndYear[1]));

        // Setting day 1 first keeps a day like the 31st from rolling the chosen month into the
        // next one before getActualMaximum runs.
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public final int getMonthIndex(String toCheckMonthName) {
        // Matching is exact and case-sensitive on English names. Anything unrecognised, not just
        // "December", maps to 11.
        if (toCheckMonthName.equals("January"))
            return 0;
        else if (toCheckMonthName.equals("February"))
            return 1;
        else if (toCheckMonthName.equals("March"))
            return 2;
        else if (toCheckMonthName.equals("April"))
            return 3;
        else if (toCheckMonthName.equals("May"))
            return 4;
        else if (toCheckMonthName.equals("June"))
            return 5;
        else if (toCheckMonthName.equals("July"))
            return 6;
        else if (toCheckMonthName.equals("August"))
            return 7;
        else if (toCheckMonthName.equals("September"))
            return 8;
        else if (toCheckMonthName.equals("October"))
            return 9;
        else if (toCheckMonthName.equals("November"))
            return 10;

        return 11;
    }

    /** Get the updated {@link HabitData#amounts} map.
     * @return The amount map */
    public final HashMap<Long, Integer> getAmountMap() {
        // This reads every habit and picks the one at position. It throws if position is outside
        // the list.
        HashMap<Long, Integer> amountMapTemp = Room_database_habits.getInstance(m())
                .getHabitDao().getAll().get(position).amounts;
		// A null amounts field is replaced by a new empty map, which is not stored back.
		return (amountMapTemp != null) ? amountMapTemp : new HashMap<>();
    }

    /** Get the updated {@link HabitData#doneDates} list.
     * @return The list */
    public final ArrayList<Long> getDoneDatesList() {
        ArrayList<Long> latestDoneDatesTemp = Room_database_habits.getInstance(m())
                .getHabitDao().getAll().get(position).doneDates;
		// A null doneDates field is replaced by a new empty list, which is not stored back.
		return (latestDoneDatesTemp != null) ? latestDoneDatesTemp : new ArrayList<>();
    }

    /** Checks if habit is completed on t.
     * @param t The time
     * @return True if habit completed on t */
    public final boolean isCompletedOn(long t) {
        /* bad-habit */
        if (settingValue(6).equals("bad"))
            return Collections.binarySearch(completedDates, DateUtils.startOfDay(t)) < 0;

        /* yes/no */
        if (settingValue(7).equals("yes/no")) {
            /* everyday */
            if (settingValue(8).equals("everyday"))
                return Collections.binarySearch(completedDates, DateUtils.startOfDay(t)) >= 0;

            /* days per week */
            if (settingValue(8).equals("daysperweek")) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(t);
                // On a weekday that is not scheduled in settingValue(10), the day counts as
                // completed so it never shows as missed.
                if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY)
                    if (!(settingValue(10).contains("Mo")))
                        return true;
                    else
                        return (Collections.binarySearch(completedDates, DateUtils.startOfDay(t)) >= 0);
                else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY)
                    if (!(settingValue(10).contains("Tu")))
                        return true;
                    else
                        return (Collections.binarySearch(completedDates, DateUtils.startOfDay(t)) >= 0);
                else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY)
                    if (!(settingValue(10).contains("We")))
                        return true;
                    else
                        return (Collections.binarySearch(completedDates, DateUtils.startOfDay(t)) >= 0);
                else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY)
                    if (!(settingValue(10).contains("Th")))
                        return true;
                    else
                        return (Collections.binarySearch(completedDates, DateUtils.startOfDay(t)) >= 0);
                else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY)
                    if (!(settingValue(10).contains("Fr")))
                        return true;
                    else
                        return (Collections.binarySearch(completedDates, DateUtils.startOfDay(t)) >= 0);
                else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY)
                    if (!(settingValue(10).contains("Sa")))
                        return true;
                    else
                        return (Collections.binarySearch(completedDates, DateUtils.startOfDay(t)) >= 0);
                else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
                    if (!(settingValue(10).contains("Su")))
                        return true;
                    else
                        return (Collections.binarySearch(completedDates, DateUtils.startOfDay(t)) >= 0);
                else
                    return false;
            }

            /* every n days */
            if (settingValue(8).equals("everyndays")) {
                // binarySearch needs completedDates sorted ascending and holding start-of-day
                // values. Otherwise hits are missed.
                int binary = Collections.binarySearch(completedDates, DateUtils.startOfDay(t));
                if (binary >= 0) return true;
                else if (completedDates.size() > 0) {
                    // binarySearch returns -(insertion point) - 1 on a miss, so -binary - 2 is the
                    // index of the latest completed day before t. For example, with [d1, d5] and t
                    // = d3 the result is -2, which gives index 0 (d1).
                    int insertionPoint = - binary - 2;
                    // A negative index means t is earlier than every completed day, so no earlier
                    // completion can cover it.
                    if (insertionPoint < 0) return false;
                    long lastCompletedDay = completedDates.get(insertionPoint);

                    long daysBetween = DateUtils.startOfDay(t) - DateUtils.startOfDay(lastCompletedDay);
                    long daysInbetween = Long.parseLong(settingValue(10));
                    // Both sides are in milliseconds. With n = 3 and a completion on Monday,
                    // Tuesday (1 day later) counts as covered and Thursday (3 days later) does
                    // not.
                    return daysBetween < daysInbetween * TimeUnit.DAYS.toMillis(1);
                }
                else return false;
            }

            /* day per month */
            if (settingValue(8).equals("dayspermonth")) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(t);
                int date = calendar.get(Calendar.DAY_OF_MONTH);
                // monthDays holds day-of-month numbers. Days not listed count as completed.
                if (!(monthDays.contains(date)))
                    return true;
                else
                    return Collections.binarySearch(completedDates, DateUtils.startOfDay(t)) >= 0;
            }
            /* x times a period */
            else if (settingValue(8).equals("timesaperiod"))
                return true;
        }
        /* number */
        else if (settingValue(7).equals("amount")) {
            /* everyday */
            if (settingValue(8).equals("everyday")) {
                // A day with no recorded amount counts as not completed. The amount must reach the
                // goal in settingValue(9).
                if (countsByDate != null && countsByDate.containsKey(DateUtils.startOfDay(t)))
                    return countsByDate.get(DateUtils.startOfDay(t)) >= Integer.parseInt(settingValue(9));
                return false;
            }

            /* days per week */
            if (settingValue(8).equals("daysperweek")) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(t);
                // As in yes/no mode, unscheduled weekdays count as completed. Scheduled ones need
                // a recorded amount that reaches the goal.
                if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY)
                    if (!(settingValue(10).contains("Mo")))
                        return true;
                    else
                        return countsByDate.containsKey(DateUtils.startOfDay(t)) && isGoalReached(DateUtils.startOfDay(t));
                else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY)
                    if (!(settingValue(10).contains("Tu")))
                        return true;
                    else
                        return countsByDate.containsKey(DateUtils.startOfDay(t)) && isGoalReached(DateUtils.startOfDay(t));
                else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY)
                    if (!(settingValue(10).contains("We")))
                        return true;
                    else
                        return countsByDate.containsKey(DateUtils.startOfDay(t)) && isGoalReached(DateUtils.startOfDay(t));
                else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY)
                    if (!(settingValue(10).contains("Th")))
                        return true;
                    else
                        return countsByDate.containsKey(DateUtils.startOfDay(t)) && isGoalReached(DateUtils.startOfDay(t));
                else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY)
                    if (!(settingValue(10).contains("Fr")))
                        return true;
                    else
                        return countsByDate.containsKey(DateUtils.startOfDay(t)) && isGoalReached(DateUtils.startOfDay(t));
                else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY)
                    if (!(settingValue(10).contains("Sa")))
                        return true;
                    else
                        return countsByDate.containsKey(DateUtils.startOfDay(t)) && isGoalReached(DateUtils.startOfDay(t));
                else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
                    if (!(settingValue(10).contains("Su")))
                        return true;
                    else
                        return countsByDate.containsKey(DateUtils.startOfDay(t)) && isGoalReached(DateUtils.startOfDay(t));
                else
                    return false;
            }
            /* every n days */
            else if (settingValue(8).equals("everyndays")) {
                if (countsByDate.containsKey(DateUtils.startOfDay(t)) && isGoalReached(DateUtils.startOfDay(t)))
                    return true;
                else {
                    if (countsByDate.size() > 0) {
                        long between = DateUtils.startOfDay(t);
                        // The look-back covers the n - 1 days before t. With n = 3, it checks t
                        // minus one day and t minus two days. Keys must equal startOfDay(t) minus
                        // whole 24-hour days to match.
                        for (int count = 1; count < Integer.parseInt(settingValue(10)); count++) {
                            if (countsByDate.containsKey(between - TimeUnit.DAYS.toMillis(count)) && countsByDate.get(between - TimeUnit.DAYS.toMillis(count)) >= Integer.parseInt(settingValue(9)))
                                return true;
                        }
                        return false;
                    }
                    else return false;
                }
            }
            /* day per month */
            else if (settingValue(8).equals("dayspermonth")) {
                // For amounts, this frequency never marks a day completed.
                return false;
            }
            else return false;
        }

        /* timer  */
        else if (settingValue(7).equals("timer"))
            return false;

        // This is reached by a yes/no habit with an unmatched frequency, or by an unknown habit
        // type.
        return false;
    }

}
