package app.ui;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galtator.android.R;
import com.galtator.android.Room_database_habits;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import util.LayoutUtils;

/**
 * Calendar screen for one habit. It marks done days, switches the answer controls by year and
 * habit type, and loads the habit's dates or counts.
 */
public class CalendarFragment extends androidx.fragment.app.m implements androidx.appcompat.widget.t0_2.a_2 {

    public final void showMarkedDays() {
        if (O != null) {
            // Day n reads state id n + (n - 1) / 6, so ids 7, 14, 21, 28 and 35 are never read;
            // for example, day 13 reads state_15 and day 31 reads state_36. Every id listed here
            // must exist in the layout, or the checks below throw a NullPointerException.
            View b1 = O.findViewById(R.id.calender_under_number_state_1),
                    b2 = O.findViewById(R.id.calender_under_number_state_2),
                    b3 = O.findViewById(R.id.calender_under_number_state_3),
                    b4 = O.findViewById(R.id.calender_under_number_state_4),
                    b5 = O.findViewById(R.id.calender_under_number_state_5),
                    b6 = O.findViewById(R.id.calender_under_number_state_6),
                    b_7 = O.findViewById(R.id.calender_under_number_state_8),
                    b_8 = O.findViewById(R.id.calender_under_number_state_9),
                    b_9 = O.findViewById(R.id.calender_under_number_state_10),
                    b_10 = O.findViewById(R.id.calender_under_number_state_11),
                    b_11 = O.findViewById(R.id.calender_under_number_state_12),
                    b_12 = O.findViewById(R.id.calender_under_number_state_13),
                    b_13 = O.findViewById(R.id.calender_under_number_state_15),
                    b_14 = O.findViewById(R.id.calender_under_number_state_16),
                    b_15 = O.findViewById(R.id.calender_under_number_state_17),
                    b_16 = O.findViewById(R.id.calender_under_number_state_18),
                    b_17 = O.findViewById(R.id.calender_under_number_state_19),
                    b_18 = O.findViewById(R.id.calender_under_number_state_20),
                    b_19 = O.findViewById(R.id.calender_under_number_state_22),
                    b_20 = O.findViewById(R.id.calender_under_number_state_23),
                    b_21 = O.findViewById(R.id.calender_under_number_state_24),
                    b_22 = O.findViewById(R.id.calender_under_number_state_25),
                    b_23 = O.findViewById(R.id.calender_under_number_state_26),
                    b_24 = O.findViewById(R.id.calender_under_number_state_27),
                    b_25 = O.findViewById(R.id.calender_under_number_state_29),
                    b_26 = O.findViewById(R.id.calender_under_number_state_30),
                    b_27 = O.findViewById(R.id.calender_under_number_state_31),
                    b_28 = O.findViewById(R.id.calender_under_number_state_32),
                    b_29 = O.findViewById(R.id.calender_under_number_state_33),
                    b_30 = O.findViewById(R.id.calender_under_number_state_34),
                    b_31 = O.findViewById(R.id.calender_under_number_state_36),

                    b8_1 = O.findViewById(R.id.middle_calender_1),
                    b8_2 = O.findViewById(R.id.middle_calender_2),
                    b8_3 = O.findViewById(R.id.middle_calender_3),
                    b8_4 = O.findViewById(R.id.middle_calender_4),
                    b8_5 = O.findViewById(R.id.middle_calender_5),
                    b8_6 = O.findViewById(R.id.middle_calender_6),
                    b8_7 = O.findViewById(R.id.middle_calender_7),
                    b8_8 = O.findViewById(R.id.middle_calender_8),
                    b8_9 = O.findViewById(R.id.middle_calender_9),
                    b8_10 = O.findViewById(R.id.middle_calender_10),
                    b8_11 = O.findViewById(R.id.middle_calender_11),
                    b8_12 = O.findViewById(R.id.middle_calender_12),
                    b8_13 = O.findViewById(R.id.middle_calender_13),
                    b8_14 = O.findViewById(R.id.middle_calender_14),
                    b8_15 = O.findViewById(R.id.middle_calender_15),
                    b8_16 = O.findViewById(R.id.middle_calender_16),
                    b8_17 = O.findViewById(R.id.middle_calender_17),
                    b8_18 = O.findViewById(R.id.middle_calender_18),
                    b8_19 = O.findViewById(R.id.middle_calender_19),
                    b8_20 = O.findViewById(R.id.middle_calender_20),
                    b8_21 = O.findViewById(R.id.middle_calender_21),
                    b8_22 = O.findViewById(R.id.middle_calender_22),
                    b8_23 = O.findViewById(R.id.middle_calender_23),
                    b8_24 = O.findViewById(R.id.middle_calender_24),
                    b8_25 = O.findViewById(R.id.middle_calender_25),
                    b8_26 = O.findViewById(R.id.middle_calender_26),
                    b8_27 = O.findViewById(R.id.middle_calender_27),
                    b8_28 = O.findViewById(R.id.middle_calender_28),
                    b8_29 = O.findViewById(R.id.middle_calender_29),
                    b8_30 = O.findViewById(R.id.middle_calender_30),
                    b8_31 = O.findViewById(R.id.middle_calender_31);
            // Backgrounds are compared with ==, so a cell counts only if it holds the very same
            // Drawable objects stored in startBackground or middleBackground. An identical-looking
            // drawable loaded separately does not match. Markers are only ever set to VISIBLE
            // here, so markers shown by an earlier call stay visible.
            if (b1.getBackground() == startBackground || b1.getBackground() == middleBackground) {b8_1.setVisibility(View.VISIBLE);}
            if (b2.getBackground() == startBackground || b2.getBackground() == middleBackground) {b8_2.setVisibility(View.VISIBLE);}
            if (b3.getBackground() == startBackground || b3.getBackground() == middleBackground) {b8_3.setVisibility(View.VISIBLE);}
            if (b4.getBackground() == startBackground || b4.getBackground() == middleBackground) {b8_4.setVisibility(View.VISIBLE);}
            if (b5.getBackground() == startBackground || b5.getBackground() == middleBackground) {b8_5.setVisibility(View.VISIBLE);}
            if (b6.getBackground() == startBackground || b6.getBackground() == middleBackground) {b8_6.setVisibility(View.VISIBLE);}
            if (b_7.getBackground() == startBackground || b_7.getBackground() == middleBackground) {b8_7.setVisibility(View.VISIBLE);}
            if (b_8.getBackground() == startBackground || b_8.getBackground() == middleBackground) {b8_8.setVisibility(View.VISIBLE);}
            if (b_9.getBackground() == startBackground || b_9.getBackground() == middleBackground) {b8_9.setVisibility(View.VISIBLE);}
            if (b_10.getBackground() == startBackground || b_10.getBackground() == middleBackground) {b8_10.setVisibility(View.VISIBLE);}
            if (b_11.getBackground() == startBackground || b_11.getBackground() == middleBackground) {b8_11.setVisibility(View.VISIBLE);}
            if (b_12.getBackground() == startBackground || b_12.getBackground() == middleBackground) {b8_12.setVisibility(View.VISIBLE);}
            if (b_13.getBackground() == startBackground || b_13.getBackground() == middleBackground) {b8_13.setVisibility(View.VISIBLE);}
            if (b_14.getBackground() == startBackground || b_14.getBackground() == middleBackground) {b8_14.setVisibility(View.VISIBLE);}
            if (b_15.getBackground() == startBackground || b_15.getBackground() == middleBackground) {b8_15.setVisibility(View.VISIBLE);}
            if (b_16.getBackground() == startBackground || b_16.getBackground() == middleBackground) {b8_16.setVisibility(View.VISIBLE);}
            if (b_17.getBackground() == startBackground || b_17.getBackground() == middleBackground) {b8_17.setVisibility(View.VISIBLE);}
            if (b_18.getBackground() == startBackground || b_18.getBackground() == middleBackground) {b8_18.setVisibility(View.VISIBLE);}
            if (b_19.getBackground() == startBackground || b_19.getBackground() == middleBackground) {b8_19.setVisibility(View.VISIBLE);}
            if (b_20.getBackground() == startBackground || b_20.getBackground() == middleBackground) {b8_20.setVisibility(View.VISIBLE);}
            if (b_21.getBackground() == startBackground || b_21.getBackground() == middleBackground) {b8_21.setVisibility(View.VISIBLE);}
            if (b_22.getBackground() == startBackground || b_22.getBackground() == middleBackground) {b8_22.setVisibility(View.VISIBLE);}
            if (b_23.getBackground() == startBackground || b_23.getBackground() == middleBackground) {b8_23.setVisibility(View.VISIBLE);}
            if (b_24.getBackground() == startBackground || b_24.getBackground() == middleBackground) {b8_24.setVisibility(View.VISIBLE);}
            if (b_25.getBackground() == startBackground || b_25.getBackground() == middleBackground) {b8_25.setVisibility(View.VISIBLE);}
            if (b_26.getBackground() == startBackground || b_26.getBackground() == middleBackground) {b8_26.setVisibility(View.VISIBLE);}
            if (b_27.getBackground() == startBackground || b_27.getBackground() == middleBackground) {b8_27.setVisibility(View.VISIBLE);}
            if (b_28.getBackground() == startBackground || b_28.getBackground() == middleBackground) {b8_28.setVisibility(View.VISIBLE);}
            if (b_29.getBackground() == startBackground || b_29.getBackground() == middleBackground) {b8_29.setVisibility(View.VISIBLE);}
            if (b_30.getBackground() == startBackground || b_30.getBackground() == middleBackground) {b8_30.setVisibility(View.VISIBLE);}
            if (b_31.getBackground() == startBackground || b_31.getBackground() == middleBackground) {b8_31.setVisibility(View.VISIBLE);}
        }
    }

    public final String getYearStatus() {
        if (O != null) {
            // The year label must hold a plain integer, or parseInt throws NumberFormatException.
            // The comparison uses the current year in the device's default time zone.
            int year = Integer.parseInt(((TextView) O.findViewById(R.id.text_saying_which_year_to_show_in_a_good_habits_year)).getText().toString());
            Calendar now = Calendar.getInstance();
            int currentYear = now.get(Calendar.YEAR);
            if (currentYear < year) {
                return "future";
            } else if (currentYear == year) {
                return "current";
            } else {
                return "past";
            }
        }
        // Callers get "" rather than a year status when there is no view.
        return "";
    }

    /**
     * Zero hides the answer controls and relapse text. Any other value shows them and lays the
     * relapse text and share button out below the chart. Only the sign of difference from zero
     * matters, not the amount.
     */
    public final void updateCalendarControls(int yearChange) {
        if (O != null && m() != null) {
            View yesButton = O.findViewById(R.id.button_saying_yes_under_calender_in_good_habits),
                    noButton = O.findViewById(R.id.button_saying_no_under_calender_in_good_habits),
                    shareButton = O.findViewById(R.id.button_too_share_calender_in_good_habits),
                    relapseText = O.findViewById(R.id.text_asking_did_you_relapse_in_share),
                    statsButton = O.findViewById(R.id.calender_in_stats),
                    amountEditText = O.findViewById(R.id.how_many_times_did_you_do_this_habit_edit_text),
                    leftSide = O.findViewById(R.id.negative_view_beside_amount_in_view_habit),
                    rightSide = O.findViewById(R.id.positive_view_beside_amount_in_view_habit),
                    leftButton = O.findViewById(R.id.negative_button_beside_amount_in_view_habit),
                    rightButton = O.findViewById(R.id.positive_button_beside_amount_in_view_habit);
            // constraint anchors: 3 is the top side, 4 the bottom side
            if (yearChange == 0) {
                // When setting 6 is "bad", setting 7 is never consulted. Yes and no buttons are
                // used in every case.
                if (settingValue(6).equals("bad")) {
                    yesButton.setVisibility(View.GONE);
                    noButton.setVisibility(View.GONE);
                } else {
                    if (settingValue(7).equals("yes/no")) {
                        yesButton.setVisibility(View.GONE);
                        noButton.setVisibility(View.GONE);
                    } else if (settingValue(7).equals("amount")) {
                        amountEditText.setVisibility(View.GONE);
                        leftSide.setVisibility(View.GONE);
                        rightSide.setVisibility(View.GONE);
                        leftButton.setVisibility(View.GONE);
                        rightButton.setVisibility(View.GONE);
                    } else if (settingValue(7).equals("timer")) {
                        // timer habits have no controls to hide here
                    }
                }
                relapseText.setVisibility(View.GONE);
                ConstraintLayout layoutContinaingTheCalender = O.findViewById(R.id.layout_containting_the_calender);
                androidx.constraintlayout.widget.b_2 con = LayoutUtils.constraintsOf(layoutContinaingTheCalender);
                con.c(shareButton.getId(), 3);
                int chartUnderCalender = 7;
                // The share button sits chartHeight() + 7 dp below the top of the stats view. If
                // chartHeight() returns 200, the offset is 207 dp, which is truncated to whole
                // pixels by the int cast. This runs for every habit type, timer included.
                con.e(shareButton.getId(), 3, statsButton.getId(), 3, (int) dpToPixels(chartHeight() + chartUnderCalender, m()));
                con.a(layoutContinaingTheCalender);
            } else {
                if (settingValue(6).equals("bad")) {
                    yesButton.setVisibility(View.VISIBLE);
                    noButton.setVisibility(View.VISIBLE);
                    ConstraintLayout layoutContinaingTheCalender = O.findViewById(R.id.layout_containting_the_calender);
                    androidx.constraintlayout.widget.b_2 con = LayoutUtils.constraintsOf(layoutContinaingTheCalender);
                    int distanceFromChart = 28, shareButtonDown = 15;
                    // The relapse text is placed chartHeight() + 28 dp from the top of the
                    // calendar layout. The share button is placed 15 dp under the no button, or
                    // under the amount field in the amount branch.
                    con.e(relapseText.getId(), 3, layoutContinaingTheCalender.getId(), 3, (int) dpToPixels(chartHeight() + distanceFromChart, m()));
                    con.e(shareButton.getId(), 3, noButton.getId(), 4, (int) dpToPixels(shareButtonDown, m()));
                    con.a(layoutContinaingTheCalender);
                } else {
                    if (settingValue(7).equals("yes/no")) {
                        yesButton.setVisibility(View.VISIBLE);
                        noButton.setVisibility(View.VISIBLE);
                        ConstraintLayout layoutContinaingTheCalender = O.findViewById(R.id.layout_containting_the_calender);
                        androidx.constraintlayout.widget.b_2 con = LayoutUtils.constraintsOf(layoutContinaingTheCalender);
                        int dpFromChart = 28, shareButtonDown = 15;
                        con.e(relapseText.getId(), 3, layoutContinaingTheCalender.getId(), 3, (int) dpToPixels(dpFromChart + chartHeight(), m()));
                        con.e(shareButton.getId(), 3, noButton.getId(), 4, (int) dpToPixels(shareButtonDown, m()));
                        con.a(layoutContinaingTheCalender);
                    } else if (settingValue(7).equals("amount")) {
                        amountEditText.setVisibility(View.VISIBLE);
                        leftSide.setVisibility(View.VISIBLE);
                        rightSide.setVisibility(View.VISIBLE);
                        leftButton.setVisibility(View.VISIBLE);
                        rightButton.setVisibility(View.VISIBLE);
                        ConstraintLayout layoutContinaingTheCalender = O.findViewById(R.id.layout_containting_the_calender);
                        androidx.constraintlayout.widget.b_2 con = LayoutUtils.constraintsOf(layoutContinaingTheCalender);
                        int dpFromChart = 28, shareButtonDown = 15;
                        con.e(relapseText.getId(), 3, layoutContinaingTheCalender.getId(), 3, (int) dpToPixels(dpFromChart + chartHeight(), m()));
                        con.e(shareButton.getId(), 3, amountEditText.getId(), 4, (int) dpToPixels(shareButtonDown, m()));
                        con.a(layoutContinaingTheCalender);
                    } else if (settingValue(7).equals("timer")) {
                        // timer habits have no controls to show here
                    }
                }
                // This runs for timer habits too, even though they get no layout change above.
                relapseText.setVisibility(View.VISIBLE);
            }
        }
    }

    //variables

    public Button mainButton;
    public ArrayList<Long> completedDates;
    public int position;
    public LineChart mChart;
    public View[] dayViews;
    public ArrayList<Integer> chartValues;
    public ArrayList<Integer> chartColors;
    public HashMap<Long, Integer> countsByDate;

    //methods

    public final boolean isGoalReached(long dateMillis) {
        long dateOnly = DateUtils.startOfDay(dateMillis);
        // The date is reduced to the start of its day, so keys in countsByDate must be stored the
        // same way. The && order means setting 9 is parsed only when the day has an entry; it must
        // then be an integer or parseInt throws. For example, a count of 3 against a setting of
        // "3" counts as reached, because the test is >=.
        return countsByDate != null && countsByDate.containsKey(dateOnly) && countsByDate.get(dateOnly) >= Integer.parseInt(settingValue(9));
    }

    public final void loadHabitData() {
        List<Habit> habits = Room_database_habits.getInstance(m()).getHabitDao().getAll();
        // position must be a valid index into the full habit list, or get throws
        // IndexOutOfBoundsException.
        Habit habit = habits.get(position);
        // Both collections are replaced on every call, so data from an earlier load is dropped. A
        // setting 6 value other than "bad" or "good" leaves both empty.
        completedDates = new ArrayList<>();
        countsByDate = new HashMap<>();
        if (settingValue(6).equals("bad")) {
            if (habit.dates != null && !habit.dates.isEmpty()) completedDates.addAll(getDoneDatesList());
        } else if (settingValue(6).equals("good")) {
            if (settingValue(7).equals("yes/no")) {
                if (habit.dates != null && !habit.dates.isEmpty()) completedDates.addAll(getDoneDatesList());
            } else if (settingValue(7).equals("amount")) {
                // Unlike the date branches, this one does not check habit.dates first.
                countsByDate.putAll(getAmountMap());
            } else if (settingValue(7).equals("timer")) {
                // timer habits load no data here
            }
        }
    }

    /**
     * Kept so showMarkedDays can test cell backgrounds by object identity. Cells must be given
     * these exact instances for their markers to show.
     */
    public Drawable startBackground;
    public Drawable middleBackground;
}
