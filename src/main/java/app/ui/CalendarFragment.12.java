package app.ui;

import android.widget.Button;

import com.galtator.android.Room_database_habits;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Calendar screen for one habit, the one at index position in the list the habit DAO returns from
 * getAll().
 */
public class CalendarFragment extends androidx.fragment.app.m implements androidx.appcompat.widget.t0_2.a_2{

    // Counts the kept days per weekday, joined from Monday to Sunday with "split".
    public final String dataDoneWeek(){

        // When O is null the result is an empty string, not seven zero fields, so callers must
        // handle both shapes.
        if(O != null) {
            ArrayList<Long> countList;
            countList = getDoneDatesList();

            int mondaysCount = 0;
            int tuesdayCount = 0;
            int wednesdayCount = 0;
            int thursdayCount = 0;
            int fridayCount = 0;
            int saturdayCount = 0;
            int sundayCount = 0;

            // Habit type is checked before goal type, so for a "bad" habit the goal type and
            // frequency are ignored and every entry of getDoneDatesList counts once; a date listed
            // twice counts twice.
            if (settingValue(6).equals("bad")) {
                for (int i2 = 0; i2 < countList.size(); i2++) {
                    // Calendar.getInstance uses the device's default time zone, so the weekday a
                    // timestamp falls on depends on that zone.
                    Calendar calendarChart = Calendar.getInstance();
                    calendarChart.setTimeInMillis(countList.get(i2));

                    // DAY_OF_WEEK always yields one of the seven constants, so exactly one branch
                    // of each chain fires.
                    if (calendarChart.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                        mondaysCount += 1;
                    } else if (calendarChart.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
                        tuesdayCount += 1;
                    } else if (calendarChart.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
                        wednesdayCount += 1;
                    } else if (calendarChart.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
                        thursdayCount += 1;
                    } else if (calendarChart.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                        fridayCount += 1;
                    } else if (calendarChart.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                        saturdayCount += 1;
                    } else if (calendarChart.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                        sundayCount += 1;
                    }
                }
            } else if (settingValue(7).equals("yes/no")) {
                // For everyday yes/no habits only the dates in getDoneDatesList are counted; the
                // binary searches below read completedDates instead.
                if (settingValue(8).equals("everyday")) {
                    for (int i2 = 0; i2 < countList.size(); i2++) {
                        Calendar calendarChart = Calendar.getInstance();
                        calendarChart.setTimeInMillis(countList.get(i2));

                        if (calendarChart.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                            mondaysCount += 1;
                        } else if (calendarChart.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
                            tuesdayCount += 1;
                        } else if (calendarChart.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
                            wednesdayCount += 1;
                        } else if (calendarChart.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
                            thursdayCount += 1;
                        } else if (calendarChart.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                            fridayCount += 1;
                        } else if (calendarChart.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                            saturdayCount += 1;
                        } else if (calendarChart.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                            sundayCount += 1;
                        }
                    }
                } else if (settingValue(8).equals("daysperweek")) {
                    // The walk runs one day at a time from the day of setting 2 through today.
                    long regularDate = app.ui.StringUtils.readLongSetting(this, 2);
                    long current = app.ui.DateUtils.startOfDay(System.currentTimeMillis());
                    long days = current - app.ui.DateUtils.startOfDay(regularDate);
                    // One day is added so both ends are included, e.g. a start three days ago
                    // gives 3 + 1 = 4 days: start, the two between, and today. A start date of
                    // tomorrow gives 0, so the loop does not run and every count stays 0.
                    days = days + 1000 * 60 * 60 * 24;
                    Calendar datefordays = Calendar.getInstance();

                    // TimeUnit.toDays truncates, so a span that is not a whole number of days goes
                    // through roundUpToUnit first rather than losing its last day. 1000 * 60 * 60
                    // * 24 = 86,400,000 still fits in an int.
                    if (days % (1000 * 60 * 60 * 24) != 0) {
                        days = app.ui.StringUtils.roundUpToUnit(TimeUnit.DAYS, 1, days, 1000 * 60 * 60 * 24, days);
                    }

                    for (int i2 = 0; i2 < TimeUnit.MILLISECONDS.toDays(days); i2++) {
                        long numdays = app.ui.DateUtils.startOfDay(regularDate);
                        // Each day is passed through startOfDay again so its value can match the
                        // start-of-day keys stored in completedDates and countsByDate.
                        datefordays.setTimeInMillis(app.ui.DateUtils.startOfDay(numdays + TimeUnit.DAYS.toMillis(i2)));

                        // Collections.binarySearch needs completedDates sorted ascending; on an
                        // unsorted list a completed day can be missed.
                        if (Collections.binarySearch(completedDates, Long.valueOf(app.ui.DateUtils.startOfDay(datefordays.getTimeInMillis()))) >= 0) {
                            if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                                mondaysCount++;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
                                tuesdayCount++;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
                                wednesdayCount++;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
                                thursdayCount++;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                                fridayCount++;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                                saturdayCount++;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                                sundayCount++;
                            }
                        } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY && !settingValue(10).contains("Mo")) {
                            mondaysCount++;
                        } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY && !settingValue(10).contains("Tu")) {
                            tuesdayCount++;
                        } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY && !settingValue(10).contains("We")) {
                            wednesdayCount++;
                        } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY && !settingValue(10).contains("Th")) {
                            thursdayCount++;
                        } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY && !settingValue(10).contains("Fr")) {
                            fridayCount++;
                        } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY && !settingValue(10).contains("Sa")) {
                            saturdayCount++;
                        } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY && !settingValue(10).contains("Su")) {
                            sundayCount++;
                        }
                    }
                } else if (settingValue(8).equals("everyndays")) {
                    long regularDate = app.ui.StringUtils.readLongSetting(this, 2);
                    long current = app.ui.DateUtils.startOfDay(System.currentTimeMillis());
                    long days = current - app.ui.DateUtils.startOfDay(regularDate);
                    days = days + 1000 * 60 * 60 * 24;
                    Calendar datefordays = Calendar.getInstance();

                    if (days % (1000 * 60 * 60 * 24) != 0) {
                        days = app.ui.StringUtils.roundUpToUnit(TimeUnit.DAYS, 1, days, 1000 * 60 * 60 * 24, days);
                    }

                    for (int i2 = 0; i2 < TimeUnit.MILLISECONDS.toDays(days); i2++) {
                        long numdays = app.ui.DateUtils.startOfDay(regularDate);
                        datefordays.setTimeInMillis(app.ui.DateUtils.startOfDay(numdays + TimeUnit.DAYS.toMillis(i2)));

                        // For a missing day binarySearch returns -(insertion point) - 1, which the
                        // next branch uses to find the earlier completion.
                        int foundIndex = Collections.binarySearch(completedDates, Long.valueOf(app.ui.DateUtils.startOfDay(datefordays.getTimeInMillis())));
                        if (foundIndex >= 0) {
                            if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                                mondaysCount++;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
                                tuesdayCount++;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
                                wednesdayCount++;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
                                thursdayCount++;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                                fridayCount++;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                                saturdayCount++;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                                sundayCount++;
                            }
                        } else if (completedDates.size() > 0) {
                            // index of the last completed day before this one
                            int previousIndex = -foundIndex - 2;
                            // Example: completedDates [d1, d5] and day d3 give insertion point 1,
                            // foundIndex -2 and previousIndex 0, so d1. A day before the first
                            // completion gives -1 and is not counted.
                            if (previousIndex >= 0) {
                                long previousDate = completedDates.get(previousIndex);
                                long sincePrevious = app.ui.DateUtils.startOfDay(datefordays.getTimeInMillis()) - app.ui.DateUtils.startOfDay(previousDate);
                                // Setting 10 holds the interval in days here and must parse as a
                                // number, or parseLong throws NumberFormatException.
                                long interval = Long.parseLong(settingValue(10));
                                // The day counts while it is still inside the interval that began
                                // at the last completion. With an interval of 3, a day 2 days
                                // after it counts (2 < 3), but one 3 days after it does not.
                                if (sincePrevious < TimeUnit.DAYS.toMillis(1) * interval) {
                                    if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                                        mondaysCount += 1;
                                    } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
                                        tuesdayCount += 1;
                                    } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
                                        wednesdayCount += 1;
                                    } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
                                        thursdayCount += 1;
                                    } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                                        fridayCount += 1;
                                    } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                                        saturdayCount += 1;
                                    } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                                        sundayCount += 1;
                                    }
                                }
                            }
                        }
                    }
                } else if (settingValue(8).equals("dayspermonth")) {
                    // For dayspermonth only the days of the month listed in monthDays are
                    // scheduled.
                    Calendar datefordays = Calendar.getInstance();
                    long regularDate = app.ui.StringUtils.readLongSetting(this, 2);
                    long current = app.ui.DateUtils.startOfDay(System.currentTimeMillis());
                    long days = current - app.ui.DateUtils.startOfDay(regularDate);
                    days = days + 1000 * 60 * 60 * 24;

                    if (days % (1000 * 60 * 60 * 24) != 0) {
                        days = app.ui.StringUtils.roundUpToUnit(TimeUnit.DAYS, 1, days, 1000 * 60 * 60 * 24, days);
                    }

                    for (int i2 = 0; i2 < TimeUnit.MILLISECONDS.toDays(days); i2++) {
                        long numdays = app.ui.DateUtils.startOfDay(regularDate);
                        datefordays.setTimeInMillis(app.ui.DateUtils.startOfDay(numdays + TimeUnit.DAYS.toMillis(i2)));
                        int calendarday = datefordays.get(Calendar.DAY_OF_MONTH);
                        // calendarday is boxed to Integer, so this is contains(Object) on the day
                        // number. Days not in monthDays count as kept without a completion.
                        if (!monthDays.contains(calendarday)) {
                            if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                                mondaysCount += 1;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
                                tuesdayCount += 1;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
                                wednesdayCount += 1;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
                                thursdayCount += 1;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                                fridayCount += 1;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                                saturdayCount += 1;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                                sundayCount += 1;
                            }
                        } else {

                            if (Collections.binarySearch(completedDates, Long.valueOf(app.ui.DateUtils.startOfDay(datefordays.getTimeInMillis()))) >= 0) {
                                if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                                    mondaysCount++;
                                } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
                                    tuesdayCount++;
                                } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
                                    wednesdayCount++;
                                } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
                                    thursdayCount++;
                                } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                                    fridayCount++;
                                } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                                    saturdayCount++;
                                } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                                    sundayCount++;
                                }
                            }
                        }
                    }

                }
            } else if (settingValue(7).equals("amount")) {
                if (settingValue(8).equals("everyday")) {
                    for (Map.Entry<Long, Integer> countEntry : countsByDate.entrySet()) {
                        // Amount habits count a day only when its recorded amount reaches the goal
                        // in setting 9; with a goal of 5, an entry of 5 counts and one of 4 does
                        // not. HashMap order does not matter because only totals are kept.
                        if (countEntry.getValue() >= Integer.parseInt(settingValue(9))) {
                            Calendar calendarChart = Calendar.getInstance();
                            calendarChart.setTimeInMillis(countEntry.getKey());

                            if (calendarChart.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                                mondaysCount += 1;
                            } else if (calendarChart.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
                                tuesdayCount += 1;
                            } else if (calendarChart.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
                                wednesdayCount += 1;
                            } else if (calendarChart.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
                                thursdayCount += 1;
                            } else if (calendarChart.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                                fridayCount += 1;
                            } else if (calendarChart.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                                saturdayCount += 1;
                            } else if (calendarChart.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                                sundayCount += 1;
                            }
                        }
                    }
                } else if (settingValue(8).equals("daysperweek")) {
                    long regularDate = app.ui.StringUtils.readLongSetting(this, 2);
                    long current = app.ui.DateUtils.startOfDay(System.currentTimeMillis());
                    long days = current - app.ui.DateUtils.startOfDay(regularDate);
                    days = days + 1000 * 60 * 60 * 24;
                    Calendar datefordays = Calendar.getInstance();

                    if (days % (1000 * 60 * 60 * 24) != 0) {
                        days = app.ui.StringUtils.roundUpToUnit(TimeUnit.DAYS, 1, days, 1000 * 60 * 60 * 24, days);
                    }

                    for (int i2 = 0; i2 < TimeUnit.MILLISECONDS.toDays(days); i2++) {
                        long numdays = app.ui.DateUtils.startOfDay(regularDate);
                        datefordays.setTimeInMillis(app.ui.DateUtils.startOfDay(numdays + TimeUnit.DAYS.toMillis(i2)));

                        // A day with no entry in countsByDate is never passed to isGoalReached;
                        // the && stops at containsKey.
                        if (countsByDate.containsKey(app.ui.DateUtils.startOfDay(datefordays.getTimeInMillis())) && isGoalReached(app.ui.DateUtils.startOfDay(datefordays.getTimeInMillis()))) {
                            if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                                mondaysCount += 1;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
                                tuesdayCount += 1;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
                                wednesdayCount += 1;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
                                thursdayCount += 1;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                                fridayCount += 1;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                                saturdayCount += 1;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                                sundayCount += 1;
                            }
                        } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY && !settingValue(10).contains("Mo")) {
                            mondaysCount++;
                        } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY && !settingValue(10).contains("Tu")) {
                            tuesdayCount++;
                        } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY && !settingValue(10).contains("We")) {
                            wednesdayCount++;
                        } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY && !settingValue(10).contains("Th")) {
                            thursdayCount++;
                        } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY && !settingValue(10).contains("Fr")) {
                            fridayCount++;
                        } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY && !settingValue(10).contains("Sa")) {
                            saturdayCount++;
                        } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY && !settingValue(10).contains("Su")) {
                            sundayCount++;
                        }
                    }
                } else if (settingValue(8).equals("everyndays")) {
                    long regularDate = app.ui.StringUtils.readLongSetting(this, 2);
                    long current = app.ui.DateUtils.startOfDay(System.currentTimeMillis());
                    long days = current - app.ui.DateUtils.startOfDay(regularDate);
                    days = days + 1000 * 60 * 60 * 24;
                    Calendar datefordays = Calendar.getInstance();

                    if (days % (1000 * 60 * 60 * 24) != 0) {
                        days = app.ui.StringUtils.roundUpToUnit(TimeUnit.DAYS, 1, days, 1000 * 60 * 60 * 24, days);
                    }

                    for (int i2 = 0; i2 < TimeUnit.MILLISECONDS.toDays(days); i2++) {
                        long numdays = app.ui.DateUtils.startOfDay(regularDate);
                        datefordays.setTimeInMillis(app.ui.DateUtils.startOfDay(numdays + TimeUnit.DAYS.toMillis(i2)));

                        if (countsByDate.containsKey(app.ui.DateUtils.startOfDay(datefordays.getTimeInMillis())) && isGoalReached(app.ui.DateUtils.startOfDay(datefordays.getTimeInMillis()))) {
                            if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                                mondaysCount++;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
                                tuesdayCount++;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
                                wednesdayCount++;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
                                thursdayCount++;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                                fridayCount++;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                                saturdayCount++;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                                sundayCount++;
                            }
                        } else if (countsByDate.size() > 0) {
                            // A day that missed the goal still counts if the goal was met on one
                            // of the previous interval - 1 days. With an interval of 3 the loop
                            // checks 1 and 2 days back. An interval of 1 or less checks nothing.
                            for (int rep2 = 1; rep2 < Integer.parseInt(settingValue(10)); rep2++) {
                                // containsKey is tested before get, so the Integer returned by get
                                // is never null when it is unboxed for the comparison.
                                if (countsByDate.containsKey(app.ui.DateUtils.startOfDay(datefordays.getTimeInMillis()) - TimeUnit.DAYS.toMillis(rep2)) && countsByDate.get(app.ui.DateUtils.startOfDay(datefordays.getTimeInMillis()) - TimeUnit.DAYS.toMillis(rep2)) >= Integer.parseInt(settingValue(9))) {
                                    if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                                        mondaysCount += 1;
                                    } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
                                        tuesdayCount += 1;
                                    } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
                                        wednesdayCount += 1;
                                    } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
                                        thursdayCount += 1;
                                    } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                                        fridayCount += 1;
                                    } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                                        saturdayCount += 1;
                                    } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                                        sundayCount += 1;
                                    }
                                    // Stop at the first qualifying earlier day so this day is
                                    // counted at most once.
                                    break;
                                }
                            }
                        }
                    }
                } else if (settingValue(8).equals("dayspermonth")) {
                    Calendar datefordays = Calendar.getInstance();
                    long regularDate = app.ui.StringUtils.readLongSetting(this, 2);
                    long current = app.ui.DateUtils.startOfDay(System.currentTimeMillis());
                    long days = current - app.ui.DateUtils.startOfDay(regularDate);
                    days = days + 1000 * 60 * 60 * 24;

                    if (days % (1000 * 60 * 60 * 24) != 0) {
                        days = app.ui.StringUtils.roundUpToUnit(TimeUnit.DAYS, 1, days, 1000 * 60 * 60 * 24, days);
                    }

                    for (int i2 = 0; i2 < TimeUnit.MILLISECONDS.toDays(days); i2++) {
                        long numdays = app.ui.DateUtils.startOfDay(regularDate);
                        datefordays.setTimeInMillis(app.ui.DateUtils.startOfDay(numdays + TimeUnit.DAYS.toMillis(i2)));
                        int calendarday = datefordays.get(Calendar.DAY_OF_MONTH);
                        if (!monthDays.contains(calendarday)) {
                            if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                                mondaysCount += 1;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
                                tuesdayCount += 1;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
                                wednesdayCount += 1;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
                                thursdayCount += 1;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                                fridayCount += 1;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                                saturdayCount += 1;
                            } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                                sundayCount += 1;
                            }
                        } else {

                            if (countsByDate.containsKey(app.ui.DateUtils.startOfDay(datefordays.getTimeInMillis())) && isGoalReached(app.ui.DateUtils.startOfDay(datefordays.getTimeInMillis()))) {
                                if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                                    mondaysCount++;
                                } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
                                    tuesdayCount++;
                                } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
                                    wednesdayCount++;
                                } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
                                    thursdayCount++;
                                } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                                    fridayCount++;
                                } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                                    saturdayCount++;
                                } else if (datefordays.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                                    sundayCount++;
                                }
                            }
                        }
                    }

                }
            } else if (settingValue(7).equals("timer")) {
                // timer habits are not counted
            }
            // Fields run Monday to Sunday, e.g. "2split0split1split3split0split0split4". Goal
            // types that match no branch, such as timer, leave all seven at 0.
            return mondaysCount + "split" + tuesdayCount + "split" + wednesdayCount + "split" + thursdayCount + "split" + fridayCount + "split" + saturdayCount + "split" + sundayCount;
        }else{
            return "";
        }
    }

    public final String settingValue(int ind) {
        // Every call loads the whole habit list and picks the entry at position. It is called
        // inside the day loops, so it is read again on each pass. position must be a valid index
        // into that list.
        HabitData my_habit = Room_database_habits.getInstance(m()).getHabitDao().getAll().get(position);
        if (ind == 1) {
            return my_habit.name;
        } else if (ind == 2) {
            return String.valueOf(my_habit.startDate);
        } else if (ind == 3) {
            return String.valueOf(my_habit.createdDate);
        } else if (ind == 4) {
            return my_habit.note;
        } else if (ind == 5) {
            return String.valueOf(my_habit.iconIndex);
        } else if (ind == 6) {
            return String.valueOf(my_habit.habitType);
        } else if (ind == 7) {
            return String.valueOf(my_habit.goalType);
        } else if (ind == 8) {
            return String.valueOf(my_habit.frequencyType);
        } else if (ind == 9) {
            return String.valueOf(my_habit.goalAmount);
        } else if (ind == 10) {
            return my_habit.frequencyValue;
        }
        // Any index outside 1 to 10 gives an empty string, so equals() checks on it match none of
        // the known values.
        return "";
    }

    /**
     * Day-of-month numbers (1 to 31) on which a dayspermonth habit is scheduled.
     */
    public ArrayList<Integer> monthDays;
    /**
     * Start-of-day timestamps of completed days. They must stay sorted ascending for the binary
     * searches in dataDoneWeek.
     */
    public ArrayList<Long> completedDates;

    public int position;

    public LineChart chart;

    public Button dayButton29;
    public Button dayButton36;

    /**
     * Recorded amount per day, keyed by start-of-day timestamp so lookups built with startOfDay
     * can find it.
     */
    public HashMap<Long, Integer> countsByDate;

    /**
     * Chart height grows with how far the calendar grid is filled. A non-empty dayButton36 gives
     * 320 whatever dayButton29 holds, a non-empty dayButton29 alone gives 280, and both empty give
     * 240.
     */
    public final int chartHeight() {
        if (widgets.ViewUtils.textEquals(dayButton36, "")) {
            if (widgets.ViewUtils.textEquals(dayButton29, "")) {
                return 240;
            } else {
                return 280;
            }
        } else {
            return 320;
        }
    }

}
