package app.ui;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import com.galtator.android.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The habit detail screen: a month grid of day buttons, a year view with forward and back arrows,
 * progress toward the day goal, and a bar chart of completions per weekday. Every update method
 * reads its views from O and does nothing while O is null.
 */
public class CalendarFragment extends androidx.fragment.app.m implements
        androidx.appcompat.widget.t0_2.a_2 {

    /**
     * Day cells of the month grid. getDayButtonIndex matches them by their text, so each one must
     * show a plain decimal day number.
     */
    public Button dayButton1;
    public Button dayButton2;
    public Button dayButton3;
    public Button dayButton4;
    public Button dayButton5;
    public Button dayButton6;
    public Button dayButton7;
    public Button dayButton8;
    public Button dayButton9;
    public Button dayButton10;
    public Button dayButton11;
    public Button dayButton12;
    public Button dayButton13;
    public Button dayButton14;
    public Button dayButton15;
    public Button dayButton16;
    public Button dayButton17;
    public Button dayButton18;
    public Button dayButton19;
    public Button dayButton20;
    public Button dayButton21;
    public Button dayButton22;
    public Button dayButton23;
    public Button dayButton24;
    public Button dayButton25;
    public Button dayButton26;
    public Button dayButton27;
    public Button dayButton28;
    public Button dayButton29;
    public Button dayButton30;
    public Button dayButton31;
    public Button dayButton32;
    public Button dayButton33;
    public Button dayButton34;
    public Button dayButton35;
    public Button dayButton36;
    public Button dayButton37;
    public String dateKey;
    public ArrayList<Integer> monthDays;
    public ArrayList<Integer> completedDays;
    /**
     * Handed to DateOwnerFragment when the edit item is chosen.
     */
    public int position;
    // Backgrounds for the start, middle and end of a marked run of days
    public Drawable startBackground;
    public Drawable middleBackground;
    /**
     * Used for the "beg_last" token in applyDayStates.
     */
    public Drawable beg_lastBackground;
    public Drawable endBackground;
    /**
     * Colour given to the weekday chart's bar data set.
     */
    public int tintColor;
    // The start date of this habit in milliseconds.
    public Long startDate;

    /**
     * Handles the edit and delete menu items. Both return true even when nothing visible happens,
     * so the click counts as consumed. Any other item returns false.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId()
            == R.id.item_number_one_for_menu_edit_good_habits) {

            DateOwnerFragment somethingFragment = new DateOwnerFragment(position);

            // The fragment found under the "view home" tag is cast to CalendarFragment, so that
            // tag must belong to an instance of this class.
            CalendarFragment oldFrag = (CalendarFragment) j().B()
                .G(
                    "view home");
            // If no fragment carries the "view home" tag, the edit fragment built above is never
            // added and the click changes nothing.
            if (oldFrag != null) {
                androidx.fragment.app.w_2 fragmentManager
                    = j().B();
                androidx.fragment.app.a_2 fragmentTransaction
                    = new androidx.fragment.app.a_2(fragmentManager);
                fragmentTransaction.m(oldFrag);

                // Hide this fragment and add the edit fragment into the same container
                fragmentTransaction.i
                    (R.id.fragment_container, somethingFragment,
                        "edit bad habit", 1);

                fragmentTransaction.e(somethingFragment);
                fragmentTransaction.c();
            }

            return true;
        } else if (item.getItemId()
            == R.id.item_number_two_for_menu_delete_good_habits) {

            if (m() != null) {
                androidx.appcompat.app.b_2.a_2 alertDialog = new androidx.appcompat.app.b_2.a_2(m());
                AlertController.b_2 params = alertDialog.a;
                // Setting Dialog Title
                params.d = "Delete habit";
                // Setting Dialog Message
                params.f = "Are you sure you want to permanently delete this habit?";

                // OK is wired to a DeleteHabitListener built with this fragment. Cancel gets no
                // listener.
                DeleteHabitListener listener = new DeleteHabitListener(this);

                // OK button deletes the habit
                params.g = params.a.getText(android.R.string.ok);
                AlertController.b_2 buttonParams = alertDialog.a;
                buttonParams.h = listener;
                // Cancel button just closes the dialog
                buttonParams.i = buttonParams.a.getText(android.R.string.cancel);
                alertDialog.a.j = null;
                // Showing Alert Message
                alertDialog.a().show();
            }

            return true;
        }
        return false;
    }

    /**
     * Returns the last entry of completedDays, or 0 when the list is empty, so progress reads 0
     * before anything is recorded. The list itself must not be null.
     */
    public final int getLastCompletedValue() {
        if (completedDays.isEmpty()) {
            return 0;
        } else {
            return completedDays
                .get(completedDays.size() - 1);
        }
    }

    /**
     * Returns the 1-based index of the first button whose text equals givenDay written in decimal.
     * For example, 7 matches "7" but not "07". Buttons are checked from 1 to 36, so when two
     * buttons show the same number the lower index wins.
     */
    public final int getDayButtonIndex(int givenDay) {
        if (dayButton1.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 1;
        } else if (dayButton2.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 2;
        } else if (dayButton3.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 3;
        } else if (dayButton4.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 4;
        } else if (dayButton5.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 5;
        } else if (dayButton6.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 6;
        } else if (dayButton7.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 7;
        } else if (dayButton8.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 8;
        } else if (dayButton9.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 9;
        } else if (dayButton10.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 10;
        } else if (dayButton11.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 11;
        } else if (dayButton12.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 12;
        } else if (dayButton13.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 13;
        } else if (dayButton14.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 14;
        } else if (dayButton15.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 15;
        } else if (dayButton16.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 16;
        } else if (dayButton17.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 17;
        } else if (dayButton18.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 18;
        } else if (dayButton19.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 19;
        } else if (dayButton20.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 20;
        } else if (dayButton21.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 21;
        } else if (dayButton22.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 22;
        } else if (dayButton23.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 23;
        } else if (dayButton24.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 24;
        } else if (dayButton25.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 25;
        } else if (dayButton26.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 26;
        } else if (dayButton27.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 27;
        } else if (dayButton28.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 28;
        } else if (dayButton29.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 29;
        } else if (dayButton30.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 30;
        } else if (dayButton31.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 31;
        } else if (dayButton32.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 32;
        } else if (dayButton33.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 33;
        } else if (dayButton34.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 34;
        } else if (dayButton35.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 35;
        } else if (dayButton36.getText().toString()
            .equals(String.valueOf(givenDay))) {
            return 36;
        } else {
            // Button 37's text is never compared: any givenDay not matched by buttons 1 to 36
            // yields 37, whatever button 37 shows.
            return 37;
        } // None of the first 36 buttons shows this day
    }

    /**
     * Hides the forward arrow and its shadow when the shown year is the current year. Hides the
     * back arrow and its shadow when the shown year is the habit's start year. Both tests are
     * plain equality, so any other shown year gets both arrows.
     */
    public final void updateYearNavigation() {
        if (O != null) {
            Button shadowBackForFullYear
                = O.findViewById(R.id.button_shadow_for_the_back_for_good_habits_for_the_full_year_view);

            Button shadowButtonFrontForFullYear
                = (Button) O.findViewById
                (R.id.button_shadow_for_the_front_for_good_habits_for_the_full_year_view);

            View forwardFullYear = O.findViewById(R.id
                .forward_button_over_for_good_habits_for_the_full_year_view);

            View backwardFullYear = O.findViewById(R.id
                .backward_button_over_for_good_habits_for_the_full_year_view);

            TextView year = O.findViewById
                (R.id.text_saying_which_year_to_show_in_a_good_habits_year);

            // The year label must hold a plain integer, or parseInt throws. updateTitle fills it
            // with the current year.
            final int shownYear = Integer.parseInt
                (year.getText().toString());

            final Calendar currentCalendar = Calendar.getInstance();
            final int currentYear = currentCalendar
                .get(Calendar.YEAR);

            Calendar startCalendar
                = Calendar.getInstance();

            // startDate is unboxed here, so it must be set before this runs.
            startCalendar.setTimeInMillis
                (
                    startDate);
            final int startYear = startCalendar
                .get(Calendar.YEAR);

            if (currentYear == shownYear) {
                forwardFullYear.setVisibility(View.INVISIBLE);
                shadowButtonFrontForFullYear
                    .setVisibility(View.INVISIBLE);
            } else {
                forwardFullYear.setVisibility(View.VISIBLE);
                shadowButtonFrontForFullYear
                    .setVisibility(View.VISIBLE);
            }

            if (startYear == shownYear) {
                backwardFullYear.setVisibility(View.INVISIBLE);
                shadowBackForFullYear
                    .setVisibility(View.INVISIBLE);
            } else {
                backwardFullYear.setVisibility(View.VISIBLE);
                shadowBackForFullYear
                    .setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Picks the grid layout routine that matches the first day of the week. The header text is
     * split on a space: token 0 goes to getMonthIndex and token 1 is parsed as the year. The
     * header therefore needs at least two space-separated parts.
     */
    public final void updateCalendarLayout() {

        if (O != null) {
            TextView monthAndYearBeingViewed
                = O.findViewById
                (R.id.month_and_year_in_calender_for_good_habits);

            String[] placeHolderSplitListString
                = StringUtils.splitText(monthAndYearBeingViewed, " ");

            // New calendar
            Calendar firstDayCalendar = Calendar.getInstance();
            // Setting month and year does not change getFirstDayOfWeek, which comes from the
            // default locale. The branch below depends only on that value.
            firstDayCalendar.set(Calendar.MONTH, getMonthIndex(placeHolderSplitListString[0]));
            firstDayCalendar.set(Calendar.YEAR, Integer.parseInt(placeHolderSplitListString[1]));

            // Sunday = 1, Monday = 2, ..., Saturday = 7.
            if (firstDayCalendar.getFirstDayOfWeek() == 1) {
                updateNumberLabels3();
            } else if (firstDayCalendar.getFirstDayOfWeek() == 2) {
                updateNumberLabels();
            } else if (firstDayCalendar.getFirstDayOfWeek() == 3) {
                updateNumberLabels5();
            } else if (firstDayCalendar.getFirstDayOfWeek() == 4) {
                updateDayButtons();
            } else if (firstDayCalendar.getFirstDayOfWeek() == 5) {
                updateNumberLabels4();
            } else if (firstDayCalendar.getFirstDayOfWeek() == 6) {
                updateButtonLabels();
            } else {
                // Value 7 (Saturday) and any other value end up here.
                updateNumberLabels2();
            }
        }
    }

    /**
     * Applies run backgrounds to the state views 29 to 35. monthDaysString holds one token per
     * view, joined by "split". For example, "startsplitmiddlesplitend" styles the first three
     * views. A view keeps its current background when its token is missing, when the token is not
     * start, middle, end or beg_last, or when it would be an eighth or later token.
     */
    public final void applyDayStates(String monthDaysString) {
        if (O != null) {

            // Apply the start, end, and middle background onto the days
            View dayButtonShadow1 = O.findViewById
                (R.id.calender_under_number_state_29);
            View dayButtonShadow2 = O.findViewById
                (R.id.calender_under_number_state_30);
            View dayButtonShadow3 = O.findViewById
                (R.id.calender_under_number_state_31);
            View dayButtonShadow4 = O.findViewById
                (R.id.calender_under_number_state_32);
            View dayButtonShadow5 = O.findViewById
                (R.id.calender_under_number_state_33);
            View dayButtonShadow6 = O.findViewById
                (R.id.calender_under_number_state_34);
            View dayButtonShadow7 = O.findViewById
                (R.id.calender_under_number_state_35);

            // String.split drops trailing empty tokens, so "startsplit" gives a single token. An
            // empty input gives one empty token, which matches nothing.
            String[] placeHolderSplitListString
                = monthDaysString.split("split");

            if (placeHolderSplitListString.length > 0) {
                if (placeHolderSplitListString[0].equals("start")) {
                    dayButtonShadow1
                        .setBackground(startBackground);
                } else if (placeHolderSplitListString[0].equals("middle")) {
                    dayButtonShadow1
                        .setBackground(middleBackground);
                } else if (placeHolderSplitListString[0].equals("end")) {
                    dayButtonShadow1
                        .setBackground(endBackground);
                } else if (placeHolderSplitListString[0].equals("beg_last")) {
                    dayButtonShadow1
                        .setBackground(beg_lastBackground);
                }
            }

            if (placeHolderSplitListString.length > 1) {
                if (placeHolderSplitListString[1].equals("start")) {
                    dayButtonShadow2
                        .setBackground(startBackground);
                } else if (placeHolderSplitListString[1].equals("middle")) {
                    dayButtonShadow2
                        .setBackground(middleBackground);
                } else if (placeHolderSplitListString[1].equals("end")) {
                    dayButtonShadow2
                        .setBackground(endBackground);
                } else if (placeHolderSplitListString[1].equals("beg_last")) {
                    dayButtonShadow2
                        .setBackground(beg_lastBackground);
                }
            }

            if (placeHolderSplitListString.length > 2) {
                if (placeHolderSplitListString[2].equals("start")) {
                    dayButtonShadow3
                        .setBackground(startBackground);
                } else if (placeHolderSplitListString[2].equals("middle")) {
                    dayButtonShadow3
                        .setBackground(middleBackground);
                } else if (placeHolderSplitListString[2].equals("end")) {
                    dayButtonShadow3
                        .setBackground(endBackground);
                } else if (placeHolderSplitListString[2].equals("beg_last")) {
                    dayButtonShadow3
                        .setBackground(beg_lastBackground);
                }
            }

            if (placeHolderSplitListString.length > 3) {
                if (placeHolderSplitListString[3].equals("start")) {
                    dayButtonShadow4
                        .setBackground(startBackground);
                } else if (placeHolderSplitListString[3].equals("middle")) {
                    dayButtonShadow4
                        .setBackground(middleBackground);
                } else if (placeHolderSplitListString[3].equals("end")) {
                    dayButtonShadow4
                        .setBackground(endBackground);
                } else if (placeHolderSplitListString[3].equals("beg_last")) {
                    dayButtonShadow4
                        .setBackground(beg_lastBackground);
                }
            }

            if (placeHolderSplitListString.length > 4) {
                if (placeHolderSplitListString[4].equals("start")) {
                    dayButtonShadow5
                        .setBackground(startBackground);
                } else if (placeHolderSplitListString[4].equals("middle")) {
                    dayButtonShadow5
                        .setBackground(middleBackground);
                } else if (placeHolderSplitListString[4].equals("end")) {
                    dayButtonShadow5
                        .setBackground(endBackground);
                } else if (placeHolderSplitListString[4].equals("beg_last")) {
                    dayButtonShadow5
                        .setBackground(beg_lastBackground);
                }
            }

            if (placeHolderSplitListString.length > 5) {
                if (placeHolderSplitListString[5].equals("start")) {
                    dayButtonShadow6
                        .setBackground(startBackground);
                } else if (placeHolderSplitListString[5].equals("middle")) {
                    dayButtonShadow6
                        .setBackground(middleBackground);
                } else if (placeHolderSplitListString[5].equals("end")) {
                    dayButtonShadow6
                        .setBackground(endBackground);
                } else if (placeHolderSplitListString[5].equals("beg_last")) {
                    dayButtonShadow6
                        .setBackground(beg_lastBackground);
                }
            }

            if (placeHolderSplitListString.length > 6) {
                if (placeHolderSplitListString[6].equals("start")) {
                    dayButtonShadow7
                        .setBackground(startBackground);
                } else if (placeHolderSplitListString[6].equals("middle")) {
                    dayButtonShadow7
                        .setBackground(middleBackground);
                } else if (placeHolderSplitListString[6].equals("end")) {
                    dayButtonShadow7
                        .setBackground(endBackground);
                } else if (placeHolderSplitListString[6].equals("beg_last")) {
                    dayButtonShadow7
                        .setBackground(beg_lastBackground);
                }
            }
        }
    }

    /**
     * Shows the Feb 29 circle of the year view only in leap years. In the habit's start year it
     * also requires Feb 29 to be on or after the start day. It reads the back arrow's visibility,
     * so updateYearNavigation must run first for the same shown year.
     */
    public final void updateFeb29Visibility() {
        if (O != null) {
            TextView yearBeingViewedText = O.findViewById
                (R.id.text_saying_which_year_to_show_in_a_good_habits_year);

            View feb29Circle
                = O.findViewById(R.id.good_habits_layout_circle_feb29);

            View backwardFullYear = O.findViewById(R.id
                .backward_button_over_for_good_habits_for_the_full_year_view);

            // Only YEAR is changed here; month, day and time of day stay at today's values until
            // set below. getActualMaximum(DAY_OF_YEAR) is 366 only in leap years, e.g. 2024 but
            // not 2023.
            Calendar yearCalendar = Calendar.getInstance();
            yearCalendar.set(Calendar.YEAR, Integer
                .parseInt(yearBeingViewedText
                    .getText().toString()));

            // Leap years only
            if (yearCalendar
                .getActualMaximum(Calendar.DAY_OF_YEAR) > 365) {
                // A visible back arrow means the shown year is not the start year, so Feb 29 is
                // always shown.
                if (backwardFullYear.getVisibility() == View.VISIBLE) {
                    feb29Circle.setVisibility(View.VISIBLE);
                } else {
                    // Calendar months are zero-based, so 1 is February. yearCalendar still carries
                    // today's time of day, and both sides go through DateUtils.startOfDay before
                    // they are compared.
                    yearCalendar.set(Calendar.MONTH, 1);
                    yearCalendar.set(Calendar.DAY_OF_MONTH, 29);

                    if (DateUtils.startOfDay
                        (yearCalendar.getTimeInMillis())
                        >= DateUtils.startOfDay
                        (startDate)) {
                        feb29Circle.setVisibility(View.VISIBLE);
                    } else {
                        feb29Circle.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                feb29Circle.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Shows lastCompleted against the day goal read from settingValue(3). For example, 7 of 30
     * reads "7 / 30 days", and 7 * 100 / 30 = 23 after integer division, so the text shows 23%.
     */
    public final void updateProgress() {
        if (O != null) {
            TextView progressText
                = O.findViewById
                (R.id.text_saying_the_progress_in_good_habits);

            TextView progressInPercentText
                = O.findViewById
                (R.id.text_saying_the_real_progress_in_good_habits);

            ProgressBar progressBar = O.findViewById
                (R.id.progress_bar_showing_good_habit_progress_in_good_habits);

            // The goal must parse as an int and must not be 0; a goal of 0 throws
            // ArithmeticException in the division below.
            int dayGoal = Integer.parseInt(settingValue(3));

            int lastCompleted = getLastCompletedValue();

            // Update the progress amount
            int progressInPercentage = (lastCompleted * 100) / dayGoal;

            progressText.setText
                (String.valueOf
                    (lastCompleted)
                    .concat(" / ")
                    .concat(String.valueOf
                        (dayGoal))
                    .concat(" days"));

            // Meeting or passing the goal shows "100%!!". The bar still receives the raw value,
            // e.g. 150, which ProgressBar clamps to its maximum.
            if (progressInPercentage >= 100) {
                progressInPercentText
                    .setText("100%!!");
            } else {
                progressInPercentText
                    .setText(
                        String.valueOf
                            (progressInPercentage)
                            .concat("%"));
            }

            progressBar
                .setProgress(progressInPercentage);
        }
    }

    // Let the top title show this habit's name, and the year on top on year selection.
    public final void updateTitle() {
        if (O != null) {
            TextView title = O.findViewById
                (R.id.title_saying_the_habit_name_in_year_for_good_habits);

            TextView year = O.findViewById
                (R.id.text_saying_which_year_to_show_in_a_good_habits_year);

            title.setText(settingValue(1)
                .concat(" in a year"));

            // Overwrites whatever year was shown. updateYearNavigation and updateFeb29Visibility
            // parse this label, so after this call they work on the current year.
            int currentYear = Calendar.getInstance()
                .get(Calendar.YEAR);
            year.setText(String.valueOf
                (currentYear));
        }
    }

    /**
     * Draws seven bars of completions per weekday, starting on the user's first day of the week.
     * When there is no data it shows the empty message instead.
     */
    public final void updateWeekChart() {
        if (O != null) {
            BarChart chart = O.findViewById
                (R.id.cahrt_in_good_habits_about_how_many_times_for_each_days_of_week);

            final TextView emptyMessageTextView = O.findViewById
                (R.id.text_view_saying_that_there_is_not_enough_data_to_draw_this_chart_for_daily_relapse);

            // The counts are seven numbers joined by "split", Monday first. The Monday branch maps
            // index 0 to the first "M" and index 6 to the last "S". Every branch reads indexes 0
            // to 6, so at least seven tokens are required.
            final String weekdayCountString = weekdayCounts();

            // An empty string, or all seven counts at zero, counts as no data.
            if (weekdayCountString.equals("")
                || weekdayCountString
                .equals("0split0split0split0split0split0split0")) {
                // No data to draw
                chart.setVisibility(View.INVISIBLE);
                emptyMessageTextView.setVisibility(View.VISIBLE);
            } else {
                chart.setVisibility(View.VISIBLE);
                emptyMessageTextView.setVisibility(View.GONE);

                final String[] durationSplit = weekdayCountString.split("split");

                int counterA;
                // Largest single count, passed to IntegerAxisFormatter. For example, counts
                // 1,4,0,2,0,0,3 give 4.
                int dataMax = 0;

                for (counterA = 0; counterA < durationSplit.length; counterA++) {
                    if (dataMax < Integer.parseInt
                        (durationSplit[counterA])) {
                        dataMax = Integer.parseInt
                            (durationSplit[counterA]);
                    }
                }

                RoundedBarRenderer renderHelper =
                    new RoundedBarRenderer
                        (chart, chart.getAnimator(), chart.getViewPortHandler());
                renderHelper.cornerRadius = 8;
                chart.setRenderer(renderHelper);

                ArrayList<BarEntry> entries = new ArrayList<>();

                String[] daysOfWeekArray;

                // Rotate the counts so the chart starts on the user's first day of week
                if (getFirstDayOfWeekName().equals("monday")) {
                    // Monday first keeps the stored order unchanged.
                    daysOfWeekArray = new String[]
                        {"M", "T", "W", "T", "F", "S", "S"};

                    entries.add(new BarEntry(0,
                        Integer.parseInt(durationSplit[0])));
                    entries.add(new BarEntry(1,
                        Integer.parseInt(durationSplit[1])));
                    entries.add(new BarEntry(2,
                        Integer.parseInt(durationSplit[2])));
                    entries.add(new BarEntry(3,
                        Integer.parseInt(durationSplit[3])));
                    entries.add(new BarEntry(4,
                        Integer.parseInt(durationSplit[4])));
                    entries.add(new BarEntry(5,
                        Integer.parseInt(durationSplit[5])));
                    entries.add(new BarEntry(6,
                        Integer.parseInt(durationSplit[6])));
                } else if (getFirstDayOfWeekName().equals("tuesday")) {
                    // Each later branch rotates the same way: entry 0 takes the count for the
                    // chosen first day, and the order wraps so Monday (index 0) comes after
                    // Sunday. For Tuesday that is indexes 1 to 6, then 0.
                    daysOfWeekArray = new String[]
                        {"T", "W", "T", "F", "S", "S", "M"};

                    entries.add(new BarEntry(0,
                        Integer.parseInt(durationSplit[1])));
                    entries.add(new BarEntry(1,
                        Integer.parseInt(durationSplit[2])));
                    entries.add(new BarEntry(2,
                        Integer.parseInt(durationSplit[3])));
                    entries.add(new BarEntry(3,
                        Integer.parseInt(durationSplit[4])));
                    entries.add(new BarEntry(4,
                        Integer.parseInt(durationSplit[5])));
                    entries.add(new BarEntry(5,
                        Integer.parseInt(durationSplit[6])));
                    entries.add(new BarEntry(6,
                        Integer.parseInt(durationSplit[0])));
                } else if (getFirstDayOfWeekName().equals("wednesday")) {
                    daysOfWeekArray = new String[]
                        {"W", "T", "F", "S", "S", "M", "T"};

                    entries.add(new BarEntry(0,
                        Integer.parseInt(durationSplit[2])));
                    entries.add(new BarEntry(1,
                        Integer.parseInt(durationSplit[3])));
                    entries.add(new BarEntry(2,
                        Integer.parseInt(durationSplit[4])));
                    entries.add(new BarEntry(3,
                        Integer.parseInt(durationSplit[5])));
                    entries.add(new BarEntry(4,
                        Integer.parseInt(durationSplit[6])));
                    entries.add(new BarEntry(5,
                        Integer.parseInt(durationSplit[0])));
                    entries.add(new BarEntry(6,
                        Integer.parseInt(durationSplit[1])));
                } else if (getFirstDayOfWeekName().equals("thursday")) {
                    daysOfWeekArray = new String[]
                        {"T", "F", "S", "S", "M", "T", "W"};

                    entries.add(new BarEntry(0,
                        Integer.parseInt(durationSplit[3])));
                    entries.add(new BarEntry(1,
                        Integer.parseInt(durationSplit[4])));
                    entries.add(new BarEntry(2,
                        Integer.parseInt(durationSplit[5])));
                    entries.add(new BarEntry(3,
                        Integer.parseInt(durationSplit[6])));
                    entries.add(new BarEntry(4,
                        Integer.parseInt(durationSplit[0])));
                    entries.add(new BarEntry(5,
                        Integer.parseInt(durationSplit[1])));
                    entries.add(new BarEntry(6,
                        Integer.parseInt(durationSplit[2])));
                } else if (getFirstDayOfWeekName().equals("friday")) {
                    daysOfWeekArray = new String[]
                        {"F", "S", "S", "M", "T", "W", "T"};

                    entries.add(new BarEntry(0,
                        Integer.parseInt(durationSplit[4])));
                    entries.add(new BarEntry(1,
                        Integer.parseInt(durationSplit[5])));
                    entries.add(new BarEntry(2,
                        Integer.parseInt(durationSplit[6])));
                    entries.add(new BarEntry(3,
                        Integer.parseInt(durationSplit[0])));
                    entries.add(new BarEntry(4,
                        Integer.parseInt(durationSplit[1])));
                    entries.add(new BarEntry(5,
                        Integer.parseInt(durationSplit[2])));
                    entries.add(new BarEntry(6,
                        Integer.parseInt(durationSplit[3])));
                } else if (getFirstDayOfWeekName().equals("saturday")) {
                    daysOfWeekArray = new String[]
                        {"S", "S", "M", "T", "W", "T", "F"};

                    entries.add(new BarEntry(0,
                        Integer.parseInt(durationSplit[5])));
                    entries.add(new BarEntry(1,
                        Integer.parseInt(durationSplit[6])));
                    entries.add(new BarEntry(2,
                        Integer.parseInt(durationSplit[0])));
                    entries.add(new BarEntry(3,
                        Integer.parseInt(durationSplit[1])));
                    entries.add(new BarEntry(4,
                        Integer.parseInt(durationSplit[2])));
                    entries.add(new BarEntry(5,
                        Integer.parseInt(durationSplit[3])));
                    entries.add(new BarEntry(6,
                        Integer.parseInt(durationSplit[4])));
                } else {
                    // Any other name, "sunday" included, gives a Sunday-first chart: index 6
                    // first, then indexes 0 to 5.
                    daysOfWeekArray = new String[]
                        {"S", "M", "T", "W", "T", "F", "S"};

                    entries.add(new BarEntry(0,
                        Integer.parseInt(durationSplit[6])));
                    entries.add(new BarEntry(1,
                        Integer.parseInt(durationSplit[0])));
                    entries.add(new BarEntry(2,
                        Integer.parseInt(durationSplit[1])));
                    entries.add(new BarEntry(3,
                        Integer.parseInt(durationSplit[2])));
                    entries.add(new BarEntry(4,
                        Integer.parseInt(durationSplit[3])));
                    entries.add(new BarEntry(5,
                        Integer.parseInt(durationSplit[4])));
                    entries.add(new BarEntry(6,
                        Integer.parseInt(durationSplit[5])));
                }

                final XAxis xAxis = chart.getXAxis();
                xAxis.g = new IndexAxisValueFormatter
                    (daysOfWeekArray);

                final IntegerAxisFormatter formatter
                    = new IntegerAxisFormatter(dataMax);

                final BarDataSet set1 = new BarDataSet(entries);
                set1.C0(tintColor);
                set1.D0();
                set1.E0();
                set1.g = Typeface.defaultFromStyle(Typeface.BOLD);

                final BarData data = new BarData(set1);
                data.j(formatter);
                data.j = 0.9f;

                chart.setData(data);
                chart.invalidate();

                // Disable zooming
                chart.setScaleEnabled(false);

                Legend legend = chart.getLegend();
                legend.a = false;

                chart.o();
                // no description text
                Description description = new Description();
                description.g = "";
                chart.setDescription(description);

                XAxis xAxis2 = chart.getXAxis();
                xAxis2.K = 2;

                data.i();
                data.j = 0.7f;

                chart.getAxisLeft().i(0f);
                chart.getAxisRight().i(0f);

                xAxis.t = false;

                chart.getAxisLeft().u = false;
                chart.getAxisRight().u = false;

                chart.getAxisLeft().v = false;
                chart.getAxisRight().v = false;

                chart.setDrawValueAboveBar(false);
            }


        }
    }

}
