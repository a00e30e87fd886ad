package app.ui;

import util.ViewUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;
import com.galtator.android.R;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Fragment that turns the habit's done dates and counts into streak figures (average, best,
 * current) shown in O's views.
 */
public class CalendarFragment extends androidx.fragment.app.m implements androidx.appcompat.widget.t0_2.a_2 {
    /**
     * Searched with Collections.binarySearch, so it must be sorted ascending and hold start-of-day
     * values, or lookups miss.
     */
    public ArrayList<Long> completedDates;
    /**
     * Keys are start-of-day timestamps and values are the amount logged that day; lookups by any
     * other time of day find nothing.
     */
    public HashMap<Long, Integer> countsByDate;
    /**
     * Day-of-month numbers (1 to 31) that a "dayspermonth" goal schedules.
     */
    public ArrayList<Integer> monthDays;
    /**
     * Run lengths in days, oldest first; for the goal branches the last entry is the run reaching
     * today.
     */
    public ArrayList<Integer> completedDays;
    public LineChart chart;
    public Button dayButton25;
    public Button dayButton24;
    public Button dayButton27;
    public Button dayButton26;

    // Setting indices: 2 = start date, 6 = habit type, 7 = goal type, 8 = goal trend, 9 = goal amount, 10 = goal days
    public final void computeStreaks() {
        completedDays = new ArrayList<>();
        ArrayList<Long> datesList = getDoneDatesList();
        ArrayList<Long> symmetricList = new ArrayList<>();
        ArrayList<Long> simpleList = new ArrayList<>();
        // Start of yesterday; bad-habit gaps that end at the last done date stop here so today is
        // not counted as clean.
        long current = DateUtils.startOfDay(System.currentTimeMillis()) - TimeUnit.DAYS.toMillis(1);
        long today = DateUtils.startOfDay(System.currentTimeMillis());
        // end of variables declaration

        if (settingValue(6).equals("bad")) {
            // The gap arithmetic assumes datesList is sorted ascending; out-of-order dates give
            // negative gaps, which are clamped to 0.
            if (datesList.size() > 1) {
                // First gap runs from the start date to the first done date: start on the 1st,
                // first done date on the 4th gives 3 days.
                long ms = DateUtils.startOfDay(datesList.get(0)) - DateUtils.startOfDay(Long.parseLong(settingValue(2)));
                // A done date before the start date gives 0, not a negative length.
                ms = Math.max(ms, 0);
                completedDays.add((int) TimeUnit.MILLISECONDS.toDays(ms));
                for (int i = 1; i < datesList.size(); i++) {
                    // One day is subtracted so neither done date counts as clean: done on the 4th
                    // and the 8th gives 3 (5th, 6th, 7th). Same-day entries give 0.
                    ms = DateUtils.startOfDay(datesList.get(i)) - DateUtils.startOfDay(datesList.get(i - 1)) - TimeUnit.DAYS.toMillis(1);
                    ms = Math.max(ms, 0);
                    completedDays.add((int) TimeUnit.MILLISECONDS.toDays(ms));
                }
                // Trailing gap up to yesterday: last done date on the 8th and today the 10th gives
                // 1 day.
                ms = current - DateUtils.startOfDay(datesList.get(datesList.size() - 1));
                ms = Math.max(ms, 0);
                completedDays.add((int) TimeUnit.MILLISECONDS.toDays(ms));
                return;
            } else /* datesList.size() == 1 */ if (datesList.size() == 1) {
                long ms = DateUtils.startOfDay(datesList.get(0)) - DateUtils.startOfDay(Long.parseLong(settingValue(2)));
                ms = Math.max(ms, 0);
                completedDays.add((int) TimeUnit.MILLISECONDS.toDays(ms));
                ms = current - DateUtils.startOfDay(datesList.get(0));
                ms = Math.max(ms, 0);
                completedDays.add((int) TimeUnit.MILLISECONDS.toDays(ms));
                return;
            } else /* datesList.isEmpty() */  {
                // With no done dates the whole span from the start date to today is one gap,
                // measured to today rather than to yesterday.
                long ms = today - DateUtils.startOfDay(Long.parseLong(settingValue(2)));
                ms = Math.max(ms, 0);
                completedDays.add((int) TimeUnit.MILLISECONDS.toDays(ms));
                return;
            }
        }

        if (settingValue(7).equals("yes/no")) {
            datesList = getDoneDatesList();

            if (settingValue(8).equals("everyday")) {
                long startDate = UiUtils.parseTimestampForDay(this, 2);

                // Inclusive day count: start on Monday and today Thursday gives 3 days plus 1, so
                // the loop visits Monday through Thursday.
                long mSeconds = DateUtils.startOfDay(today) - DateUtils.startOfDay(startDate);
                mSeconds += TimeUnit.DAYS.toMillis(1);

                Calendar cal = Calendar.getInstance();

                // TimeUnit.toDays truncates, so a span that is not a whole number of days would
                // drop the final day from the loop; only such spans go through computeTimeSlot.
                if (mSeconds % TimeUnit.DAYS.toMillis(1) != 0)
                    mSeconds = UiUtils.computeTimeSlot(TimeUnit.DAYS, 1, mSeconds, TimeUnit.DAYS.toMillis(1), mSeconds);

                int currentStreak = 0;
                for (int i = 0; i < TimeUnit.MILLISECONDS.toDays(mSeconds); i++) {
                    // Each day is derived from the start date plus i days rather than by stepping
                    // cal, so one odd day length does not carry into later days.
                    long temp = DateUtils.startOfDay(startDate);
                    cal.setTimeInMillis(DateUtils.startOfDay(temp + TimeUnit.DAYS.toMillis(i)));

                    // Uses the completedDates field, not datesList, so that field must be sorted
                    // and hold start-of-day values.
                    if (Collections.binarySearch(completedDates, DateUtils.startOfDay(cal.getTimeInMillis())) >= 0)
                        // is set
                        currentStreak++;
                    else {
                        // Every missed day closes the run, so consecutive misses append zeros, and
                        // those count toward the average.
                        completedDays.add(currentStreak);
                        currentStreak = 0;
                    }
                }
                // A streak is never negative, so the trailing run is always appended, even 0 when
                // the loop did not run; the list therefore ends with today's run.
                if (currentStreak >= 0)
                    completedDays.add(currentStreak);
                return;
            } /* DAILY GOALS */

            if (settingValue(8).equals("daysperweek")) {
                long startDate = UiUtils.parseTimestampForDay(this, 2);

                long mSeconds = DateUtils.startOfDay(today) - DateUtils.startOfDay(startDate);
                mSeconds += TimeUnit.DAYS.toMillis(1);

                Calendar cal = Calendar.getInstance();

                // Start-of-day copies of the done dates, which listContainsTime searches below.
                for (int i = 0; i < datesList.size(); i++)
                    symmetricList.add(DateUtils.startOfDay(datesList.get(i)));

                if (mSeconds % TimeUnit.DAYS.toMillis(1) != 0)
                    mSeconds = UiUtils.computeTimeSlot(TimeUnit.DAYS, 1, mSeconds, TimeUnit.DAYS.toMillis(1), mSeconds);

                int currentStreak = 0;

                for (int i = 0; i < TimeUnit.MILLISECONDS.toDays(mSeconds); i++) {
                    long temp = DateUtils.startOfDay(startDate);
                    cal.setTimeInMillis(DateUtils.startOfDay(temp + TimeUnit.DAYS.toMillis(i)));

                    // A weekday left out of setting 10 never breaks the run; it extends it as if
                    // it had been met.
                    if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                        // Setting 10 holds two-letter weekday abbreviations here and is matched by
                        // substring.
                        if (settingValue(10).contains("Mo")) {
                            if (UiUtils.listContainsTime(TimeUnit.DAYS, i, DateUtils.startOfDay(startDate), symmetricList))
                                currentStreak++;
                            else {
                                completedDays.add(currentStreak);
                                currentStreak = 0;
                            }
                        } else {
                            currentStreak++;
                        }
                    } else if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
                        if (settingValue(10).contains("Tu")) {
                            if (UiUtils.listContainsTime(TimeUnit.DAYS, i, DateUtils.startOfDay(startDate), symmetricList))
                                currentStreak++;
                            else {
                                completedDays.add(currentStreak);
                                currentStreak = 0;
                            }
                        } else
                            currentStreak++;
                    } else if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
                        if (settingValue(10).contains("We")) {
                            // Same rule as the other weekdays, with the test written inverted.
                            if (!UiUtils.listContainsTime(TimeUnit.DAYS, i, DateUtils.startOfDay(startDate), symmetricList)) {
                                completedDays.add(currentStreak);
                                currentStreak = 0;
                            } else
                                currentStreak++;
                        } else {
                            currentStreak++;
                        }
                    } else if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
                        if (settingValue(10).contains("Th")) {
                            if (UiUtils.listContainsTime(TimeUnit.DAYS, i, DateUtils.startOfDay(startDate), symmetricList))
                                currentStreak++;
                            else {
                                completedDays.add(currentStreak);
                                currentStreak = 0;
                            }
                        } else
                            currentStreak++;
                    } else if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                        if (settingValue(10).contains("Fr")) {
                            if (!UiUtils.listContainsTime(TimeUnit.DAYS, i, DateUtils.startOfDay(startDate), symmetricList)) {
                                completedDays.add(currentStreak);
                                currentStreak = 0;
                            } else
                                currentStreak++;
                        } else
                            currentStreak++;
                    } else if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                        if (settingValue(10).contains("Sa")) {
                            if (UiUtils.listContainsTime(TimeUnit.DAYS, i, DateUtils.startOfDay(startDate), symmetricList))
                                currentStreak++;
                            else {
                                completedDays.add(currentStreak);
                                currentStreak = 0;
                            }
                        } else
                            currentStreak++;
                    } else if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                        if (settingValue(10).contains("Su")) {
                            if (UiUtils.listContainsTime(TimeUnit.DAYS, i, DateUtils.startOfDay(startDate), symmetricList))
                                currentStreak++;
                            else {
                                completedDays.add(currentStreak);
                                currentStreak = 0;
                            }
                        } else
                            currentStreak++;
                    }
                }
                if (currentStreak >= 0)
                    completedDays.add(currentStreak);
                return;
            } /* DAYS PER WEEK */

            if (settingValue(8).equals("everyndays")) {
                // find the start date, check how many days to the current and for each day count in a list
                long startDate = UiUtils.parseTimestampForDay(this, 2);

                long mSeconds = DateUtils.startOfDay(today) - DateUtils.startOfDay(startDate);
                mSeconds += TimeUnit.DAYS.toMillis(1);

                Calendar cal = Calendar.getInstance();

                for (int i = 0; i < datesList.size(); i++)
                    symmetricList.add(DateUtils.startOfDay(datesList.get(i)));

                if (mSeconds % TimeUnit.DAYS.toMillis(1) != 0)
                    mSeconds = UiUtils.computeTimeSlot(TimeUnit.DAYS, 1, mSeconds, TimeUnit.DAYS.toMillis(1), mSeconds);

                int currentStreak = 0;

                for (int i = 0; i < TimeUnit.MILLISECONDS.toDays(mSeconds); i++) {
                    // go through each date and see if there's at that date until the current date
                    long temp = DateUtils.startOfDay(startDate);
                    cal.setTimeInMillis(DateUtils.startOfDay(temp + TimeUnit.DAYS.toMillis(i)));

                    int pos = Collections.binarySearch(completedDates, DateUtils.startOfDay(cal.getTimeInMillis()));
                    long date;
                    long dateBefore;
                    if (pos >= 0)
                        currentStreak++;
                    else {/* it's currently not set */
                        // With no completions at all, every day ends the run.
                        if (completedDates.size() > 0) {
                            // binarySearch returns -(insertion point) - 1 on a miss, so -pos - 2
                            // is the index of the last completion before this day, and -1 means
                            // there is none. Completions on days 3 and 7, searching day 5:
                            // insertion point 1, pos -2, newpos 0, giving day 3.
                            int newpos = -pos - 2;
                            if (newpos < 0) {
                                completedDays.add(currentStreak);
                                currentStreak = 0;
                                continue;
                            }

                            dateBefore = completedDates.get(newpos); // need to subtract 2 instead of 1 because of the returned insertion point
                            // get the current day and see how long ago the last day was completed
                            date = DateUtils.startOfDay(cal.getTimeInMillis()) - DateUtils.startOfDay(dateBefore);
                            // Setting 10 is a day count here and must parse as a long. With N = 3
                            // and the last completion on day 10, days 11 and 12 stay in the run
                            // and day 13 ends it.
                            if(date < TimeUnit.DAYS.toMillis(1) * Long.parseLong(settingValue(10)))
                                currentStreak++;
                            else {
                                completedDays.add(currentStreak);
                                currentStreak = 0;
                            }
                        }
                        else {
                            completedDays.add(currentStreak);
                            currentStreak = 0;
                        }
                    }
                }
                if (currentStreak >= 0)
                    completedDays.add(currentStreak);
                return;
            }
            if (settingValue(8).equals("dayspermonth")) {
                Calendar cal = Calendar.getInstance();
                long startDate = UiUtils.parseTimestampForDay(this, 2);

                long mSeconds = DateUtils.startOfDay(today) - DateUtils.startOfDay(startDate);
                mSeconds += TimeUnit.DAYS.toMillis(1);

                for (int i = 0; i < datesList.size(); i++)
                    symmetricList.add(DateUtils.startOfDay(datesList.get(i)));

                if (mSeconds % TimeUnit.DAYS.toMillis(1) != 0)
                    mSeconds = UiUtils.computeTimeSlot(TimeUnit.DAYS, 1, mSeconds, TimeUnit.DAYS.toMillis(1), mSeconds);

                int currentStreak = 0;

                for (int i = 0; i < TimeUnit.MILLISECONDS.toDays(mSeconds); i++) {
                    long temp = DateUtils.startOfDay(startDate);
                    cal.setTimeInMillis(DateUtils.startOfDay(temp + TimeUnit.DAYS.toMillis(i)));

                    int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);

                    // A day not listed in monthDays extends the run. A listed 31 simply never
                    // occurs in shorter months.
                    if (monthDays.contains(dayOfMonth)) {
                        if (Collections.binarySearch(completedDates, DateUtils.startOfDay(cal.getTimeInMillis())) >= 0)
                            currentStreak++;
                        else {
                            completedDays.add(currentStreak);
                            currentStreak = 0;
                        }
                    } else {
                        currentStreak++;
                    }
                }
                if (currentStreak >= 0)
                    completedDays.add(currentStreak);
                return;
            }
        } /* YES/NO GOAL TYPE */ else if (settingValue(7).equals("amount")) {
            if (settingValue(8).equals("everyday")) {
                long startDate = UiUtils.parseTimestampForDay(this, 2);

                long mSeconds = DateUtils.startOfDay(today) - DateUtils.startOfDay(startDate);
                mSeconds += TimeUnit.DAYS.toMillis(1);

                Calendar cal = Calendar.getInstance();

                if (mSeconds % TimeUnit.DAYS.toMillis(1) != 0)
                    mSeconds = UiUtils.computeTimeSlot(TimeUnit.DAYS, 1, mSeconds, TimeUnit.DAYS.toMillis(1), mSeconds);

                int currentStreak = 0;
                for (int i = 0; i < TimeUnit.MILLISECONDS.toDays(mSeconds); i++) {
                    long temp = DateUtils.startOfDay(startDate);
                    cal.setTimeInMillis(DateUtils.startOfDay(temp + TimeUnit.DAYS.toMillis(i)));

                    // The containsKey check comes first because get returns null for an absent
                    // day, and comparing it to an int would unbox null and throw. Setting 9 must
                    // parse as an int or NumberFormatException is thrown.
                    if (countsByDate.containsKey(DateUtils.startOfDay(cal.getTimeInMillis()))
                            && countsByDate.get(DateUtils.startOfDay(cal.getTimeInMillis())) >= Integer.parseInt(settingValue(9)))
                        currentStreak++;
                    else {
                        completedDays.add(currentStreak);
                        currentStreak = 0;
                    }
                }
                if (currentStreak >= 0)
                    completedDays.add(currentStreak);
                return;
            } /* DAILY GOALS */

            if (settingValue(8).equals("daysperweek")) {
                long startDate = UiUtils.parseTimestampForDay(this, 2);

                long mSeconds = DateUtils.startOfDay(today) - DateUtils.startOfDay(startDate);
                mSeconds += TimeUnit.DAYS.toMillis(1);

                Calendar cal = Calendar.getInstance();

                if (mSeconds % TimeUnit.DAYS.toMillis(1) != 0)
                    mSeconds = UiUtils.computeTimeSlot(TimeUnit.DAYS, 1, mSeconds, TimeUnit.DAYS.toMillis(1), mSeconds);

                int currentStreak = 0;

                for (int i = 0; i < TimeUnit.MILLISECONDS.toDays(mSeconds); i++) {
                    long temp = DateUtils.startOfDay(startDate);
                    cal.setTimeInMillis(DateUtils.startOfDay(temp + TimeUnit.DAYS.toMillis(i)));

                    if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                        if (settingValue(10).contains("Mo")) {
                            // The && short-circuit keeps get from running, and unboxing null, on
                            // days with no entry.
                            if (UiUtils.mapContainsTime(TimeUnit.DAYS, i, DateUtils.startOfDay(startDate), countsByDate) &&
                                    countsByDate.get(DateUtils.startOfDay(DateUtils.startOfDay(DateUtils.startOfDay(startDate) + TimeUnit.DAYS.toMillis(i)))) >= Integer.parseInt(settingValue(9)))
                                currentStreak++;
                            else {
                                completedDays.add(currentStreak);
                                currentStreak = 0;
                            }
                        } else {
                            currentStreak++;
                        }
                    } else if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
                        if (settingValue(10).contains("Tu")) {
                            if (UiUtils.mapContainsTime(TimeUnit.DAYS, i, DateUtils.startOfDay(startDate), countsByDate) &&
                                    countsByDate.get(DateUtils.startOfDay(DateUtils.startOfDay(DateUtils.startOfDay(startDate) + TimeUnit.DAYS.toMillis(i)))) >= Integer.parseInt(settingValue(9)))
                                currentStreak++;
                            else {
                                completedDays.add(currentStreak);
                                currentStreak = 0;
                            }
                        } else
                            currentStreak++;
                    } else if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
                        if (settingValue(10).contains("We")) {
                            if (UiUtils.mapContainsTime(TimeUnit.DAYS, i, DateUtils.startOfDay(startDate), countsByDate) &&
                                    countsByDate.get(DateUtils.startOfDay(DateUtils.startOfDay(DateUtils.startOfDay(startDate) + TimeUnit.DAYS.toMillis(i)))) >= Integer.parseInt(settingValue(9)))
                                currentStreak++;
                            else {
                                completedDays.add(currentStreak);
                                currentStreak = 0;
                            }
                        } else
                            currentStreak++;
                    } else if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
                        if (settingValue(10).contains("Th")) {
                            if (UiUtils.mapContainsTime(TimeUnit.DAYS, i, DateUtils.startOfDay(startDate), countsByDate) &&
                                    countsByDate.get(DateUtils.startOfDay(DateUtils.startOfDay(DateUtils.startOfDay(startDate) + TimeUnit.DAYS.toMillis(i)))) >= Integer.parseInt(settingValue(9)))
                                currentStreak++;
                            else {
                                completedDays.add(currentStreak);
                                currentStreak = 0;
                            }
                        } else
                            currentStreak++;
                    } else if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                        if (settingValue(10).contains("Fr")) {
                            if (UiUtils.mapContainsTime(TimeUnit.DAYS, i, DateUtils.startOfDay(startDate), countsByDate) &&
                                    countsByDate.get(DateUtils.startOfDay(DateUtils.startOfDay(DateUtils.startOfDay(startDate) + TimeUnit.DAYS.toMillis(i)))) >= Integer.parseInt(settingValue(9)))
                                currentStreak++;
                            else {
                                completedDays.add(currentStreak);
                                currentStreak = 0;
                            }
                        } else
                            currentStreak++;
                    } else if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                        if (settingValue(10).contains("Sa")) {
                            if (UiUtils.mapContainsTime(TimeUnit.DAYS, i, DateUtils.startOfDay(startDate), countsByDate) &&
                                    countsByDate.get(DateUtils.startOfDay(DateUtils.startOfDay(DateUtils.startOfDay(startDate) + TimeUnit.DAYS.toMillis(i)))) >= Integer.parseInt(settingValue(9)))
                                currentStreak++;
                            else {
                                completedDays.add(currentStreak);
                                currentStreak = 0;
                            }
                        } else
                            currentStreak++;
                    } else if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                        if (settingValue(10).contains("Su")) {
                            if (UiUtils.mapContainsTime(TimeUnit.DAYS, i, DateUtils.startOfDay(startDate), countsByDate) &&
                                    countsByDate.get(DateUtils.startOfDay(DateUtils.startOfDay(DateUtils.startOfDay(startDate) + TimeUnit.DAYS.toMillis(i)))) >= Integer.parseInt(settingValue(9)))
                                currentStreak++;
                            else {
                                completedDays.add(currentStreak);
                                currentStreak = 0;
                            }
                        } else
                            currentStreak++;
                    }
                }

                if (currentStreak >= 0)
                    completedDays.add(currentStreak);
                return;
            }/* DAYS PER WEEK */

            if (settingValue(8).equals("everyndays")) {
                // find the start date, check how many days to the current and for each day count in a list
                long startDate = UiUtils.parseTimestampForDay(this, 2);

                long mSeconds = DateUtils.startOfDay(today) - DateUtils.startOfDay(startDate);
                mSeconds += TimeUnit.DAYS.toMillis(1);

                Calendar cal = Calendar.getInstance();

                if (mSeconds % TimeUnit.DAYS.toMillis(1) != 0)
                    mSeconds = UiUtils.computeTimeSlot(TimeUnit.DAYS, 1, mSeconds, TimeUnit.DAYS.toMillis(1), mSeconds);

                int currentStreak = 0;

                for (int i = 0; i < TimeUnit.MILLISECONDS.toDays(mSeconds); i++) {
                    // go through each date and see if there's at that date until the current date
                    long temp = DateUtils.startOfDay(startDate);
                    cal.setTimeInMillis(DateUtils.startOfDay(temp + TimeUnit.DAYS.toMillis(i)));

                    long dateBefore;
                    if ((countsByDate.containsKey(DateUtils.startOfDay(cal.getTimeInMillis())) &&
                            isGoalReached(DateUtils.startOfDay(cal.getTimeInMillis()))) ||
                            (countsByDate.containsKey(DateUtils.startOfDay(cal.getTimeInMillis())) &&
                            isGoalReached(DateUtils.startOfDay(cal.getTimeInMillis()))))
                        currentStreak++;
                    else {/* it's currently not set */
                        // On a miss, each of the previous N-1 days whose count meets the goal adds
                        // one to the run before the run is closed and reset. Those look-back keys
                        // are exact multiples of a day before the current day.
                        if (countsByDate.size() > 0) {
                            dateBefore = DateUtils.startOfDay(cal.getTimeInMillis());

                            for (int n = 1; n < Integer.parseInt(settingValue(10)); n++) {
                                if (countsByDate.containsKey(dateBefore - TimeUnit.DAYS.toMillis(n)))
                                    if (countsByDate.get(dateBefore - TimeUnit.DAYS.toMillis(n)) >= Integer.parseInt(settingValue(9)))
                                        currentStreak++;
                            }
                            completedDays.add(currentStreak);
                            currentStreak = 0;
                        } else {
                            completedDays.add(currentStreak);
                            currentStreak = 0;
                        }
                    }
                }
                if (currentStreak >= 0)
                    completedDays.add(currentStreak);
                return;
            } /* EVERY N DAYS */
            if (settingValue(8).equals("dayspermonth")) {
                Calendar cal = Calendar.getInstance();
                long startDate = UiUtils.parseTimestampForDay(this, 2);

                long mSeconds = DateUtils.startOfDay(today) - DateUtils.startOfDay(startDate);
                mSeconds += TimeUnit.DAYS.toMillis(1);

                if (mSeconds % TimeUnit.DAYS.toMillis(1) != 0)
                    mSeconds = UiUtils.computeTimeSlot(TimeUnit.DAYS, 1, mSeconds, TimeUnit.DAYS.toMillis(1), mSeconds);

                int currentStreak = 0;

                for (int i = 0; i < TimeUnit.MILLISECONDS.toDays(mSeconds); i++) {
                    long temp = DateUtils.startOfDay(startDate);
                    cal.setTimeInMillis(DateUtils.startOfDay(temp + TimeUnit.DAYS.toMillis(i)));

                    int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);

                    if (monthDays.contains(dayOfMonth)) {
                        if (countsByDate.containsKey(DateUtils.startOfDay(cal.getTimeInMillis())) && isGoalReached(DateUtils.startOfDay(cal.getTimeInMillis())))
                            currentStreak++;
                        else {
                            completedDays.add(currentStreak);
                            currentStreak = 0;
                        }
                    } else {
                        currentStreak++;
                    }
                }
                if (currentStreak >= 0)
                    completedDays.add(currentStreak);
                return;
            }
        } /* AMOUNT GOAL TYPE */ else if (settingValue(7).equals("timer")) {
            // no streaks are computed for timer goals
        } /* TIMER GOAL TYPE */
    }
    public final void showAverage() {
        // Every view lookup below goes through O, so nothing is updated while it is null.
        if(O == null) return;
        Log.w("new_test", ViewUtils.createLogBuilder("inside average").append(completedDays.toString()).toString());
        TextView avgText = O.findViewById(R.id.actual_average_in_text_number_in_good_habits);

        int completedTemp = 0;
        for (int temp : completedDays)
            completedTemp += temp;

        // An empty list divides 0 by 0 in float arithmetic, which gives NaN rather than throwing.
        // Runs [2, 0, 5] give 7 / 3, shown as "2.33 days".
        float avg = (float) completedTemp / completedDays.size();

        // String.format uses the default locale, so the decimal separator can be a comma.
        String outputString = String.format("%.2f", avg).concat(" days");
        avgText.setText(outputString);
    }
    public final void showBest() {
        if(O == null) return;
        TextView bestText = O.findViewById(R.id.actual_best_in_text_number_in_good_habits);

        // Collections.max throws on an empty list, so empty and null both fall through to "0
        // days".
        if (completedDays != null && completedDays.size() > 0) {
            int best_tmp = Collections.max(completedDays);

            // The singular is used only when the best run is exactly 1.
            if (best_tmp == 1)
                bestText.setText(String.valueOf(best_tmp).concat(" day"));
            else
                bestText.setText(String.valueOf(best_tmp).concat(" days"));
        } else
            bestText.setText("0 days");
    }
    public final void showCurrent() {
        if(O == null) return;
        TextView currentText = O.findViewById(R.id.actual_current_in_text_number_in_good_habits);

        if (getLastCompletedValue() == 1)
            currentText.setText(String.valueOf(getLastCompletedValue()));
        else
            currentText.setText(String.valueOf(getLastCompletedValue()));
    }
}
