package app.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.galtator.android.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class HabitCalendarFragment extends androidx.fragment.app.m implements androidx.appcompat.widget.t0_2.a_2 {
    public Long startDate;
    public LineChart chart;
    /**
     * Looked up with day-start keys computed in the loops below. A key counts only if it matches
     * one of those values exactly.
     */
    public HashMap<Long, Integer> countsByDate;
    public int tintColor;
    /**
     * Searched with Collections.binarySearch, so it must be sorted ascending. Otherwise the
     * results are undefined.
     */
    public ArrayList<Long> completedDates;
    /**
     * Day-of-month numbers compared against Calendar.DAY_OF_MONTH for the dayspermonth schedule.
     */
    public ArrayList<Integer> monthDays;

    /**
     * Fills the yes/no pie chart for the current habit. Each branch builds a string of two counts
     * joined by "split", and the chart is drawn from those two numbers. Without premium, a preview
     * with random values is shown instead.
     */
    public final void updateChart() {
        // Nothing is drawn while O is null, since every view lookup goes through it.
        if (O == null) return;
        PieChart chart = O.findViewById(R.id.chart_to_show_pie_of_yes_or_no_pie);
        Button button = O.findViewById(R.id.this_pie_chart_is_only_available_for_pro_users_pie_chart_view_home);
        TextView textView = O.findViewById(R.id.text_view_saying_that_there_is_not_enough_data_to_draw_this_chart);
        String[] stringArr = new String[0];
        String logged = "";
        PremiumGate premiumGate = new PremiumGate(m());
        if (premiumGate.isPremium()) {
            button.setVisibility(View.INVISIBLE);
            if (O != null && j() != null) {
                // the result is "<first value>split<second value>"
                if (getHabitField(6).equals("bad")) {
                    int completed = getDoneDatesList().size();
                    // The days since the start, including today, minus the completed days. Started
                    // 3 days ago with 1 completion: 4 days in range, giving "3split1".
                    int diffInDays = (int) TimeUnit.MILLISECONDS.toDays(DateUtils.startOfDay(System.currentTimeMillis()) - DateUtils.startOfDay(Long.parseLong(getHabitField(2))));
                    logged = (diffInDays + 1 - completed) + "split" + completed;
                } else if (getHabitField(7).equals("yes/no")) {
                    if (getHabitField(8).equals("everyday")) {
                        int daysOfLogging = getDoneDatesList().size();
                        // Days in range minus done days. Started 9 days ago with 7 done: 10 days,
                        // giving "7split3".
                        int relapseDays = (int) TimeUnit.MILLISECONDS.toDays(DateUtils.startOfDay(System.currentTimeMillis()) - DateUtils.startOfDay(Long.parseLong(getHabitField(2)))) + 1 - daysOfLogging;
                        logged = daysOfLogging + "split" + relapseDays;
                    } else if (getHabitField(8).equals("daysperweek")) {
                        // The start timestamp is read through parseTimestampForDay here. The bad
                        // and everyday branches instead parse field 2 directly with
                        // Long.parseLong, so there it must be a plain millisecond number.
                        final long extractStartTS = UiUtils.parseTimestampForDay(this, 2);
                        // The extra day makes the range include today. For a start of yesterday,
                        // the span is 1 day plus 1, so days 0 and 1 are walked.
                        long timeTo = DateUtils.startOfDay(System.currentTimeMillis()) - DateUtils.startOfDay(extractStartTS) + TimeUnit.DAYS.toMillis(1);
                        Calendar start = Calendar.getInstance();
                        // A span between two day starts can be a non-whole number of days, for
                        // example across a 23- or 25-hour day. It is then passed through
                        // computeTimeSlot before the loop count is taken.
                        if (timeTo % TimeUnit.DAYS.toMillis(1) != 0) {
                            timeTo = UiUtils.computeTimeSlot(TimeUnit.DAYS, 1, timeTo, TimeUnit.DAYS.toMillis(1), timeTo);
                        }
                        int success = 0;
                        int failure = 0;
                        // Walks every day from the start through today. toDays truncates, so a
                        // leftover partial day is not counted. Each weekday clause is false only
                        // when the day is that weekday and field 10 lacks its two-letter code. So
                        // a day counts as failure only if it is scheduled and absent from the
                        // sorted completedDates. Unscheduled days count as success.
                        for (long day = 0; day < TimeUnit.MILLISECONDS.toDays(timeTo); day++) {
                            // Wrapped in startOfDay so that lookups compare day-start values
                            // rather than raw sums of 24-hour steps.
                            start.setTimeInMillis(DateUtils.startOfDay(DateUtils.startOfDay(extractStartTS) + TimeUnit.DAYS.toMillis(day)));
                            // a scheduled day that was not completed counts as missed
                            if (Collections.binarySearch(completedDates, DateUtils.startOfDay(start.getTimeInMillis())) < 0
                                    && (start.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY || getHabitField(10).contains("Mo"))
                                    && (start.get(Calendar.DAY_OF_WEEK) != Calendar.TUESDAY || getHabitField(10).contains("Tu"))
                                    && (start.get(Calendar.DAY_OF_WEEK) != Calendar.WEDNESDAY || getHabitField(10).contains("We"))
                                    && (start.get(Calendar.DAY_OF_WEEK) != Calendar.THURSDAY || getHabitField(10).contains("Th"))
                                    && (start.get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY || getHabitField(10).contains("Fr"))
                                    && (start.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY || getHabitField(10).contains("Sa"))
                                    && (start.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY || getHabitField(10).contains("Su"))
                            )
                                failure++;
                            else success++;
                        }
                        logged = success + "split" + failure;
                    } else if (getHabitField(8).equals("everyndays")) {
                        ArrayList<String> Logs = new ArrayList<>();
                        ArrayList<Long> dates = new ArrayList<>();
                        final long extractStartTS = UiUtils.parseTimestampForDay(this, 2);
                        long timeTo = DateUtils.startOfDay(System.currentTimeMillis()) - DateUtils.startOfDay(extractStartTS) + TimeUnit.DAYS.toMillis(1);
                        Calendar start = Calendar.getInstance();
                        //removing time part for data in milis
                        ArrayList<Long> arrayList = getDoneDatesList();
                        for (int i = 0; i < arrayList.size(); i++) {
                            dates.add(DateUtils.startOfDay(arrayList.get(i)));
                        }
                        if (timeTo % TimeUnit.DAYS.toMillis(1) != 0) {
                            timeTo = UiUtils.computeTimeSlot(TimeUnit.DAYS, 1, timeTo, TimeUnit.DAYS.toMillis(1), timeTo);
                        }
                        int success = 0;
                        int failure = 0;
                        for (long day = 0; day < TimeUnit.MILLISECONDS.toDays(timeTo); day++) {
                            start.setTimeInMillis(DateUtils.startOfDay(DateUtils.startOfDay(extractStartTS) + TimeUnit.DAYS.toMillis(day)));
                            // On a miss, binarySearch returns -(insertion point) - 1, so -index -
                            // 2 is the position of the latest completion before this day. For
                            // example, with completedDates [d1, d5] and day d3, index is -2 and
                            // -index - 2 is 0, which gives d1. When no earlier completion exists,
                            // the position is -1 and the day is a failure.
                            int index = Collections.binarySearch(completedDates, DateUtils.startOfDay(start.getTimeInMillis()));
                            if (index < 0) {
                                // a day counts as done while it is within n days of the last completion
                                boolean appropriateInterval = false;
                                if (completedDates.size() > 0 && -index - 2 >= 0) {
                                    long when = completedDates.get(-index - 2);
                                    long delta = DateUtils.startOfDay(start.getTimeInMillis()) - DateUtils.startOfDay(when);

                                    long n = Long.parseLong(getHabitField(10));
                                    // A completion covers its own day and the next n - 1 days.
                                    // With n = 3, a completion on d1 covers d1 to d3, so d4 fails.
                                    // Field 10 must parse as a long here, or parseLong throws
                                    // NumberFormatException.
                                    if (delta < TimeUnit.DAYS.toMillis(1) * n) {
                                        appropriateInterval = true;
                                    }
                                }
                                if (appropriateInterval) {
                                    success++;
                                } else failure++;

                            } else success++;
                        }
                        logged = success + "split" + failure;
                    } else if (getHabitField(8).equals("dayspermonth")) {
                        final long extractStartTS = UiUtils.parseTimestampForDay(this, 2);
                        long timeTo = DateUtils.startOfDay(System.currentTimeMillis()) - DateUtils.startOfDay(extractStartTS) + TimeUnit.DAYS.toMillis(1);
                        Calendar start = Calendar.getInstance();
                        if (timeTo % TimeUnit.DAYS.toMillis(1) != 0) {
                            timeTo = UiUtils.computeTimeSlot(TimeUnit.DAYS, 1, timeTo, TimeUnit.DAYS.toMillis(1), timeTo);
                        }
                        int success = 0;
                        int failure = 0;
                        for (long day = 0; day < TimeUnit.MILLISECONDS.toDays(timeTo); day++) {
                            start.setTimeInMillis(DateUtils.startOfDay(DateUtils.startOfDay(extractStartTS) + TimeUnit.DAYS.toMillis(day)));
                            int dayOfMonth = start.get(Calendar.DAY_OF_MONTH);
                            // Only listed days of the month can fail. Any other day counts as
                            // success. The int is autoboxed, so contains compares by Integer
                            // equality.
                            if (!monthDays.contains(dayOfMonth)) {
                                success++;
                                continue;
                            }

                            if (Collections.binarySearch(completedDates, DateUtils.startOfDay(start.getTimeInMillis())) >= 0)
                                success++;
                            else failure++;
                        }
                        logged = success + "split" + failure;
                    }


                } else if (getHabitField(7).equals("amount")) {
                    if (getHabitField(8).equals("everyday")) {
                        // Counts days with any logged amount, whether or not the goal was reached.
                        int daysOfLogging = this.countsByDate.size();
                        int relapseDays = (int) TimeUnit.MILLISECONDS.toDays(DateUtils.startOfDay(System.currentTimeMillis()) - DateUtils.startOfDay(Long.parseLong(getHabitField(2)))) + 1 - daysOfLogging;
                        logged = daysOfLogging + "split" + relapseDays;
                    } else if (getHabitField(8).equals("daysperweek")) {
                        final long extractStartTS = UiUtils.parseTimestampForDay(this, 2);
                        long timeTo = DateUtils.startOfDay(System.currentTimeMillis()) - DateUtils.startOfDay(extractStartTS) + TimeUnit.DAYS.toMillis(1);
                        Calendar start = Calendar.getInstance();
                        if (timeTo % TimeUnit.DAYS.toMillis(1) != 0) {
                            timeTo = UiUtils.computeTimeSlot(TimeUnit.DAYS, 1, timeTo, TimeUnit.DAYS.toMillis(1), timeTo);
                        }
                        int success = 0;
                        int failure = 0;
                        // containsKey is tested first, so isGoalReached is only consulted for days
                        // that have an entry. Unscheduled weekdays count as success, as in the
                        // yes/no case.
                        for (long day = 0; day < TimeUnit.MILLISECONDS.toDays(timeTo); day++) {
                            start.setTimeInMillis(DateUtils.startOfDay(DateUtils.startOfDay(extractStartTS) + TimeUnit.DAYS.toMillis(day)));
                            // a scheduled day whose goal was not reached counts as missed
                            if ((!this.countsByDate.containsKey(DateUtils.startOfDay(start.getTimeInMillis())) || !isGoalReached(DateUtils.startOfDay(start.getTimeInMillis())))
                                    && (start.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY || getHabitField(10).contains("Mo"))
                                    && (start.get(Calendar.DAY_OF_WEEK) != Calendar.TUESDAY || getHabitField(10).contains("Tu"))
                                    && (start.get(Calendar.DAY_OF_WEEK) != Calendar.WEDNESDAY || getHabitField(10).contains("We"))
                                    && (start.get(Calendar.DAY_OF_WEEK) != Calendar.THURSDAY || getHabitField(10).contains("Th"))
                                    && (start.get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY || getHabitField(10).contains("Fr"))
                                    && (start.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY || getHabitField(10).contains("Sa"))
                                    && (start.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY || getHabitField(10).contains("Su"))
                            )
                                failure++;
                            else success++;
                        }
                        logged = success + "split" + failure;
                    } else if (getHabitField(8).equals("everyndays")) {
                        ArrayList<String> Logs = new ArrayList<>();
                        ArrayList<Long> dates = new ArrayList<>();
                        final long extractStartTS = UiUtils.parseTimestampForDay(this, 2);
                        long timeTo = DateUtils.startOfDay(System.currentTimeMillis()) - DateUtils.startOfDay(extractStartTS) + TimeUnit.DAYS.toMillis(1);
                        Calendar start = Calendar.getInstance();
                        //removing time part for data in milis
                        ArrayList<Long> arrayList = getDoneDatesList();
                        for (int i = 0; i < arrayList.size(); i++) {
                            dates.add(DateUtils.startOfDay(arrayList.get(i)));
                        }
                        if (timeTo % TimeUnit.DAYS.toMillis(1) != 0) {
                            timeTo = UiUtils.computeTimeSlot(TimeUnit.DAYS, 1, timeTo, TimeUnit.DAYS.toMillis(1), timeTo);
                        }
                        int success = 0;
                        for (long day = 0; day < TimeUnit.MILLISECONDS.toDays(timeTo); day++) {
                            start.setTimeInMillis(DateUtils.startOfDay(DateUtils.startOfDay(extractStartTS) + TimeUnit.DAYS.toMillis(day)));
                            // A day succeeds if its own goal was reached. Otherwise the previous 1
                            // to n - 1 days are checked for a count of at least field 9. With n =
                            // 3, the two days before are checked. With n of 1 or less, nothing is
                            // checked.
                            if (this.countsByDate.containsKey(DateUtils.startOfDay(start.getTimeInMillis())) && isGoalReached(DateUtils.startOfDay(start.getTimeInMillis()))) {
                                success++;
                            } else if (this.countsByDate.size() > 0) {
                                long thisDate = DateUtils.startOfDay(start.getTimeInMillis());
                                // Keys are found only when stored keys equal this day start minus
                                // whole multiples of 24 hours.
                                for (int date = 1; date < Integer.parseInt(getHabitField(10)); date++) {
                                    if (this.countsByDate.containsKey(thisDate - TimeUnit.DAYS.toMillis(date)) && this.countsByDate.get(thisDate - TimeUnit.DAYS.toMillis(date)) >= Integer.parseInt(getHabitField(9))) {
                                        success++;
                                        break;
                                    }
                                }
                            }
                        }
                        logged = success + "split" + 0;
                    } else if (getHabitField(8).equals("dayspermonth")) {
                        final long extractStartTS = UiUtils.parseTimestampForDay(this, 2);
                        long timeTo = DateUtils.startOfDay(System.currentTimeMillis()) - DateUtils.startOfDay(extractStartTS) + TimeUnit.DAYS.toMillis(1);
                        Calendar start = Calendar.getInstance();
                        if (timeTo % TimeUnit.DAYS.toMillis(1) != 0) {
                            timeTo = UiUtils.computeTimeSlot(TimeUnit.DAYS, 1, timeTo, TimeUnit.DAYS.toMillis(1), timeTo);
                        }
                        int success = 0;
                        int failure = 0;
                        for (long day = 0; day < TimeUnit.MILLISECONDS.toDays(timeTo); day++) {
                            start.setTimeInMillis(DateUtils.startOfDay(DateUtils.startOfDay(extractStartTS) + TimeUnit.DAYS.toMillis(day)));
                            int dayOfMonth = start.get(Calendar.DAY_OF_MONTH);
                            if (!monthDays.contains(dayOfMonth)) {
                                success++;
                                continue;
                            }

                            if ((this.countsByDate.containsKey(DateUtils.startOfDay(start.getTimeInMillis())) && isGoalReached(DateUtils.startOfDay(start.getTimeInMillis()))))
                                success++;
                            else failure++;
                        }
                        logged = success + "split" + failure;
                    }

                } else if (getHabitField(7).equals("timer")) {

                }
            }
            // Every branch that reaches here must have set logged to two integers joined by
            // "split". Both parts are parsed below.
            stringArr = logged.split("split");
            // When both counts are zero, no chart is drawn and the not-enough-data text is shown
            // instead.
            if (Integer.parseInt(stringArr[0]) > 0 || Integer.parseInt(stringArr[1]) > 0) {
                chart.setVisibility(View.VISIBLE);
                textView.setVisibility(View.INVISIBLE);
                ArrayList<q1.p_2> entries = new ArrayList<>();
                ArrayList<p1.f_2> legendArray = new ArrayList<>();
                p1.f_2 l1, l2;
                l1 = new p1.f_2();
                l2 = new p1.f_2();
                // A slice and its legend entry are added only for a positive count, so the number
                // of entries is one or two. Field 6 must be "bad" or "good", or no entry is added.
                if (Integer.parseInt(stringArr[0]) > 0) {
                    if (getHabitField(6).equals("bad")) {
                        entries.add(new q1.p_2(Float.parseFloat(stringArr[0]), stringArr[0] + " Yes"));
                        l1.f = b0.a_2.b(tintColor, -65536, (float) 0.7);
                        l1.a = "Relapsed";
                        legendArray.add(l1);
                    } else if (getHabitField(6).equals("good")) {
                        entries.add(new q1.p_2(Float.parseFloat(stringArr[0]), stringArr[0] + " Yes"));
                        l1.f = tintColor;
                        l1.a = "Completed";
                        legendArray.add(l1);
                    }
                }

                if (Integer.parseInt(stringArr[1]) > 0) {
                    if (getHabitField(6).equals("bad")) {
                        entries.add(new q1.p_2(Float.parseFloat(stringArr[1]), stringArr[1] + " No"));
                        l2.f = tintColor;
                        l2.a = "Didn't Relapse";
                        legendArray.add(l2);
                    } else if (getHabitField(6).equals("good")) {
                        entries.add(new q1.p_2(Float.parseFloat(stringArr[1]), stringArr[1] + " No"));
                        l2.f = b0.a_2.b(tintColor, -65536, (float) 0.7);
                        l2.a = "not completed";
                        legendArray.add(l2);
                    }
                }
                chart.setEntryLabelColor(Color.WHITE);
                chart.setEntryLabelTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                chart.setCenterTextTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                //get legend object, setting its entries to legendArray, which declared earlier
                p1.e_2 l = chart.getLegend();
                l.g = legendArray.toArray(new p1.f_2[legendArray.size()]);
                l.h = true;
                //construct PieDataSet (dataSet that holds data for pie chart, where each sector corresponds to an element of "entries" array)
                q1.o_2 dataSet = new q1.o_2(entries);
                // pass the "dataSet" (where data resides) to PieData object (holds all data that should be drawn inside PieChart)
                q1.n_2 pieData = new q1.n_2(dataSet);
                int yesValue = Integer.parseInt(stringArr[0]);
                int noValue = Integer.parseInt(stringArr[1]);
                // The centre shows the total days, for example 7 + 3 gives "10 days".
                chart.setCenterText((String.valueOf(yesValue + noValue)).concat(" days"));
                chart.setCenterTextSize(16.5f);
                chart.setCenterTextColor(tintColor);

                // apply pieData to actual pieChart
                chart.setData(pieData);


                // entries and colors
                if (Integer.parseInt(stringArr[0]) > 0 && Integer.parseInt(stringArr[1]) > 0) {
                    // Two slices take two colours in entry order: tint first, then the blended
                    // colour.
                    dataSet.C0(tintColor, b0.a_2.b(tintColor, -65536, (float) 0.7));
                } else {
                    // Only one of these runs, because the both-positive case is handled above.
                    // This keeps a single colour for a single entry.
                    if (Integer.parseInt(stringArr[0]) > 0) {
                        dataSet.C0(tintColor);
                    }
                    if (Integer.parseInt(stringArr[1]) > 0) {
                        dataSet.C0(b0.a_2.b(tintColor, -65536, (float) 0.7));
                    }
                }
                // don't show description label

                dataSet.k = false;
                chart.getDescription().a = false;
                // finally reload chart
                chart.invalidate();

            } else {
                chart.setVisibility(View.INVISIBLE);
                textView.setVisibility(View.VISIBLE);
            }
        } else {
            // non-pro users see a preview filled with random sample values
            button.setVisibility(View.VISIBLE);
            button.setBackgroundTintList(ColorStateList.valueOf(tintColor));
            chart.setVisibility(View.VISIBLE);
            textView.setVisibility(View.INVISIBLE);
            ArrayList<q1.p_2> entries = new ArrayList<>();
            ArrayList<p1.f_2> legendArray = new ArrayList<>();
            p1.f_2 l1, l2;
            l1 = new p1.f_2();
            l2 = new p1.f_2();
            // Each preview value is between 1 and 100, so both slices are always non-zero. The two
            // colours set below then always match two entries.
            Random ran = new Random();
            // The int cast yields whole numbers, so the (int) casts in the labels lose nothing.
            float valOne = (int) (ran.nextInt(100) + 1);
            float valTwo = (int) (ran.nextInt(100) + 1);

            entries.add(new q1.p_2(valOne, (String.valueOf((int) valOne)).concat(" Didn't relapse")));
            l1.f = tintColor;
            l1.a = "Didn't Relapse";
            legendArray.add(l1);

            entries.add(new q1.p_2(valTwo, (String.valueOf((int) valTwo)).concat(" Relapsed")));
            l2.f = b0.a_2.b(tintColor, -65536, (float) 0.7);
            l2.a = "Relapsed";
            legendArray.add(l2);

            chart.setEntryLabelColor(Color.WHITE);
            chart.setEntryLabelTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            chart.setCenterTextTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            //get legend object, setting its entries to legendArray, which declared earlier
            p1.e_2 l = chart.getLegend();
            l.g = legendArray.toArray(new p1.f_2[legendArray.size()]);
            l.h = true;
            //construct PieDataSet (dataSet that holds data for pie chart, where each sector corresponds to an element of "entries" array)
            q1.o_2 dataSet = new q1.o_2(entries);
            // pass the "dataSet" (where data resides) to PieData object (holds all data that should be drawn inside PieChart)
            q1.n_2 pieData = new q1.n_2(dataSet);
            // The preview total is between 2 and 200.
            chart.setCenterText((String.valueOf((int) (valOne + valTwo))).concat(" days"));
            chart.setCenterTextSize(16.5f);
            chart.setCenterTextColor(tintColor);

            // apply pieData to actual pieChart
            chart.setData(pieData);


            // colors
            dataSet.C0(tintColor, b0.a_2.b(tintColor, -65536, (float) 0.7));
            // don't show description label

            dataSet.k = false;
            chart.getDescription().a = false;
            // finally reload chart
            chart.invalidate();
        }
    }
}
