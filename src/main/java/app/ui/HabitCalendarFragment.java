/*
 * Runs a mood tracker screen in which days get a mood from 1 to 5. onViewCreated finds the 37 grid
 * cells, the 366 year-view circles and the mood controls by generated resource names, attaches
 * click listeners, then draws every section once. Moods are read from SharedPreferences on every
 * moodOn call, so each drawing method sees the store as it is at that moment. The shown month
 * exists only as the header text "Month year", which shownMonth and shownYear parse back, and the
 * selected day lives in dateKey; drawMonth redraws the grid from both. The line chart's month, the
 * week-or-month choice and the year view's year are separate state, each drawn by its own method.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.galtator.android.R;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * The mood tracker (tag "mood tracker", opened from the tools tab): a 37-cell month grid coloured
 * by each day's mood, the mood of a selected day and of today, a line chart of one month, the
 * average of the week or month, a year of 366 circles, and the month card shared as an image.
 * Moods 1 (worst) to 5 (best) are kept in prefs "mood", key "mood_stats", as "dayNumber:mood_"
 * pairs, the form HabitStatsPresenter writes for the tools row.
 */
public class HabitCalendarFragment extends Fragment implements PopupMenu.OnMenuItemClickListener, DatePickerDialog.OnDateSetListener {
    /** Colours of moods 1 to 5; index 0 is a day without a mood. */
    static final String[] MOOD_COLORS = {"#d6d7d7", "#cc4545", "#f66b55", "#f2c14e", "#2ea8b6", "#06a94d"};

    /** Days of each month in a leap year: the year view's slots, 59 being 29 February. */
    static final int[] YEAR_SLOTS = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    /** The selected day as "day_month_year", the month counted from 0. */
    public String dateKey;
    /**
     * Grid cells 1 to 37 in row order, filled from the ids calender_button_showing_shadow_1 to
     * _37; cells() returns them as an array in which the day d of the shown month sits at index
     * offset + d - 1.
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
    /**
     * toggleChart reads this chart's data back to decide whether the chart or the empty-month text
     * is shown.
     */
    public LineChart moodChart;
    /** Month (from 0) and year of the line chart. */
    public int selectedMonth;
    public int selectedYear;
    /** The year view's circles, one slot per day of a leap year. */
    public View[] chartViews = new View[366];
    /** The average and the pie cover the current month when true, the past seven days when false. */
    public boolean averageOfMonth;
    /**
     * Index i holds the selected day's control for mood i + 1, and dayMoodMarks[i] its mark;
     * setMoodSelection shows at most one mark.
     */
    private final View[] dayMoodMarks = new View[5];
    private final Button[] dayMoodButtons = new Button[5];
    /** Marks of today's moods 2 to 5 (the first commit has no listener for today's mood 1). */
    private final View[] todayMoodMarks = new View[4];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        return inflater.inflate(R.layout.fragment_mood_tracker, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Ids are resolved by name: getIdentifier yields 0 for a name the layout lacks, and no
        // view then matches, so every index from 1 to 37 needs its id in the layout.
        Button[] cells = new Button[37];
        for (int i = 0; i < 37; i++) {
            cells[i] = view.findViewById(view.getResources().getIdentifier("calender_button_showing_shadow_" + (i + 1), "id", view.getContext().getPackageName()));
        }
        dayButton1 = cells[0]; dayButton2 = cells[1]; dayButton3 = cells[2]; dayButton4 = cells[3]; dayButton5 = cells[4];
        dayButton6 = cells[5]; dayButton7 = cells[6]; dayButton8 = cells[7]; dayButton9 = cells[8]; dayButton10 = cells[9];
        dayButton11 = cells[10]; dayButton12 = cells[11]; dayButton13 = cells[12]; dayButton14 = cells[13]; dayButton15 = cells[14];
        dayButton16 = cells[15]; dayButton17 = cells[16]; dayButton18 = cells[17]; dayButton19 = cells[18]; dayButton20 = cells[19];
        dayButton21 = cells[20]; dayButton22 = cells[21]; dayButton23 = cells[22]; dayButton24 = cells[23]; dayButton25 = cells[24];
        dayButton26 = cells[25]; dayButton27 = cells[26]; dayButton28 = cells[27]; dayButton29 = cells[28]; dayButton30 = cells[29];
        dayButton31 = cells[30]; dayButton32 = cells[31]; dayButton33 = cells[32]; dayButton34 = cells[33]; dayButton35 = cells[34];
        dayButton36 = cells[35]; dayButton37 = cells[36];
        String[] monthIds = {"jan", "feb", "mar", "apr", "may", "jun", "jul", "aug", "sep", "oct", "nov", "dec"};
        // slot runs through all 366 positions of a leap year across both loops: January takes
        // slots 0 to 30 and February 31 to 59, so 29 February is slot 59 and 1 March slot 60,
        // whatever year is shown.
        for (int slot = 0, m = 0; m < 12; m++) {
            for (int d = 1; d <= YEAR_SLOTS[m]; d++, slot++) {
                chartViews[slot] = view.findViewById(view.getResources().getIdentifier("good_habits_layout_circle_" + monthIds[m] + d, "id", view.getContext().getPackageName()));
            }
        }
        // Name index 0 is "one", so the selected day's button and mark at index i belong to mood i
        // + 1.
        String[] moodNames = {"one", "two", "three", "four", "five"};
        for (int i = 0; i < 5; i++) {
            dayMoodButtons[i] = view.findViewById(view.getResources().getIdentifier("mood_" + moodNames[i] + "_button_for_the_selected_day", "id", view.getContext().getPackageName()));
            dayMoodMarks[i] = view.findViewById(view.getResources().getIdentifier("mood_" + moodNames[i] + "_mark_for_the_selected_day", "id", view.getContext().getPackageName()));
        }
        // Today's names start at index 1, so todayMoodMarks[0] is the mark of mood two and
        // todayMoodMarks[3] that of mood five; setTodayMoodVisibility subtracts 2 to match.
        for (int i = 0; i < 4; i++) {
            todayMoodMarks[i] = view.findViewById(view.getResources().getIdentifier("mood_" + moodNames[i + 1] + "_mark_for_today", "id", view.getContext().getPackageName()));
        }
        moodChart = view.findViewById(R.id.line_chart_of_the_mood);
        TextView monthText = view.findViewById(R.id.month_and_year_in_calender_for_good_habits);
        TextView yearText = view.findViewById(R.id.text_saying_which_year_to_show_in_a_good_habits_year);

        // The header month, the chart month and the year view all start at the current month and
        // year, and the selected day starts at today.
        Calendar now = Calendar.getInstance();
        selectedMonth = now.get(Calendar.MONTH);
        selectedYear = now.get(Calendar.YEAR);
        // This header text is the only record of the shown month: shownMonth and shownYear split
        // it at the space, so it must stay an English month name, a space and a year.
        monthText.setText(getMonthName(selectedMonth) + " " + selectedYear);
        yearText.setText(String.valueOf(selectedYear));
        // For day 5 of the month with index 2 the key begins "5_2_", followed by the year.
        dateKey = now.get(Calendar.DAY_OF_MONTH) + "_" + selectedMonth + "_" + selectedYear;

        // Each listener receives the fragment itself, so it can use the fragment's public fields
        // and its public or static helpers.
        dayButton1.setOnClickListener(new CalendarNextMonthListener(this));
        dayButton2.setOnClickListener(new CalendarShiftClickListener2(this));
        dayButton3.setOnClickListener(new ThreeDaysClickListener(this));
        dayButton4.setOnClickListener(new CalendarPeriodFourClickListener(this));
        dayButton5.setOnClickListener(new CalendarShift5ClickListener(this));
        dayButton6.setOnClickListener(new CalendarPageClickListener3(this));
        dayButton7.setOnClickListener(new OneWeekClickListener(this));
        dayButton8.setOnClickListener(new MonthNavigateClickListener(this));
        dayButton9.setOnClickListener(new CalendarPeriodNineClickListener(this));
        dayButton10.setOnClickListener(new CalendarShift10ClickListener(this));
        dayButton11.setOnClickListener(new CalendarPageClickListener(this));
        dayButton12.setOnClickListener(new OneYearClickListener(this));
        dayButton13.setOnClickListener(new MonthPrevClickListener(this));
        dayButton14.setOnClickListener(new CalendarPreviousMonthListener(this));
        dayButton15.setOnClickListener(new CalendarNextMonthClickListener3(this));
        dayButton16.setOnClickListener(new MonthYearClickListener3(this));
        dayButton17.setOnClickListener(new CalendarNextHabitListener(this));
        dayButton18.setOnClickListener(new GoodHabitsNextClickListener(this));
        // The first commit has no listener for cells 19 and 27; they select their day the same way.
        dayButton19.setOnClickListener(v -> selectCell(19, dayButton19));
        dayButton20.setOnClickListener(new CalendarClickListener(this));
        dayButton21.setOnClickListener(new MonthYearSelectListener(this));
        dayButton22.setOnClickListener(new MonthHeaderClickListener(this));
        dayButton23.setOnClickListener(new HabitMonthYearClickListener(this));
        dayButton24.setOnClickListener(new CalendarShiftClickListener24(this));
        dayButton25.setOnClickListener(new MonthYearClickListener2(this));
        dayButton26.setOnClickListener(new CalendarThirdFilterClickListener(this));
        dayButton27.setOnClickListener(v -> selectCell(27, dayButton27));
        dayButton28.setOnClickListener(new CalendarDayListener(this));
        dayButton29.setOnClickListener(new CalendarMonthJumpClickListener(this));
        dayButton30.setOnClickListener(new ThirtyDaysClickListener(this));
        dayButton31.setOnClickListener(new HabitCalendarNavListener(this));
        dayButton32.setOnClickListener(new MonthValueClickListener(this));
        dayButton33.setOnClickListener(new CalendarPeriodThirtyThreeClickListener(this));
        dayButton34.setOnClickListener(new CalendarShift34ClickListener(this));
        dayButton35.setOnClickListener(new CalendarPageClickListener2(this));
        dayButton36.setOnClickListener(new ThreeYearClickListener(this));
        dayButton37.setOnClickListener(new MonthNextAltClickListener(this));

        // The month arrows and the selected day's mood buttons receive the header TextView, the
        // text that shownMonth and shownYear parse.
        view.findViewById(R.id.button_shadow_for_the_back_for_good_habits).setOnClickListener(new PreviousMonthClickListener3(this, monthText));
        view.findViewById(R.id.button_shadow_for_the_front_for_good_habits).setOnClickListener(new NextMonthClickListener(this, monthText));
        // Button i goes with mark i, keeping index i for mood i + 1.
        dayMoodButtons[0].setOnClickListener(new CalendarDateSelectClickListener(this, monthText, dayMoodMarks[0]));
        dayMoodButtons[1].setOnClickListener(new DatePickConfirmListener(this, monthText, dayMoodMarks[1]));
        dayMoodButtons[2].setOnClickListener(new CalendarDateSelectListener(this, monthText, dayMoodMarks[2]));
        dayMoodButtons[3].setOnClickListener(new DatePickConfirmListener2(this, monthText, dayMoodMarks[3]));
        dayMoodButtons[4].setOnClickListener(new CalendarDayClickListener(this, monthText, dayMoodMarks[4]));
        // Only moods two to five have a wired button for today, matching the four entries of
        // todayMoodMarks.
        view.findViewById(R.id.mood_two_button_for_today).setOnClickListener(new VisibilityToggleClickListener(this, todayMoodMarks[0]));
        view.findViewById(R.id.mood_three_button_for_today).setOnClickListener(new ViewToggleClickListener(this, todayMoodMarks[1]));
        view.findViewById(R.id.mood_four_button_for_today).setOnClickListener(new VisibilityToggleListener2(this, todayMoodMarks[2]));
        view.findViewById(R.id.mood_five_button_for_today).setOnClickListener(new ViewToggleClickListener2(this, todayMoodMarks[3]));
        view.findViewById(R.id.button_previous_month_of_the_mood_chart).setOnClickListener(new PreviousMonthClickListener(this));
        view.findViewById(R.id.button_next_month_of_the_mood_chart).setOnClickListener(new CalendarNextMonthClickListener(this));
        Button averageButton = view.findViewById(R.id.button_average_mood_week_or_month);
        averageButton.setOnClickListener(new PopupMenuClickListener(this, averageButton));
        // The year arrows receive the year view's TextView, which yearOfYearView parses as an
        // integer.
        view.findViewById(R.id.button_shadow_for_the_back_for_good_habits_for_the_full_year_view).setOnClickListener(new CounterDecrementListener(this, yearText));
        view.findViewById(R.id.button_shadow_for_the_front_for_good_habits_for_the_full_year_view).setOnClickListener(new CounterIncrementClickListener(this, yearText));
        Button shareButton = view.findViewById(R.id.button_to_share_the_mood_calendar);
        shareButton.setOnClickListener(new ToggleClickListener(this, dayMoodButtons[0], shareButton, (CardView) view.findViewById(R.id.card_mood_calendar)));
        View menuButton = view.findViewById(R.id.three_dots_button_in_top_in_mood_tracker);
        // A new PopupMenu is built on each tap, with its listener set before show().
        menuButton.setOnClickListener(v -> {
            PopupMenu menu = new PopupMenu(requireContext(), menuButton);
            menu.setOnMenuItemClickListener(new DatePickerMenuListener(this));
            menu.inflate(R.menu.mood_tracker_menu);
            menu.show();
        });

        // drawMonth needs the header text and dateKey set above; the calls after it each draw one
        // section: today's marks, the average, the line chart, the pie, the year arrows, 29
        // February and the year circles.
        drawMonth();
        // Today's stored mood picks the mark; mood 1 or no mood leaves all four marks hidden.
        setTodayMoodVisibility(moodOn(selectedYear, selectedMonth, now.get(Calendar.DAY_OF_MONTH)));
        updateAverageMood();
        updateMoodChart();
        showMoodPieChart();
        updateYearButtons();
        updateLeapDayVisibility();
        fillDayCells();
    }

    /** The date picker (request 22) chose a day: show its month and select it. */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Returns early when the view is gone, because drawMonth and its helpers all dereference
        // getView().
        if (getView() == null) return;
        ((TextView) getView().findViewById(R.id.month_and_year_in_calender_for_good_habits)).setText(getMonthName(month) + " " + year);
        // DatePickerDialog counts months from 0, the same base as dateKey and getMonthName, so
        // month is used as it comes.
        dateKey = dayOfMonth + "_" + month + "_" + year;
        drawMonth();
    }

    /** The average popup chose the past week or the current month. */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Any item other than the month item selects the past seven days.
        averageOfMonth = item.getItemId() == R.id.item_average_mood_of_the_month;
        if (getView() != null) {
            ((Button) getView().findViewById(R.id.button_average_mood_week_or_month)).setText(item.getTitle());
        }
        // The average text and the pie both read averageOfMonth through moodsOfPeriod, so both are
        // redrawn after it changes.
        updateAverageMood();
        showMoodPieChart();
        return true;
    }

    /** Labels, colours and marks the month of the header, with the selected day's controls. */
    private void drawMonth() {
        // Labels are cleared and rewritten before hideEmptyButtons, which hides cells by their
        // empty text, so the cells before the 1st and after the last day stay blank and hidden.
        clearDayLabels(this);
        applyFirstDayOfWeek();
        // Style and visibility are reset on all 37 cells so nothing carries over from the
        // previously shown month.
        styleAllDayButtons(this);
        showAllDayButtons(this);
        hideEmptyButtons();
        applyDayColors();
        // This static overload shows or hides the selected day's mood controls; the instance
        // overload called later sets the bars under each day.
        updateDayStates(this);
        selectMoodFromShade();
        // All 37 bar backgrounds are cleared before applyDayBackgrounds repaints only the days
        // that have moods, so colours from another month do not remain.
        clearStateIndicators(this);
        updateDayStates();
        // Joins are hidden first, then shown for consecutive days with moods, and only then
        // coloured, because applyMiddleColors paints just the visible ones.
        hideCalendarDays();
        updateMiddleCalendar();
        applyDayBackgrounds();
        applyMiddleColors();
    }

    /** Selects grid cell n, as the first commit's cell listeners do. */
    private void selectCell(int n, Button cell) {
        // Resetting every cell and repainting the mood colours before styling cell n drops the old
        // selection's highlight while the colours stay.
        resetDayButtonBackgrounds(this);
        applyDayColor(this);
        styleDayButtonAsFavorite(n);
        // The new key is built from the header month's index, the cell's button text and the
        // header's year, with underscores as separators.
        String[] monthAndYear = UiUtils.splitText(monthText(), " ");
        dateKey = UiUtils.concatWithNumber(monthIndex(monthAndYear[0]), UiUtils.appendButtonText(cell, "_"), "_").concat(monthAndYear[1]);
        updateDayStates(this);
        selectMoodFromShade();
    }

    /** Stores mood 1 to 5 for the day holding time; mood 0 clears the day. */
    public static void saveMood(HabitCalendarFragment f, int mood, long time) {
        // The whole map is decoded, one entry is changed and the whole string is written back;
        // apply() saves to disk asynchronously, but later reads of these prefs see the new value
        // at once.
        SharedPreferences prefs = f.requireContext().getSharedPreferences("mood", Context.MODE_PRIVATE);
        HashMap<Long, Integer> moods = HabitDataCodec.stringToMap(prefs.getString("mood_stats", ""));
        // A cleared day leaves no entry, so the tools row no longer finds today's day number.
        if (mood == 0) {
            moods.remove(DateUtils.toDayNumber(time));
        } else {
            // Keys are day numbers, so a second save on the same day replaces the earlier mood.
            moods.put(DateUtils.toDayNumber(time), mood);
        }
        prefs.edit().putString("mood_stats", HabitDataCodec.mapToString(moods)).apply();
    }

    private HashMap<Long, Integer> loadMoods() {
        return HabitDataCodec.stringToMap(requireContext().getSharedPreferences("mood", Context.MODE_PRIVATE).getString("mood_stats", ""));
    }

    /** The saved mood of a day (month from 0), 0 when there is none. */
    private int moodOn(int year, int month, int day) {
        // clear() zeroes every field, so the instant is midnight at the start of the day in the
        // default time zone before it becomes a day number.
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        // Each call decodes the stored string again, so loops such as applyDayColor decode it once
        // per day.
        Integer mood = loadMoods().get(DateUtils.toDayNumber(c.getTimeInMillis()));
        return mood == null ? 0 : mood;
    }

    private TextView monthText() {
        // getView() is null before onViewCreated and after the view is destroyed, so callers need
        // a live view.
        return getView().findViewById(R.id.month_and_year_in_calender_for_good_habits);
    }

    private int shownYear() {
        // Part 1 after the space is the year; parseInt throws NumberFormatException if it is not
        // an integer.
        return Integer.parseInt(UiUtils.splitText(monthText(), " ")[1]);
    }

    private int shownMonth() {
        // monthIndex gives -1 for a name that is not an English month name.
        return monthIndex(UiUtils.splitText(monthText(), " ")[0]);
    }

    /** The cells in grid order. */
    private Button[] cells() {
        // A new array is built on each call, so it reflects the fields' current values.
        return new Button[]{dayButton1, dayButton2, dayButton3, dayButton4, dayButton5, dayButton6, dayButton7, dayButton8, dayButton9, dayButton10,
                dayButton11, dayButton12, dayButton13, dayButton14, dayButton15, dayButton16, dayButton17, dayButton18, dayButton19, dayButton20,
                dayButton21, dayButton22, dayButton23, dayButton24, dayButton25, dayButton26, dayButton27, dayButton28, dayButton29, dayButton30,
                dayButton31, dayButton32, dayButton33, dayButton34, dayButton35, dayButton36, dayButton37};
    }

    /** Cells before the first day of the shown month, counted from the locale's first weekday. */
    private int firstCellOffset() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(shownYear(), shownMonth(), 1);
        // Adding 7 keeps the difference non-negative. With the 1st on a Wednesday (4) and Monday
        // first (2), the result is (4 - 2 + 7) % 7 = 2, so day 1 is in cells[2]; with Sunday first
        // (1) it is 3. The greatest offset, 6, plus a 31-day month fills exactly 37 cells.
        return (c.get(Calendar.DAY_OF_WEEK) - c.getFirstDayOfWeek() + 7) % 7;
    }

    /** Day of month of the selected day when it lies in the shown month, else 0. */
    private int selectedDayInShownMonth() {
        String[] key = dateKey.split("_");
        // The month is counted from 0 on both sides; a selected day in another month or year gives
        // 0, which callers read as no selection in view.
        if (Integer.parseInt(key[1]) != shownMonth() || Integer.parseInt(key[2]) != shownYear()) return 0;
        return Integer.parseInt(key[0]);
    }

    public String getMonthName(int month) {
        // English names keep the header parseable by monthIndex whatever the device language;
        // index 0 is January.
        return new DateFormatSymbols(Locale.ENGLISH).getMonths()[month];
    }

    /** Index from 0 of an English month name. */
    public int monthIndex(String name) {
        return Arrays.asList(new DateFormatSymbols(Locale.ENGLISH).getMonths()).indexOf(name);
    }

    public int getDaysInMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(shownYear(), shownMonth(), 1);
        // getActualMaximum gives 28 or 29 for February depending on the shown year.
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** A plain shape (GradientDrawable.OVAL or RECTANGLE) filled with color. */
    public Drawable createMoodDrawable(int shape, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        drawable.setColor(color);
        return drawable;
    }

    public static void clearDayLabels(HabitCalendarFragment f) {
        for (Button cell : f.cells()) cell.setText("");
    }

    /** Weekday names from the locale's first day of the week, then the day numbers. */
    public void applyFirstDayOfWeek() {
        // getShortWeekdays is indexed from 1 (Sunday) to 7 (Saturday), hence the - 1 and + 1. With
        // Monday first (2), header 0 gets names[(1 + 0) % 7 + 1] = names[2], Monday, and header 6
        // wraps to names[(1 + 6) % 7 + 1] = names[1], Sunday.
        String[] names = new DateFormatSymbols(Locale.ENGLISH).getShortWeekdays();
        int first = Calendar.getInstance().getFirstDayOfWeek();
        int[] headerIds = {R.id.first_day_in_the_week_calender, R.id.second_day_in_the_week_calender, R.id.third_day_in_the_week_calender,
                R.id.fourth_day_in_the_week_calender, R.id.fifth_day_in_the_week_calender, R.id.sixth_day_in_the_week_calender, R.id.seventh_day_in_the_week_calender};
        for (int i = 0; i < 7; i++) {
            ((TextView) getView().findViewById(headerIds[i])).setText(names[(first - 1 + i) % 7 + 1]);
        }
        Button[] cells = cells();
        int offset = firstCellOffset();
        // The loop below labels cells offset + 1 onward with 2 up to the value returned here, so
        // day d lands in cells[offset + d - 1].
        int days = UiUtils.setCountAndGetStreak(1, cells[offset], this);
        for (int day = 2; day <= days; day++) cells[offset + day - 1].setText(String.valueOf(day));
    }

    public static void styleAllDayButtons(HabitCalendarFragment f) {
        for (Button cell : f.cells()) cell.setBackgroundResource(R.drawable.round_button);
    }

    public static void showAllDayButtons(HabitCalendarFragment f) {
        for (Button cell : f.cells()) cell.setVisibility(View.VISIBLE);
    }

    public void hideEmptyButtons() {
        for (Button cell : cells()) {
            // A blank label marks a cell outside the shown month, which becomes INVISIBLE and
            // keeps its place in the grid.
            if (UiUtils.textViewEquals(cell, "")) cell.setVisibility(View.INVISIBLE);
        }
    }

    /** Takes every cell back to the plain style, dropping the selection. */
    public static void resetDayButtonBackgrounds(HabitCalendarFragment f) {
        styleAllDayButtons(f);
        // Text goes back to black because styleDayButtonAsFavorite turns the selected cell's text
        // white.
        for (Button cell : f.cells()) cell.setTextColor(Color.BLACK);
    }

    /** Fills each day of the shown month that has a mood with the mood's colour. */
    public static void applyDayColor(HabitCalendarFragment f) {
        Button[] cells = f.cells();
        int offset = f.firstCellOffset();
        for (int day = 1; day <= f.getDaysInMonth(); day++) {
            int mood = f.moodOn(f.shownYear(), f.shownMonth(), day);
            // offset + day - 1 is the same cell applyFirstDayOfWeek labelled with day; days
            // without a mood keep the plain round background.
            if (mood > 0) UiUtils.applyBackgroundColor(MOOD_COLORS[mood], f, GradientDrawable.OVAL, cells[offset + day - 1]);
        }
    }

    /** Plain cells, the selected day marked, then the moods' colours; both mood rows mark their day's stored mood. */
    public void applyDayColors() {
        // The highlight of the selected day is drawn before the mood colours are applied.
        resetDayButtonBackgrounds(this);
        highlightSavedDay();
        applyDayColor(this);
        Calendar now = Calendar.getInstance();
        // Today's marks are read from the store again here, so they follow a mood saved for today
        // through the selected day's buttons.
        setTodayMoodVisibility(moodOn(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)));
        updateDayStates(this);
    }

    /** Marks grid cell n (from 1) as the selected one. */
    public void styleDayButtonAsFavorite(int n) {
        // n counts from 1: highlightSavedDay passes offset + day, so offset 2 and day 1 give n =
        // 3, cells[2].
        Button cell = cells()[n - 1];
        cell.setTextColor(Color.WHITE);
        cell.setBackgroundResource(R.drawable.round_button_colored_fav);
    }

    public void highlightSavedDay() {
        int day = selectedDayInShownMonth();
        if (day > 0) styleDayButtonAsFavorite(firstCellOffset() + day);
    }

    /** Shows the selected day's mood buttons only for a day of the shown month up to today. */
    public static void updateDayStates(HabitCalendarFragment f) {
        int day = f.selectedDayInShownMonth();
        Calendar selected = Calendar.getInstance();
        selected.clear();
        // Math.max(day, 1) gives the calendar a valid day when nothing is selected, a case the day
        // > 0 test then rejects.
        selected.set(f.shownYear(), f.shownMonth(), Math.max(day, 1));
        // The selected day's midnight is compared with the current time, so today counts but
        // tomorrow does not.
        f.updateHabitMoodLayout(day > 0 && selected.getTimeInMillis() <= System.currentTimeMillis() ? 1 : 0);
    }

    /** 1 shows the selected day's mood buttons, 0 hides them. */
    public void updateHabitMoodLayout(int shown) {
        // GONE also takes the controls out of the layout instead of leaving empty space.
        int visibility = shown == 1 ? View.VISIBLE : View.GONE;
        getView().findViewById(R.id.text_mood_for_the_selected_day).setVisibility(visibility);
        for (Button button : dayMoodButtons) button.setVisibility(visibility);
        // Showing the controls re-marks the stored mood, while hiding them also hides every mark.
        if (shown == 1) {
            selectMoodFromShade();
        } else {
            setMoodSelection(0);
        }
    }

    /** Marks mood n (1 to 5) among the selected day's buttons; 0 marks none. */
    public void setMoodSelection(int n) {
        // A value outside 1 to 5, 0 included, leaves every mark invisible; mood 3 shows
        // dayMoodMarks[2].
        for (int i = 0; i < 5; i++) dayMoodMarks[i].setVisibility(i == n - 1 ? View.VISIBLE : View.INVISIBLE);
    }

    /** Marks the saved mood of the selected day. */
    public void selectMoodFromShade() {
        String[] key = dateKey.split("_");
        // dateKey holds day, month, year, so its parts are passed to moodOn reversed, as year,
        // month, day.
        setMoodSelection(moodOn(Integer.parseInt(key[2]), Integer.parseInt(key[1]), Integer.parseInt(key[0])));
    }

    /** Marks today's mood n (2 to 5); any other value marks none. */
    public void setTodayMoodVisibility(int n) {
        // n - 2 maps mood 2 to todayMoodMarks[0] and mood 5 to todayMoodMarks[3]; mood 1 or 0
        // matches no index and hides all four.
        for (int i = 0; i < 4; i++) todayMoodMarks[i].setVisibility(i == n - 2 ? View.VISIBLE : View.INVISIBLE);
    }

    private View stateView(int cell) {
        // Bars are named by grid cell (1 to 37), while middleView below is named by day of month
        // (1 to 31).
        return getView().findViewById(getResources().getIdentifier("calender_under_number_state_" + cell, "id", requireContext().getPackageName()));
    }

    private View middleView(int day) {
        return getView().findViewById(getResources().getIdentifier("middle_calender_" + day, "id", requireContext().getPackageName()));
    }

    public static void clearStateIndicators(HabitCalendarFragment f) {
        // Only backgrounds are cleared here; the bars' visibility is set separately by
        // updateDayStates().
        for (int cell = 1; cell <= 37; cell++) f.stateView(cell).setBackground(null);
    }

    /** Shows the bar under each day of the shown month that has a mood. */
    public void updateDayStates() {
        int offset = firstCellOffset();
        for (int cell = 1; cell <= 37; cell++) {
            // cell - offset turns a grid position into a day; cells before the 1st give 0 or less
            // and cells past the month's end exceed getDaysInMonth, and both are hidden.
            int day = cell - offset;
            boolean hasMood = day >= 1 && day <= getDaysInMonth() && moodOn(shownYear(), shownMonth(), day) > 0;
            stateView(cell).setVisibility(hasMood ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** Colours the bar under each day with its mood. */
    public void applyDayBackgrounds() {
        int offset = firstCellOffset();
        for (int day = 1; day <= getDaysInMonth(); day++) {
            int mood = moodOn(shownYear(), shownMonth(), day);
            // stateView takes a cell number from 1, so offset + day here equals the array index
            // offset + day - 1 that applyDayColor uses, plus one.
            if (mood > 0) stateView(offset + day).setBackground(createMoodDrawable(GradientDrawable.RECTANGLE, Color.parseColor(MOOD_COLORS[mood])));
        }
    }

    public void hideCalendarDays() {
        // All 31 joins are hidden, including those past the end of a shorter month, which
        // updateMiddleCalendar never reaches.
        for (int day = 1; day <= 31; day++) middleView(day).setVisibility(View.INVISIBLE);
    }

    /** Joins each day with a mood to the next day when that one has a mood too. */
    public void updateMiddleCalendar() {
        // Join day links day and day + 1, so the loop stops before the last day; in a 30-day month
        // joins 30 and 31 stay hidden.
        for (int day = 1; day < getDaysInMonth(); day++) {
            if (moodOn(shownYear(), shownMonth(), day) > 0 && moodOn(shownYear(), shownMonth(), day + 1) > 0) {
                middleView(day).setVisibility(View.VISIBLE);
            }
        }
    }

    public void applyMiddleColors() {
        for (int day = 1; day < getDaysInMonth(); day++) {
            int mood = moodOn(shownYear(), shownMonth(), day);
            // updateMiddleCalendar shows a join only for a day with a mood, so the index here is
            // then 1 to 5 and the join takes the colour of the earlier day.
            if (middleView(day).getVisibility() == View.VISIBLE) middleView(day).setBackgroundColor(Color.parseColor(MOOD_COLORS[mood]));
        }
    }

    /** Saved moods of the past seven days, or of the current month, up to today. */
    private List<Integer> moodsOfPeriod() {
        List<Integer> moods = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        int month = day.get(Calendar.MONTH);
        // Walks back one day at a time from today: seven days, today included, for the week, or
        // until the month changes for the month, so on the 10th it covers days 10 down to 1.
        for (int i = 0; averageOfMonth ? day.get(Calendar.MONTH) == month : i < 7; i++) {
            int mood = moodOn(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
            // Days without a mood are left out rather than counted as 0.
            if (mood > 0) moods.add(mood);
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        return moods;
    }

    public void updateAverageMood() {
        List<Integer> moods = moodsOfPeriod();
        float sum = 0;
        // Only days with a mood count: moods 4, 2 and 5 give 11 / 3, shown as 3.7; Locale.US keeps
        // a point as decimal separator, and an empty period shows a dash instead of dividing by
        // zero.
        for (int mood : moods) sum += mood;
        ((TextView) getView().findViewById(R.id.text_average_mood)).setText(moods.isEmpty() ? "-" : String.format(Locale.US, "%.1f", sum / moods.size()));
    }

    /** How often each mood was saved in the period of the average. */
    public void showMoodPieChart() {
        int[] counts = new int[6];
        // Each count is indexed by the mood itself, leaving counts[0] unused.
        for (int mood : moodsOfPeriod()) counts[mood]++;
        List<PieEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (int mood = 1; mood <= 5; mood++) {
            // Moods with no days are skipped so the pie has no empty slices; colours stay aligned
            // with entries because both lists grow together.
            if (counts[mood] == 0) continue;
            entries.add(new PieEntry(counts[mood], String.valueOf(mood)));
            colors.add(Color.parseColor(MOOD_COLORS[mood]));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        int[] colorArray = new int[colors.size()];
        for (int i = 0; i < colorArray.length; i++) colorArray[i] = colors.get(i);
        dataSet.setColors(colorArray);
        PieChart pieChart = getView().findViewById(R.id.pie_chart_of_the_mood);
        pieChart.setData(new PieData(dataSet));
        pieChart.invalidate();
    }

    /** The line of the saved moods of selectedMonth / selectedYear. */
    public void updateMoodChart() {
        ((TextView) getView().findViewById(R.id.text_month_of_the_mood_chart)).setText(getMonthName(selectedMonth) + " " + selectedYear);
        Calendar c = Calendar.getInstance();
        c.clear();
        // Day 1 of the chart month lets getActualMaximum give that month's length.
        c.set(selectedYear, selectedMonth, 1);
        List<Entry> entries = new ArrayList<>();
        for (int day = 1; day <= c.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            int mood = moodOn(selectedYear, selectedMonth, day);
            // The x value is the day of month, and days without a mood are left out, so the line
            // joins only days with data.
            if (mood > 0) entries.add(new Entry(day, mood));
        }
        LineDataSet dataSet = new LineDataSet(entries, "Mood");
        dataSet.setColor(Color.parseColor("#000075"));
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        moodChart.setData(new LineData(dataSets));
        moodChart.invalidate();
        // toggleChart reads the data just set, so it must run after setData.
        toggleChart(this);
    }

    /** Shows the chart when its month has moods, else the "no moods" text. */
    public static void toggleChart(HabitCalendarFragment f) {
        // An empty entries list gives an entry count of 0, which shows the text instead of the
        // chart.
        boolean empty = f.moodChart.getData() == null || f.moodChart.getData().getDataSets().get(0).getEntryCount() == 0;
        f.moodChart.setVisibility(empty ? View.GONE : View.VISIBLE);
        f.getView().findViewById(R.id.text_no_mood_data_for_the_month).setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    private int yearOfYearView() {
        // The year view's year is parsed back from its TextView, set to the current year at
        // start-up.
        return Integer.parseInt(((TextView) getView().findViewById(R.id.text_saying_which_year_to_show_in_a_good_habits_year)).getText().toString());
    }

    /** The year view goes back to the first year with a mood and forward to this year. */
    public void updateYearButtons() {
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        int firstYear = thisYear;
        for (long dayNumber : loadMoods().keySet()) {
            Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            // Each key is treated as a count of days since the epoch and converted to
            // milliseconds, whose UTC year is taken; with no moods firstYear stays this year.
            c.setTimeInMillis(TimeUnit.DAYS.toMillis(dayNumber));
            firstYear = Math.min(firstYear, c.get(Calendar.YEAR));
        }
        int year = yearOfYearView();
        // The back arrow shows only while the year is after the earliest year with a mood, and the
        // forward arrow only while it is before this year.
        getView().findViewById(R.id.button_shadow_for_the_back_for_good_habits_for_the_full_year_view).setVisibility(year > firstYear ? View.VISIBLE : View.INVISIBLE);
        getView().findViewById(R.id.button_shadow_for_the_front_for_good_habits_for_the_full_year_view).setVisibility(year < thisYear ? View.VISIBLE : View.INVISIBLE);
    }

    /** 29 February (slot 59) shows only in leap years. */
    public void updateLeapDayVisibility() {
        // isLeapYear follows the Gregorian rules, so 1900 hides slot 59 and 2000 shows it.
        chartViews[59].setVisibility(new GregorianCalendar().isLeapYear(yearOfYearView()) ? View.VISIBLE : View.INVISIBLE);
    }

    /** Colours and shows each day of the year view's year by its mood. */
    public void fillDayCells() {
        int year = yearOfYearView();
        boolean leap = new GregorianCalendar().isLeapYear(year);
        for (int slot = 0, month = 0; month < 12; month++) {
            for (int day = 1; day <= YEAR_SLOTS[month]; day++, slot++) {
                // continue still runs the loop update d++, slot++, so skipping 29 February keeps 1
                // March at slot 60.
                if (month == 1 && day == 29 && !leap) continue;
                // Days without a mood get MOOD_COLORS[0], the colour of an empty day, so every
                // shown circle is filled.
                chartViews[slot].setBackground(createMoodDrawable(GradientDrawable.OVAL, Color.parseColor(MOOD_COLORS[moodOn(year, month, day)])));
                chartViews[slot].setVisibility(View.VISIBLE);
            }
        }
    }

    public static Bitmap captureView(HabitCalendarFragment f, View view) {
        // createBitmap throws on a width or height of 0, which a view not yet laid out reports;
        // Math.max(1, ...) keeps at least one pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is drawn first so the transparent parts of the card come out white in the PNG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /** Writes the image to cache/images/image.png and offers it to a sharing app. */
    public static void showScreenshot(HabitCalendarFragment f, Bitmap bitmap) {
        File images = new File(f.requireContext().getCacheDir(), "images");
        // The result of mkdirs is ignored; it returns false for a folder that already exists, and
        // the write below goes ahead either way.
        images.mkdirs();
        // Each share overwrites the same image.png.
        File file = new File(images, "image.png");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (IOException e) {
            e.printStackTrace();
            // When the write fails no share is started.
            return;
        }
        // The authority must match a FileProvider declared in the manifest whose paths cover
        // cache/images, otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(f.requireContext(), "com.galtator.android.fileprovider", file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/png");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the chosen app open the content URI.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        f.startActivity(Intent.createChooser(share, "Share"));
    }
}
