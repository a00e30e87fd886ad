package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.galtator.android.HostActivity;
import com.galtator.android.R;
import com.galtator.android.Room_database_habits;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import androidx.core.graphics.ColorUtils;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import util.ViewUtils;

/**
 * Holds a 37-cell month grid of day buttons with static helpers that reset and colour it. Each
 * helper takes the fragment as a parameter instead of using this.
 */
public class CalendarFragment extends androidx.fragment.app.Fragment implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {


    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_view_home, container, false);
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        initViews();
    }

    /** English month name for a zero-based month index, the inverse of getMonthIndex. */
    public final String monthName(int month) {
        return new java.text.DateFormatSymbols(java.util.Locale.ENGLISH).getMonths()[month];
    }

    public static float dpToPixels(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /** Recomputes the runs after an amount is typed and shows the streak figures again. */
    public final void refreshHabitViews() {
        computeStreaks();
        showStreakMessage();
        showAverage();
        showBest();
        showCurrent();
        updateProgress();
        renderStreakChart();
    }

    /**
     * Fills the four-values card: times done this week, month, year and in all. Like the other pro
     * cards, a free user sees a random preview and the "only for pro users" button.
     */
    public final void updateStatistics() {
        if (getView() == null) return;
        Button proButton = getView().findViewById(R.id.this_relapses_is_only_available_for_pro_users_pie_chart_view_home);
        int week = 0, month = 0, year = 0, all = 0;
        if (new PremiumGate(getContext()).isPremium()) {
            proButton.setVisibility(View.INVISIBLE);
            Calendar now = Calendar.getInstance();
            Calendar weekStart = Calendar.getInstance();
            weekStart.setTimeInMillis(DateUtils.startOfDay(now.getTimeInMillis()));
            weekStart.add(Calendar.DAY_OF_MONTH, -((weekStart.get(Calendar.DAY_OF_WEEK) - weekStart.getFirstDayOfWeek() + 7) % 7));
            ArrayList<Long> days = new ArrayList<>(completedDates);
            for (Long day : countsByDate.keySet()) {
                if (countsByDate.get(day) >= Integer.parseInt(settingValue(9))) days.add(day);
            }
            for (Long day : days) {
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(day);
                all++;
                if (day >= weekStart.getTimeInMillis() && day <= now.getTimeInMillis()) week++;
                if (c.get(Calendar.YEAR) != now.get(Calendar.YEAR)) continue;
                year++;
                if (c.get(Calendar.MONTH) == now.get(Calendar.MONTH)) month++;
            }
        } else {
            proButton.setVisibility(View.VISIBLE);
            proButton.setBackgroundTintList(ColorStateList.valueOf(tintColor));
            Random random = new Random();
            week = random.nextInt(8);
            month = week + random.nextInt(24);
            year = month + random.nextInt(300);
            all = year + random.nextInt(300);
        }
        ((TextView) getView().findViewById(R.id.text_saying_the_how_many_times_for_this_week_actual)).setText(String.valueOf(week));
        ((TextView) getView().findViewById(R.id.text_saying_the_how_many_times_for_this_month_actual)).setText(String.valueOf(month));
        ((TextView) getView().findViewById(R.id.text_saying_the_how_many_times_for_this_year_actual)).setText(String.valueOf(year));
        ((TextView) getView().findViewById(R.id.text_saying_the_how_many_times_for_this_all_time_actual)).setText(String.valueOf(all));
    }

    public static final int DEFAULT_VALUE = 0;
    /**
     * Parsed by colorCurrentDay as "day_month_year" with integer parts.
     */
    public String dateKey;
    /**
     * Indexed directly by day of month. Each non-null entry is a colour string passed to
     * Color.parseColor.
     */
    public String[] dayColors;
    public String habitName;
    public int position;
    /**
     * The 37 buttons form the day grid in display order. The helpers below always treat them as
     * exactly 37 cells, and colorCurrentDay reads their text as plain day numbers.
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
    public View[] dayViews;
    public Long startDate;
    public int tintColor;
    public LineChart chart;
    public Drawable startBackground;
    public Drawable middleBackground;
    public Drawable endBackground;
    public Drawable begLastBackground;
    public HashMap<Long, Integer> countsByDate;
    public ArrayList<Long> completedDates;
    public ArrayList<Integer> completedDays;
    public ArrayList<Integer> monthDays;

    public CalendarFragment() {
        // The no-argument Handler binds to the Looper of the constructing thread and throws if
        // that thread has none. This fragment must therefore be created on a thread with a Looper,
        // such as the main thread.
        new Handler();
        new Handler();
    }

    /**
     * Strips the background from the 37 views under the day numbers, and returns without change
     * when frag.getView() is null.
     */
    public static void clearDayBackgrounds(CalendarFragment frag) {
        // The 37 lookups below are used without a null check, so whenever frag.getView() is non-null it
        // must contain every calender_under_number_state id.
        if (frag.getView() == null) {
            return;
        }
        View s1 = frag.getView().findViewById(R.id.calender_under_number_state_1);
        View s2 = frag.getView().findViewById(R.id.calender_under_number_state_2);
        View s3 = frag.getView().findViewById(R.id.calender_under_number_state_3);
        View s4 = frag.getView().findViewById(R.id.calender_under_number_state_4);
        View s5 = frag.getView().findViewById(R.id.calender_under_number_state_5);
        View s6 = frag.getView().findViewById(R.id.calender_under_number_state_6);
        View s7 = frag.getView().findViewById(R.id.calender_under_number_state_7);
        View s8 = frag.getView().findViewById(R.id.calender_under_number_state_8);
        View s9 = frag.getView().findViewById(R.id.calender_under_number_state_9);
        View s10 = frag.getView().findViewById(R.id.calender_under_number_state_10);
        View s11 = frag.getView().findViewById(R.id.calender_under_number_state_11);
        View s12 = frag.getView().findViewById(R.id.calender_under_number_state_12);
        View s13 = frag.getView().findViewById(R.id.calender_under_number_state_13);
        View s14 = frag.getView().findViewById(R.id.calender_under_number_state_14);
        View s15 = frag.getView().findViewById(R.id.calender_under_number_state_15);
        View s16 = frag.getView().findViewById(R.id.calender_under_number_state_16);
        View s17 = frag.getView().findViewById(R.id.calender_under_number_state_17);
        View s18 = frag.getView().findViewById(R.id.calender_under_number_state_18);
        View s19 = frag.getView().findViewById(R.id.calender_under_number_state_19);
        View s20 = frag.getView().findViewById(R.id.calender_under_number_state_20);
        View s21 = frag.getView().findViewById(R.id.calender_under_number_state_21);
        View s22 = frag.getView().findViewById(R.id.calender_under_number_state_22);
        View s23 = frag.getView().findViewById(R.id.calender_under_number_state_23);
        View s24 = frag.getView().findViewById(R.id.calender_under_number_state_24);
        View s25 = frag.getView().findViewById(R.id.calender_under_number_state_25);
        View s26 = frag.getView().findViewById(R.id.calender_under_number_state_26);
        View s27 = frag.getView().findViewById(R.id.calender_under_number_state_27);
        View s28 = frag.getView().findViewById(R.id.calender_under_number_state_28);
        View s29 = frag.getView().findViewById(R.id.calender_under_number_state_29);
        View s30 = frag.getView().findViewById(R.id.calender_under_number_state_30);
        View s31 = frag.getView().findViewById(R.id.calender_under_number_state_31);
        View s32 = frag.getView().findViewById(R.id.calender_under_number_state_32);
        View s33 = frag.getView().findViewById(R.id.calender_under_number_state_33);
        View s34 = frag.getView().findViewById(R.id.calender_under_number_state_34);
        View s35 = frag.getView().findViewById(R.id.calender_under_number_state_35);
        View s36 = frag.getView().findViewById(R.id.calender_under_number_state_36);
        View s37 = frag.getView().findViewById(R.id.calender_under_number_state_37);
        // Resource id 0 removes the view's background rather than referring to a drawable.
        s1.setBackgroundResource(0);
        s2.setBackgroundResource(0);
        s3.setBackgroundResource(0);
        s4.setBackgroundResource(0);
        s5.setBackgroundResource(0);
        s6.setBackgroundResource(0);
        s7.setBackgroundResource(0);
        s8.setBackgroundResource(0);
        s9.setBackgroundResource(0);
        s10.setBackgroundResource(0);
        s11.setBackgroundResource(0);
        s12.setBackgroundResource(0);
        s13.setBackgroundResource(0);
        s14.setBackgroundResource(0);
        s15.setBackgroundResource(0);
        s16.setBackgroundResource(0);
        s17.setBackgroundResource(0);
        s18.setBackgroundResource(0);
        s19.setBackgroundResource(0);
        s20.setBackgroundResource(0);
        s21.setBackgroundResource(0);
        s22.setBackgroundResource(0);
        s23.setBackgroundResource(0);
        s24.setBackgroundResource(0);
        s25.setBackgroundResource(0);
        s26.setBackgroundResource(0);
        s27.setBackgroundResource(0);
        s28.setBackgroundResource(0);
        s29.setBackgroundResource(0);
        s30.setBackgroundResource(0);
        s31.setBackgroundResource(0);
        s32.setBackgroundResource(0);
        s33.setBackgroundResource(0);
        s34.setBackgroundResource(0);
        s35.setBackgroundResource(0);
        s36.setBackgroundResource(0);
        s37.setBackgroundResource(0);
    }

    /**
     * Gives all 37 day buttons the round_button background. Unlike the other helpers, this one
     * does not check frag.getView(). All 37 buttons must already be assigned, or the first null one throws
     * NullPointerException after the earlier buttons have been changed.
     */
    public static void setDayButtonsBackground(CalendarFragment frag) {
        frag.dayButton1.setBackgroundResource(R.drawable.round_button);
        frag.dayButton2.setBackgroundResource(R.drawable.round_button);
        frag.dayButton3.setBackgroundResource(R.drawable.round_button);
        frag.dayButton4.setBackgroundResource(R.drawable.round_button);
        frag.dayButton5.setBackgroundResource(R.drawable.round_button);
        frag.dayButton6.setBackgroundResource(R.drawable.round_button);
        frag.dayButton7.setBackgroundResource(R.drawable.round_button);
        frag.dayButton8.setBackgroundResource(R.drawable.round_button);
        frag.dayButton9.setBackgroundResource(R.drawable.round_button);
        frag.dayButton10.setBackgroundResource(R.drawable.round_button);
        frag.dayButton11.setBackgroundResource(R.drawable.round_button);
        frag.dayButton12.setBackgroundResource(R.drawable.round_button);
        frag.dayButton13.setBackgroundResource(R.drawable.round_button);
        frag.dayButton14.setBackgroundResource(R.drawable.round_button);
        frag.dayButton15.setBackgroundResource(R.drawable.round_button);
        frag.dayButton16.setBackgroundResource(R.drawable.round_button);
        frag.dayButton17.setBackgroundResource(R.drawable.round_button);
        frag.dayButton18.setBackgroundResource(R.drawable.round_button);
        frag.dayButton19.setBackgroundResource(R.drawable.round_button);
        frag.dayButton20.setBackgroundResource(R.drawable.round_button);
        frag.dayButton21.setBackgroundResource(R.drawable.round_button);
        frag.dayButton22.setBackgroundResource(R.drawable.round_button);
        frag.dayButton23.setBackgroundResource(R.drawable.round_button);
        frag.dayButton24.setBackgroundResource(R.drawable.round_button);
        frag.dayButton25.setBackgroundResource(R.drawable.round_button);
        frag.dayButton26.setBackgroundResource(R.drawable.round_button);
        frag.dayButton27.setBackgroundResource(R.drawable.round_button);
        frag.dayButton28.setBackgroundResource(R.drawable.round_button);
        frag.dayButton29.setBackgroundResource(R.drawable.round_button);
        frag.dayButton30.setBackgroundResource(R.drawable.round_button);
        frag.dayButton31.setBackgroundResource(R.drawable.round_button);
        frag.dayButton32.setBackgroundResource(R.drawable.round_button);
        frag.dayButton33.setBackgroundResource(R.drawable.round_button);
        frag.dayButton34.setBackgroundResource(R.drawable.round_button);
        frag.dayButton35.setBackgroundResource(R.drawable.round_button);
        frag.dayButton36.setBackgroundResource(R.drawable.round_button);
        frag.dayButton37.setBackgroundResource(R.drawable.round_button);
    }

    // Colours the button showing the day of dateKey, if the shown month and year match it.
    public static void colorCurrentDay(CalendarFragment frag) {
        // Without frag.getView() there is no month label to read, so nothing is coloured.
        if (frag.getView() == null) {
            return;
        }
        String[] monthAndYear;
        TextView month_and_year_in_calender_for_good_habits = (TextView) frag.getView().findViewById(R.id.month_and_year_in_calender_for_good_habits);
        // Element 0 of the label goes to getMonthIndex and element 1 must parse as an integer
        // year, so the label has to hold a month name followed by a year.
        monthAndYear = UiUtils.splitText(month_and_year_in_calender_for_good_habits, " ");
        // dateKey must be "day_month_year" with three integer parts. Fewer parts throw
        // ArrayIndexOutOfBoundsException and non-numeric parts throw NumberFormatException, both
        // before anything is coloured.
        String[] dateParts = frag.dateKey.split("_");

        int tempDay = Integer.parseInt(dateParts[0]);
        int tempMonth = Integer.parseInt(dateParts[1]);
        int tempYear = Integer.parseInt(dateParts[2]);
        int month = frag.getMonthIndex(monthAndYear[0]);
        int year = Integer.parseInt(monthAndYear[1]);

        // dayColors is indexed by the raw day number, so its length must exceed the largest day:
        // at least 32 to reach day 31. A null entry leaves every button as it is. getMonthIndex
        // must return the same month numbering that dateKey stores, or this test never passes.
        if (tempMonth == month && tempYear == year && frag.dayColors[tempDay] != null) {
            // Buttons are checked in order and the first whose text equals the day number wins, so
            // if the same number appears twice only the earlier button changes. The match is exact
            // string equality against String.valueOf, so text such as "07" or " 7" never matches
            // day 7.
            if (frag.dayButton1.getText().toString().equals(String.valueOf(tempDay))) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // such as a hex colour without the leading '#'.
                frag.dayButton1.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else if (frag.dayButton2.getText().toString().equals(String.valueOf(tempDay))) {
                frag.dayButton2.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else if (frag.dayButton3.getText().toString().equals(String.valueOf(tempDay))) {
                frag.dayButton3.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else if (frag.dayButton4.getText().toString().equals(String.valueOf(tempDay))) {
                frag.dayButton4.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else if (frag.dayButton5.getText().toString().equals(String.valueOf(tempDay))) {
                frag.dayButton5.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else if (frag.dayButton6.getText().toString().equals(String.valueOf(tempDay))) {
                frag.dayButton6.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else if (frag.dayButton7.getText().toString().equals(String.valueOf(tempDay))) {
                frag.dayButton7.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else if (frag.dayButton8.getText().toString().equals(String.valueOf(tempDay))) {
                frag.dayButton8.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else if (frag.dayButton9.getText().toString().equals(String.valueOf(tempDay))) {
                frag.dayButton9.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else if (frag.dayButton10.getText().toString().equals(String.valueOf(tempDay))) {
                frag.dayButton10.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else if (frag.dayButton11.getText().toString().equals(String.valueOf(tempDay))) {
                frag.dayButton11.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else if (frag.dayButton12.getText().toString().equals(String.valueOf(tempDay))) {
                frag.dayButton12.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else if (frag.dayButton13.getText().toString().equals(String.valueOf(tempDay))) {
                frag.dayButton13.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else if (frag.dayButton14.getText().toString().equals(String.valueOf(tempDay))) {
                frag.dayButton14.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else if (frag.dayButton15.getText().toString().equals(String.valueOf(tempDay))) {
                frag.dayButton15.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else if (frag.dayButton16.getText().toString().equals(String.valueOf(tempDay))) {
                frag.dayButton16.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else if (frag.dayButton17.getText().toString().equals(String.valueOf(tempDay))) {
                frag.dayButton17.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else if (frag.dayButton18.getText().toString().equals(String.valueOf(tempDay))) {
                frag.dayButton18.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else if (frag.dayButton19.getText().toString().equals(String.valueOf(tempDay))) {
                frag.dayButton19.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else if (frag.dayButton20.getText().toString().equals(String.valueOf(tempDay))) {
                frag.dayButton20.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else if (frag.dayButton21.getText().toString().equals(String.valueOf(tempDay))) {
                frag.dayButton21.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else if (frag.dayButton22.getText().toString().equals(String.valueOf(tempDay))) {
                frag.dayButton22.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else if (frag.dayButton23.getText().toString().equals(String.valueOf(tempDay))) {
                frag.dayButton23.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else if (frag.dayButton24.getText().toString().equals(String.valueOf(tempDay))) {
                frag.dayButton24.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else if (frag.dayButton25.getText().toString().equals(String.valueOf(tempDay))) {
                frag.dayButton25.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else if (frag.dayButton26.getText().toString().equals(String.valueOf(tempDay))) {
                frag.dayButton26.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else if (frag.dayButton27.getText().toString().equals(String.valueOf(tempDay))) {
                frag.dayButton27.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else if (frag.dayButton28.getText().toString().equals(String.valueOf(tempDay))) {
                frag.dayButton28.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else if (frag.dayButton29.getText().toString().equals(String.valueOf(tempDay))) {
                frag.dayButton29.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else if (frag.dayButton30.getText().toString().equals(String.valueOf(tempDay))) {
                frag.dayButton30.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else if (frag.dayButton31.getText().toString().equals(String.valueOf(tempDay))) {
                frag.dayButton31.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else if (frag.dayButton32.getText().toString().equals(String.valueOf(tempDay))) {
                frag.dayButton32.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else if (frag.dayButton33.getText().toString().equals(String.valueOf(tempDay))) {
                frag.dayButton33.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else if (frag.dayButton34.getText().toString().equals(String.valueOf(tempDay))) {
                frag.dayButton34.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else if (frag.dayButton35.getText().toString().equals(String.valueOf(tempDay))) {
                frag.dayButton35.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else if (frag.dayButton36.getText().toString().equals(String.valueOf(tempDay))) {
                frag.dayButton36.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            } else {
                // Reached whenever buttons 1 to 36 all fail to match, so dayButton37 takes the
                // colour without its text being compared. It is the only button coloured that way.
                frag.dayButton37.setTextColor(Color.parseColor(frag.dayColors[tempDay]));
            }
        }
    }

    /**
     * Blanks every day button. Until the buttons get new text, colorCurrentDay finds no match
     * among buttons 1 to 36 and falls through to dayButton37. Like setDayButtonsBackground, this
     * needs all 37 buttons assigned.
     */
    public static void clearDayTexts(CalendarFragment frag) {
        frag.dayButton1.setText("");
        frag.dayButton2.setText("");
        frag.dayButton3.setText("");
        frag.dayButton4.setText("");
        frag.dayButton5.setText("");
        frag.dayButton6.setText("");
        frag.dayButton7.setText("");
        frag.dayButton8.setText("");
        frag.dayButton9.setText("");
        frag.dayButton10.setText("");
        frag.dayButton11.setText("");
        frag.dayButton12.setText("");
        frag.dayButton13.setText("");
        frag.dayButton14.setText("");
        frag.dayButton15.setText("");
        frag.dayButton16.setText("");
        frag.dayButton17.setText("");
        frag.dayButton18.setText("");
        frag.dayButton19.setText("");
        frag.dayButton20.setText("");
        frag.dayButton21.setText("");
        frag.dayButton22.setText("");
        frag.dayButton23.setText("");
        frag.dayButton24.setText("");
        frag.dayButton25.setText("");
        frag.dayButton26.setText("");
        frag.dayButton27.setText("");
        frag.dayButton28.setText("");
        frag.dayButton29.setText("");
        frag.dayButton30.setText("");
        frag.dayButton31.setText("");
        frag.dayButton32.setText("");
        frag.dayButton33.setText("");
        frag.dayButton34.setText("");
        frag.dayButton35.setText("");
        frag.dayButton36.setText("");
        frag.dayButton37.setText("");
    }


// Calendar of a habit: the day-button fields and static helpers that style, show, save and capture the calendar.
    public int calendarState;

    /**
     * Every one of the 37 day buttons goes back to black text on round_button. All button fields
     * must be bound first, or this throws NullPointerException.
     */
    public static void resetButtonStyles(CalendarFragment f_check) {
        f_check.dayButton1.setTextColor(Color.BLACK);
        f_check.dayButton1.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton2.setTextColor(Color.BLACK);
        f_check.dayButton2.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton3.setTextColor(Color.BLACK);
        f_check.dayButton3.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton4.setTextColor(Color.BLACK);
        f_check.dayButton4.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton5.setTextColor(Color.BLACK);
        f_check.dayButton5.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton6.setTextColor(Color.BLACK);
        f_check.dayButton6.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton7.setTextColor(Color.BLACK);
        f_check.dayButton7.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton8.setTextColor(Color.BLACK);
        f_check.dayButton8.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton9.setTextColor(Color.BLACK);
        f_check.dayButton9.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton10.setTextColor(Color.BLACK);
        f_check.dayButton10.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton11.setTextColor(Color.BLACK);
        f_check.dayButton11.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton12.setTextColor(Color.BLACK);
        f_check.dayButton12.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton13.setTextColor(Color.BLACK);
        f_check.dayButton13.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton14.setTextColor(Color.BLACK);
        f_check.dayButton14.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton15.setTextColor(Color.BLACK);
        f_check.dayButton15.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton16.setTextColor(Color.BLACK);
        f_check.dayButton16.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton17.setTextColor(Color.BLACK);
        f_check.dayButton17.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton18.setTextColor(Color.BLACK);
        f_check.dayButton18.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton19.setTextColor(Color.BLACK);
        f_check.dayButton19.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton20.setTextColor(Color.BLACK);
        f_check.dayButton20.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton21.setTextColor(Color.BLACK);
        f_check.dayButton21.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton22.setTextColor(Color.BLACK);
        f_check.dayButton22.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton23.setTextColor(Color.BLACK);
        f_check.dayButton23.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton24.setTextColor(Color.BLACK);
        f_check.dayButton24.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton25.setTextColor(Color.BLACK);
        f_check.dayButton25.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton26.setTextColor(Color.BLACK);
        f_check.dayButton26.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton27.setTextColor(Color.BLACK);
        f_check.dayButton27.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton28.setTextColor(Color.BLACK);
        f_check.dayButton28.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton29.setTextColor(Color.BLACK);
        f_check.dayButton29.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton30.setTextColor(Color.BLACK);
        f_check.dayButton30.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton31.setTextColor(Color.BLACK);
        f_check.dayButton31.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton32.setTextColor(Color.BLACK);
        f_check.dayButton32.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton33.setTextColor(Color.BLACK);
        f_check.dayButton33.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton34.setTextColor(Color.BLACK);
        f_check.dayButton34.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton35.setTextColor(Color.BLACK);
        f_check.dayButton35.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton36.setTextColor(Color.BLACK);
        f_check.dayButton36.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton37.setTextColor(Color.BLACK);
        f_check.dayButton37.setBackgroundResource(R.drawable.round_button);

    }

    /**
     * This makes all 37 day buttons visible. As with the reset above, every field must already be
     * bound.
     */
    public static void showAllButtons(CalendarFragment f_check) {
        f_check.dayButton1.setVisibility(View.VISIBLE);
        f_check.dayButton2.setVisibility(View.VISIBLE);
        f_check.dayButton3.setVisibility(View.VISIBLE);
        f_check.dayButton4.setVisibility(View.VISIBLE);
        f_check.dayButton5.setVisibility(View.VISIBLE);
        f_check.dayButton6.setVisibility(View.VISIBLE);
        f_check.dayButton7.setVisibility(View.VISIBLE);
        f_check.dayButton8.setVisibility(View.VISIBLE);
        f_check.dayButton9.setVisibility(View.VISIBLE);
        f_check.dayButton10.setVisibility(View.VISIBLE);
        f_check.dayButton11.setVisibility(View.VISIBLE);
        f_check.dayButton12.setVisibility(View.VISIBLE);
        f_check.dayButton13.setVisibility(View.VISIBLE);
        f_check.dayButton14.setVisibility(View.VISIBLE);
        f_check.dayButton15.setVisibility(View.VISIBLE);
        f_check.dayButton16.setVisibility(View.VISIBLE);
        f_check.dayButton17.setVisibility(View.VISIBLE);
        f_check.dayButton17.setVisibility(View.VISIBLE);
        f_check.dayButton18.setVisibility(View.VISIBLE);
        f_check.dayButton19.setVisibility(View.VISIBLE);
        f_check.dayButton20.setVisibility(View.VISIBLE);
        f_check.dayButton21.setVisibility(View.VISIBLE);
        f_check.dayButton22.setVisibility(View.VISIBLE);
        f_check.dayButton23.setVisibility(View.VISIBLE);
        f_check.dayButton24.setVisibility(View.VISIBLE);
        f_check.dayButton25.setVisibility(View.VISIBLE);
        f_check.dayButton26.setVisibility(View.VISIBLE);
        f_check.dayButton27.setVisibility(View.VISIBLE);
        f_check.dayButton28.setVisibility(View.VISIBLE);
        f_check.dayButton29.setVisibility(View.VISIBLE);
        f_check.dayButton30.setVisibility(View.VISIBLE);
        f_check.dayButton31.setVisibility(View.VISIBLE);
        f_check.dayButton32.setVisibility(View.VISIBLE);
        f_check.dayButton33.setVisibility(View.VISIBLE);
        f_check.dayButton34.setVisibility(View.VISIBLE);
        f_check.dayButton35.setVisibility(View.VISIBLE);
        f_check.dayButton36.setVisibility(View.VISIBLE);
        f_check.dayButton37.setVisibility(View.VISIBLE);

    }

    public static void saveHabitEntry(final CalendarFragment f, final String answer, long date) {
        ArrayList<Long> arrayList = f.getDoneDatesList();
        // Both save methods key entries on normalizeDate(date), so any lookup of a stored date
        // must normalize it the same way.
        long timeOfTheDate = DateUtils.startOfDay(date);
        // The comparison is case-sensitive, and only "yes" and "no" change the list. Any other
        // answer still writes the unchanged list back at the end. A null answer throws
        // NullPointerException.
        if(answer.equals("yes")){
            // Collections.binarySearch needs completedDates sorted in ascending order. A negative
            // result encodes the insertion point as -(point)-1, so -index-1 gets the point back: a
            // result of -3 gives 2. Inserting there keeps the list sorted. A date that is already
            // present returns early, and nothing is written to the database.
            int index = Collections.binarySearch(f.completedDates, Long.valueOf(timeOfTheDate));
            if (index >=0) {
                return;
            }
            arrayList.add(-index-1, Long.valueOf(timeOfTheDate));
        }
        else if (answer.equals("no")){
            // Boxing the date makes this call remove(Object), which matches by value rather than
            // by index. It drops only the first equal entry. An absent date leaves the list
            // unchanged.
            arrayList.remove(Long.valueOf(timeOfTheDate));
        }
        // settingValue(5) must parse as an int. A non-numeric value throws NumberFormatException
        // before anything is written.
        Room_database_habits.getInstance(f.getContext()).getHabitDao().setCheckedIds(Integer.parseInt(f.settingValue(5)), arrayList);
    }

    public static void saveHabitValue(final CalendarFragment f, int value, long date){
        HashMap<Long, Integer> map = f.getAmountMap();
        long timeOfTheDate = DateUtils.startOfDay(date);
        // put replaces any earlier amount for the same date key. The whole map is then written.
        map.put(timeOfTheDate, value);
        Room_database_habits.getInstance(f.getContext()).getHabitDao().setCounts(Integer.parseInt(f.settingValue(5)), map);
    }

    public static Bitmap captureView(CalendarFragment f, View view) {
        // The bitmap takes the view's current size. createBitmap throws IllegalArgumentException
        // when the width or height is 0, so the view must already be laid out. ARGB_8888 uses 4
        // bytes per pixel, so 1080 × 2000 takes about 8.6 MB.
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        view.draw(c);
        return b;
    }

    public static void showScreenshot(CalendarFragment f, Bitmap screenshotBitmap) {
        // Nothing happens unless both f.getView() and f.getContext() are non-null.
        if(f.getView() != null) {
            if(f.getContext() != null) {
                final ImageView imageView = f.getView().findViewById(R.id.view_to_pass_the_real_view_to_for_screen_shot);
                ScrollView scrollView = f.getView().findViewById(R.id.scroll_view_to_take_screen_show_in_good_habtis);
                imageView.setImageBitmap(screenshotBitmap);
                // Each call adds another listener to the scroll view's tree observer.
                scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ScreenshotLayoutListener(f, scrollView, imageView));
            }
        }
    }

    /**
     * The day comes from dateKey, but the month and year come from the header. dateKey is split on
     * "_": field 0 is the day, field 1 is compared with the month index as text, and field 2 with
     * the year. The header must read "<month> <year>" with a single space.
     */
    public static void refreshDayButtons(CalendarFragment f) {
        View view = f.getView();
        if(view != null){
            TextView headerTextView = view.findViewById(R.id.month_and_year_in_calender_for_good_habits);
            String[] arrayOfTheDateBtn = f.dateKey.split("_");
            String[] arrayOfTheDate = UiUtils.splitText(headerTextView, " ");
            int dayOfTheDate = Integer.parseInt(arrayOfTheDateBtn[0]);
            int monthOfTheDate = f.getMonthIndex(arrayOfTheDate[0]);
            int yearOfTheDate = Integer.parseInt(arrayOfTheDate[1]);
            int currentYear, currentMonth, currentDay;
            Calendar c = Calendar.getInstance();
            currentYear = c.get(Calendar.YEAR);
            currentMonth = c.get(Calendar.MONTH);
            currentDay = c.get(Calendar.DAY_OF_MONTH);
            Calendar dateOfTheDate = Calendar.getInstance();
            // Calendar.set only replaces the year, month and day, so the hour and minutes still
            // hold the current time. getMonthIndex's result is used as a zero-based Calendar month
            // (January = 0), the same scale as Calendar.MONTH below.
            dateOfTheDate.set(yearOfTheDate, monthOfTheDate, dayOfTheDate);
            long dateOfTheDateTime = dateOfTheDate.getTimeInMillis();

            String[] monthAndYearOfTheHeader = headerTextView.getText().toString().split(" ");
            String monthOfTheHeader = String.valueOf(f.getMonthIndex(monthAndYearOfTheHeader[0]));
            String yearOfTheHeader = String.valueOf(monthAndYearOfTheHeader[1]);

            String[] dateKey = f.dateKey.split("_");

            // The result is 0 for any date before the start date or after today. Otherwise it is 1
            // only when the header's month and year equal dateKey's month and year fields. For a
            // past year the month and day checks are skipped.
            if(dateOfTheDateTime < DateUtils.startOfDay(f.startDate)){
                f.updateCalendarControls(0);
            }
            else if (yearOfTheDate > currentYear){
                f.updateCalendarControls(0);
            }
            else if (yearOfTheDate == currentYear){
                if(monthOfTheDate > currentMonth){
                    f.updateCalendarControls(0);
                }
                else if (monthOfTheDate == currentMonth){
                    if(dayOfTheDate > currentDay){
                        f.updateCalendarControls(0);
                    }
                    else if(monthOfTheHeader.equals(dateKey[1]) && yearOfTheHeader.equals(dateKey[2])){
                        f.updateCalendarControls(1);
                    }
                    else {
                        f.updateCalendarControls(0);
                    }
                }
                else if(monthOfTheHeader.equals(dateKey[1]) && yearOfTheHeader.equals(dateKey[2])){
                    f.updateCalendarControls(1);
                }
                else{
                    f.updateCalendarControls(0);
                }
            }
            else if (monthOfTheHeader.equals(dateKey[1]) && yearOfTheHeader.equals(dateKey[2])) {
                f.updateCalendarControls(1);
            }
            else {
                f.updateCalendarControls(0);
            }
        }
    }

    public static void openChartFragment(CalendarFragment f, String date){
        String comment = "to view the ".concat(date).concat(" chart.");
        HostActivity v = new HostActivity(comment, "view home");
        // The transaction is built only when a fragment tagged "view home" is found. The cast
        // throws ClassCastException if that fragment is of another type.
        CalendarFragment homeFragment = (CalendarFragment) f.getActivity().getSupportFragmentManager().findFragmentByTag("view home");
        if(homeFragment != null) {
            FragmentManager fm = f.getActivity().getSupportFragmentManager();
            FragmentTransaction a = fm.beginTransaction();
            a.hide(homeFragment);
            a.add(R.id.fragment_container, v, "buy premium");
            a.show(v);
            a.commit();
        }
    }


/**
 * Fragment that turns the habit's done dates and counts into streak figures (average, best,
 * current) shown in getView()'s views.
 */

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

                days:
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
                        // On a miss, the day stays in the run when one of the previous N-1 days
                        // met the goal; otherwise the run is closed and reset. Those look-back keys
                        // are exact multiples of a day before the current day.
                        if (countsByDate.size() > 0) {
                            dateBefore = DateUtils.startOfDay(cal.getTimeInMillis());

                            for (int n = 1; n < Integer.parseInt(settingValue(10)); n++) {
                                if (countsByDate.containsKey(dateBefore - TimeUnit.DAYS.toMillis(n)))
                                    if (countsByDate.get(dateBefore - TimeUnit.DAYS.toMillis(n)) >= Integer.parseInt(settingValue(9))) {
                                        currentStreak++;
                                        continue days;
                                    }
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
        // Every view lookup below goes through getView(), so nothing is updated while it is null.
        if(getView() == null) return;
        Log.w("new_test", ViewUtils.createLogBuilder("inside average").append(completedDays.toString()).toString());
        TextView avgText = getView().findViewById(R.id.actual_average_in_text_number_in_good_habits);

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
        if(getView() == null) return;
        TextView bestText = getView().findViewById(R.id.actual_best_in_text_number_in_good_habits);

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
        if(getView() == null) return;
        TextView currentText = getView().findViewById(R.id.actual_current_in_text_number_in_good_habits);

        if (getLastCompletedValue() == 1)
            currentText.setText(String.valueOf(getLastCompletedValue()));
        else
            currentText.setText(String.valueOf(getLastCompletedValue()));
    }

/**
 * Detail screen for one habit. initViews wires the header colours, the month calendar grid, the
 * answer buttons, the statistics cards, the year view and the pro dimming, in that order.
 */

// ---------------- Champs ----------------
public static final int INT_CONSTANT = DEFAULT_VALUE;
public Long habitId;

// ---------------- Lifecycle ----------------
public final void initViews() {
    // position, habitName and tintColor are only assigned when getActivity(), getView() and getArguments() are all non-null.
    // Otherwise they keep their earlier values, and tintColor stays 0 (fully transparent) on a
    // first run.
    if (getActivity() != null && getView() != null) {
        TextView title = getView().findViewById(R.id.text_view_to_write_title_of_good_habits_in_infromation_view);
        if (getArguments() != null) {
            position = getArguments().getInt("which_position");
            habitName = settingValue(1);
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on anything it does not recognise.
            tintColor = Color.parseColor(settingValue(4));
            title.setText(habitName);
        }
    }

    // Si habitude "good" et mode dayspermonth => extraire la liste des jours
    if (settingValue(6).equals("good") && settingValue(8).equals("dayspermonth")) {
        // The list is created only when null and is then appended to, so a second call adds the
        // days again after the earlier entries.
        if (monthDays == null) monthDays = new ArrayList<>();
        // Field 10 holds day numbers joined by underscores. For example, "1_15_28" becomes [1, 15,
        // 28].
        String[] d = settingValue(10).split("_");
        for (int i = 0; i < d.length; i++) {
            // Any piece that is empty or not a number makes Integer.parseInt throw
            // NumberFormatException. An empty field splits into a single empty piece and throws as
            // well.
            monthDays.add(Integer.parseInt(d[i]));
        }
    }

    loadHabitData();
    computeStreaks();
    showStreakMessage();

    // Bouton retour
    if (getView() != null) {
        Button but = getView().findViewById(R.id.back_button_in_view_information_good_habits);
        but.setOnClickListener(new HabitsTabClickListener(this));
    }

    // Toolbar et couleurs
    if (getView() != null) {
        View viewToColorCompletely = getView().findViewById(R.id.view_at_the_top_action_bar_habits);
        View viewToColorHalfColor = getView().findViewById(R.id.view_under_top_action_bar_half_color);
        View backButton = getView().findViewById(R.id.back_button_in_view_information_good_habits);
        View moreButton = getView().findViewById(R.id.three_dots_button_in_top_in_habits);
        ConstraintLayout layoutInside = getView().findViewById(R.id.layout_inside_scroll_in_the_bad_habits);
        Button streakButton = getView().findViewById(R.id.button_to_share_streak_in_good_habits);
        Button calenderShareButton = getView().findViewById(R.id.button_too_share_calender_in_good_habits);
        Button shareButtonForBestWeek = getView().findViewById(R.id.button_to_share_the_best_average_and_current_streak);
        Button shareButtonForProgress = getView().findViewById(R.id.button_to_share_goal_progress_good_habits);
        Button shareButtonForTheChartInTheLastSevenDays = getView().findViewById(R.id.button_to_share_bar_chart);
        Button shareButtonForPieChart = getView().findViewById(R.id.button_to_share_pie_chart);
        Button shareButtonForStreakChart = getView().findViewById(R.id.button_to_share_line_chart_of_various_streaks);
        Button shareButtonForFourValues = getView().findViewById(R.id.sahre_button_for_the_foour_values_in_good_habits);
        Button shareButtonForYear = getView().findViewById(R.id.share_button_to_share_the_whole_year_in_the_good_habits);
        ProgressBar progress_bar_showing_progress = getView().findViewById(R.id.progress_bar_showing_good_habit_progress_in_good_habits);
        TextView text_to_say_did_you_relapse = getView().findViewById(R.id.text_asking_did_you_relapse_in_share);

        // set colors
        viewToColorCompletely.setBackgroundColor(tintColor);
        // Same blend helper as the scroll background on the next lines, but with a 0.50f weight
        // instead of 0.9f.
        viewToColorHalfColor.setBackgroundColor(ColorUtils.blendARGB(tintColor, Color.WHITE, 0.50f));

        // mutate() gives each button its own drawable state before tinting. Without it, drawables
        // loaded from the same resource can share state, so one tint would show on every user of
        // that resource.
        Drawable backRipple = ContextCompat.getDrawable(getContext(), R.drawable.ripple_button_fav_any_circle).mutate();
        backRipple.setTint(tintColor);
        backButton.setBackground(backRipple);
        // This is loaded and mutated a second time rather than reusing backRipple, so the back and
        // more buttons each hold an independent background.
        Drawable moreRipple = ContextCompat.getDrawable(getContext(), R.drawable.ripple_button_fav_any_circle).mutate();
        moreRipple.setTint(tintColor);
        moreButton.setBackground(moreRipple);
        layoutInside.setBackgroundColor(ColorUtils.blendARGB(tintColor, Color.WHITE, 0.9f));
        streakButton.setTextColor(tintColor);
        calenderShareButton.setTextColor(tintColor);
        shareButtonForBestWeek.setTextColor(tintColor);
        shareButtonForProgress.setTextColor(tintColor);
        shareButtonForTheChartInTheLastSevenDays.setTextColor(tintColor);
        shareButtonForPieChart.setTextColor(tintColor);
        shareButtonForStreakChart.setTextColor(tintColor);
        shareButtonForFourValues.setTextColor(tintColor);
        shareButtonForYear.setTextColor(tintColor);
        text_to_say_did_you_relapse.setTextColor(tintColor);

        // Progress bar colors and bg color
        LayerDrawable layers = (LayerDrawable) progress_bar_showing_progress.getProgressDrawable();
        Drawable backgroundDrawable = layers.getDrawable(0);
        Drawable progressDrawable = layers.getDrawable(1);
        // The track colour is fixed and does not follow the habit colour.
        backgroundDrawable.setTint(Color.parseColor("#eaeceb"));
        progressDrawable.setTint(tintColor);
    }

    // This runs outside every view check. A setting that is not a decimal long throws
    // NumberFormatException here.
    startDate = Long.parseLong(settingValue(2));

    // Préparation des drawables composites pour les jours du calendrier
    if (getContext() != null && getView() != null) {
        // The cast requires the resource's root to be a layer-list, or it throws
        // ClassCastException. Layer 1 is the one that takes the habit colour. The same shape is
        // assumed for the last-part and first-and-last-part resources below.
        LayerDrawable backgroundOfMiddlePartDrawableOfCalender = (LayerDrawable) ContextCompat.getDrawable(getContext(), R.drawable.first_part_rectangle_calender);
        if (backgroundOfMiddlePartDrawableOfCalender != null) {
            backgroundOfMiddlePartDrawableOfCalender.getDrawable(1).setTint(tintColor);
        }

        Drawable middlePartDrawable = ContextCompat.getDrawable(getContext(), R.drawable.middle_part_drawable_color);
        // middleBackground is the same object that is tinted just below, so the tint carries into
        // the field. The three fields set afterwards are fetched by separate loads, not from these
        // locals.
        middleBackground = middlePartDrawable;
        if (middlePartDrawable != null) {
            middlePartDrawable.setTint(tintColor);
        }

        LayerDrawable backgroundOfLastPartDrawableOfCalender = (LayerDrawable) ContextCompat.getDrawable(getContext(), R.drawable.last_part_rectangle_calender);
        if (backgroundOfLastPartDrawableOfCalender != null) {
            backgroundOfLastPartDrawableOfCalender.getDrawable(1).setTint(tintColor);
        }

        LayerDrawable backgroundOfFirstToLastPartDrawableOfCalender = (LayerDrawable) ContextCompat.getDrawable(getContext(), R.drawable.first_and_last_part_rectangle_calender);
        if (backgroundOfFirstToLastPartDrawableOfCalender != null) {
            backgroundOfFirstToLastPartDrawableOfCalender.getDrawable(1).setTint(tintColor);
        }
        startBackground = ContextCompat.getDrawable(getContext(), R.drawable.first_part_rectangle_calender);
        endBackground = ContextCompat.getDrawable(getContext(), R.drawable.last_part_rectangle_calender);
        begLastBackground = ContextCompat.getDrawable(getContext(), R.drawable.first_and_last_part_rectangle_calender);
        beg_lastBackground = begLastBackground;

    }

    // Colorie le fond des 31 cellules intermédiaires du calendrier
    if (getView() != null) {
        View embeddedLayoutMiddle1 = getView().findViewById(R.id.middle_calender_1);
        View embeddedLayoutMiddle2 = getView().findViewById(R.id.middle_calender_2);
        View embeddedLayoutMiddle3 = getView().findViewById(R.id.middle_calender_3);
        View embeddedLayoutMiddle4 = getView().findViewById(R.id.middle_calender_4);
        View embeddedLayoutMiddle5 = getView().findViewById(R.id.middle_calender_5);
        View embeddedLayoutMiddle6 = getView().findViewById(R.id.middle_calender_6);
        View embeddedLayoutMiddle7 = getView().findViewById(R.id.middle_calender_7);
        View embeddedLayoutMiddle8 = getView().findViewById(R.id.middle_calender_8);
        View embeddedLayoutMiddle9 = getView().findViewById(R.id.middle_calender_9);
        View embeddedLayoutMiddle10 = getView().findViewById(R.id.middle_calender_10);
        View embeddedLayoutMiddle11 = getView().findViewById(R.id.middle_calender_11);
        View embeddedLayoutMiddle12 = getView().findViewById(R.id.middle_calender_12);
        View embeddedLayoutMiddle13 = getView().findViewById(R.id.middle_calender_13);
        View embeddedLayoutMiddle14 = getView().findViewById(R.id.middle_calender_14);
        View embeddedLayoutMiddle15 = getView().findViewById(R.id.middle_calender_15);
        View embeddedLayoutMiddle16 = getView().findViewById(R.id.middle_calender_16);
        View embeddedLayoutMiddle17 = getView().findViewById(R.id.middle_calender_17);
        View embeddedLayoutMiddle18 = getView().findViewById(R.id.middle_calender_18);
        View embeddedLayoutMiddle19 = getView().findViewById(R.id.middle_calender_19);
        View embeddedLayoutMiddle20 = getView().findViewById(R.id.middle_calender_20);
        View embeddedLayoutMiddle21 = getView().findViewById(R.id.middle_calender_21);
        View embeddedLayoutMiddle22 = getView().findViewById(R.id.middle_calender_22);
        View embeddedLayoutMiddle23 = getView().findViewById(R.id.middle_calender_23);
        View embeddedLayoutMiddle24 = getView().findViewById(R.id.middle_calender_24);
        View embeddedLayoutMiddle25 = getView().findViewById(R.id.middle_calender_25);
        View embeddedLayoutMiddle26 = getView().findViewById(R.id.middle_calender_26);
        View embeddedLayoutMiddle27 = getView().findViewById(R.id.middle_calender_27);
        View embeddedLayoutMiddle28 = getView().findViewById(R.id.middle_calender_28);
        View embeddedLayoutMiddle29 = getView().findViewById(R.id.middle_calender_29);
        View embeddedLayoutMiddle30 = getView().findViewById(R.id.middle_calender_30);
        View embeddedLayoutMiddle31 = getView().findViewById(R.id.middle_calender_31);

        // All 31 middle cells must exist in the layout, or the dereference throws
        // NullPointerException.
        embeddedLayoutMiddle1.setBackgroundColor(tintColor);
        embeddedLayoutMiddle2.setBackgroundColor(tintColor);
        embeddedLayoutMiddle3.setBackgroundColor(tintColor);
        embeddedLayoutMiddle4.setBackgroundColor(tintColor);
        embeddedLayoutMiddle5.setBackgroundColor(tintColor);
        embeddedLayoutMiddle6.setBackgroundColor(tintColor);
        embeddedLayoutMiddle7.setBackgroundColor(tintColor);
        embeddedLayoutMiddle8.setBackgroundColor(tintColor);
        embeddedLayoutMiddle9.setBackgroundColor(tintColor);
        embeddedLayoutMiddle10.setBackgroundColor(tintColor);
        embeddedLayoutMiddle11.setBackgroundColor(tintColor);
        embeddedLayoutMiddle12.setBackgroundColor(tintColor);
        embeddedLayoutMiddle13.setBackgroundColor(tintColor);
        embeddedLayoutMiddle14.setBackgroundColor(tintColor);
        embeddedLayoutMiddle15.setBackgroundColor(tintColor);
        embeddedLayoutMiddle16.setBackgroundColor(tintColor);
        embeddedLayoutMiddle17.setBackgroundColor(tintColor);
        embeddedLayoutMiddle18.setBackgroundColor(tintColor);
        embeddedLayoutMiddle19.setBackgroundColor(tintColor);
        embeddedLayoutMiddle20.setBackgroundColor(tintColor);
        embeddedLayoutMiddle21.setBackgroundColor(tintColor);
        embeddedLayoutMiddle22.setBackgroundColor(tintColor);
        embeddedLayoutMiddle23.setBackgroundColor(tintColor);
        embeddedLayoutMiddle24.setBackgroundColor(tintColor);
        embeddedLayoutMiddle25.setBackgroundColor(tintColor);
        embeddedLayoutMiddle26.setBackgroundColor(tintColor);
        embeddedLayoutMiddle27.setBackgroundColor(tintColor);
        embeddedLayoutMiddle28.setBackgroundColor(tintColor);
        embeddedLayoutMiddle29.setBackgroundColor(tintColor);
        embeddedLayoutMiddle30.setBackgroundColor(tintColor);
        embeddedLayoutMiddle31.setBackgroundColor(tintColor);
    }

    // récupére les 37 buttons des jours du calendrier
    if (getView() != null) {
        // These must be assigned before the listener block, which runs without a getView() check.
        dayButton1 = getView().findViewById(R.id.calender_button_showing_shadow_1);
        dayButton2 = getView().findViewById(R.id.calender_button_showing_shadow_2);
        dayButton3 = getView().findViewById(R.id.calender_button_showing_shadow_3);
        dayButton4 = getView().findViewById(R.id.calender_button_showing_shadow_4);
        dayButton5 = getView().findViewById(R.id.calender_button_showing_shadow_5);
        dayButton6 = getView().findViewById(R.id.calender_button_showing_shadow_6);
        dayButton7 = getView().findViewById(R.id.calender_button_showing_shadow_7);
        dayButton8 = getView().findViewById(R.id.calender_button_showing_shadow_8);
        dayButton9 = getView().findViewById(R.id.calender_button_showing_shadow_9);
        dayButton10 = getView().findViewById(R.id.calender_button_showing_shadow_10);
        dayButton11 = getView().findViewById(R.id.calender_button_showing_shadow_11);
        dayButton12 = getView().findViewById(R.id.calender_button_showing_shadow_12);
        dayButton13 = getView().findViewById(R.id.calender_button_showing_shadow_13);
        dayButton14 = getView().findViewById(R.id.calender_button_showing_shadow_14);
        dayButton15 = getView().findViewById(R.id.calender_button_showing_shadow_15);
        dayButton16 = getView().findViewById(R.id.calender_button_showing_shadow_16);
        dayButton17 = getView().findViewById(R.id.calender_button_showing_shadow_17);
        dayButton18 = getView().findViewById(R.id.calender_button_showing_shadow_18);
        dayButton19 = getView().findViewById(R.id.calender_button_showing_shadow_19);
        dayButton20 = getView().findViewById(R.id.calender_button_showing_shadow_20);
        dayButton21 = getView().findViewById(R.id.calender_button_showing_shadow_21);
        dayButton22 = getView().findViewById(R.id.calender_button_showing_shadow_22);
        dayButton23 = getView().findViewById(R.id.calender_button_showing_shadow_23);
        dayButton24 = getView().findViewById(R.id.calender_button_showing_shadow_24);
        dayButton25 = getView().findViewById(R.id.calender_button_showing_shadow_25);
        dayButton26 = getView().findViewById(R.id.calender_button_showing_shadow_26);
        dayButton27 = getView().findViewById(R.id.calender_button_showing_shadow_27);
        dayButton28 = getView().findViewById(R.id.calender_button_showing_shadow_28);
        dayButton29 = getView().findViewById(R.id.calender_button_showing_shadow_29);
        dayButton30 = getView().findViewById(R.id.calender_button_showing_shadow_30);
        dayButton31 = getView().findViewById(R.id.calender_button_showing_shadow_31);
        dayButton32 = getView().findViewById(R.id.calender_button_showing_shadow_32);
        dayButton33 = getView().findViewById(R.id.calender_button_showing_shadow_33);
        dayButton34 = getView().findViewById(R.id.calender_button_showing_shadow_34);
        dayButton35 = getView().findViewById(R.id.calender_button_showing_shadow_35);
        dayButton36 = getView().findViewById(R.id.calender_button_showing_shadow_36);
        dayButton37 = getView().findViewById(R.id.calender_button_showing_shadow_37);
    }

    // Affiche les jours de la semaine selon le premier jour de la semaine
    if (getView() != null) {
        // The default time zone and locale decide both the month shown and the order of the
        // weekday header.
        Calendar calender = Calendar.getInstance();
        TextView firstDay = getView().findViewById(R.id.first_day_in_the_week_calender);
        TextView secondDay = getView().findViewById(R.id.second_day_in_the_week_calender);
        TextView thirdDay = getView().findViewById(R.id.third_day_in_the_week_calender);
        TextView fourthDay = getView().findViewById(R.id.fourth_day_in_the_week_calender);
        TextView fifthDay = getView().findViewById(R.id.fifth_day_in_the_week_calender);
        TextView sixthDay = getView().findViewById(R.id.sixth_day_in_the_week_calender);
        TextView seventhDay = getView().findViewById(R.id.seventh_day_in_the_week_calender);

        int y = calender.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (January = 0), and monthName receives it unchanged.
        String currentMonth = monthName(calender.get(Calendar.MONTH));
        TextView valueOfMonthAndYear_view = getView().findViewById(R.id.month_and_year_in_calender_for_good_habits);
        // The label is the month name, a space, and the year from the same Calendar.
        valueOfMonthAndYear_view.setText(currentMonth.concat(" ").concat(String.valueOf(y)));

        // The first day of the week comes from the default locale. The seven letters rotate so the
        // header matches the grid's first column. For example, a MONDAY locale shows M T W T F S
        // S.
        if (calender.getFirstDayOfWeek() == Calendar.SUNDAY) {
            firstDay.setText("S");
            secondDay.setText("M");
            thirdDay.setText("T");
            fourthDay.setText("W");
            fifthDay.setText("T");
            sixthDay.setText("F");
            seventhDay.setText("S");
        } else if (calender.getFirstDayOfWeek() == Calendar.MONDAY) {
            firstDay.setText("M");
            secondDay.setText("T");
            thirdDay.setText("W");
            fourthDay.setText("T");
            fifthDay.setText("F");
            sixthDay.setText("S");
            seventhDay.setText("S");
        } else if (calender.getFirstDayOfWeek() == Calendar.TUESDAY) {
            firstDay.setText("T");
            secondDay.setText("W");
            thirdDay.setText("T");
            fourthDay.setText("F");
            fifthDay.setText("S");
            sixthDay.setText("S");
            seventhDay.setText("M");
        } else if (calender.getFirstDayOfWeek() == Calendar.WEDNESDAY) {
            firstDay.setText("W");
            secondDay.setText("T");
            thirdDay.setText("F");
            fourthDay.setText("S");
            fifthDay.setText("S");
            sixthDay.setText("M");
            seventhDay.setText("T");
        } else if (calender.getFirstDayOfWeek() == Calendar.THURSDAY) {
            firstDay.setText("T");
            secondDay.setText("F");
            thirdDay.setText("S");
            fourthDay.setText("S");
            fifthDay.setText("M");
            sixthDay.setText("T");
            seventhDay.setText("W");
        } else if (calender.getFirstDayOfWeek() == Calendar.FRIDAY) {
            firstDay.setText("F");
            secondDay.setText("S");
            thirdDay.setText("S");
            fourthDay.setText("M");
            fifthDay.setText("T");
            sixthDay.setText("W");
            seventhDay.setText("T");
        } else {
            firstDay.setText("S");
            secondDay.setText("S");
            thirdDay.setText("M");
            fourthDay.setText("T");
            fifthDay.setText("W");
            sixthDay.setText("T");
            seventhDay.setText("F");
        }
    }

    updateCalendarLayout();

    if (getView() != null) {
        Button backButton = getView().findViewById(R.id.button_shadow_for_the_back_for_good_habits);
        Button forwardButton = getView().findViewById(R.id.button_shadow_for_the_front_for_good_habits);
        TextView month_and_year_in_calender_for_good_habits = getView().findViewById(R.id.month_and_year_in_calender_for_good_habits);

        // when clicking on the back button
        backButton.setOnClickListener(new HabitCountClickListener(this, month_and_year_in_calender_for_good_habits));
        // when clicking on the front button
        forwardButton.setOnClickListener(new NextMonthClickListener2(this, month_and_year_in_calender_for_good_habits));
    }

    // Clé de la date du jour, puis écouteurs des cellules du calendrier
    Calendar c = Calendar.getInstance();
    int y = c.get(Calendar.YEAR);
    // The month passed in is Calendar's zero-based value, so January contributes 0. The day is
    // passed with "_" appended, and the year is added at the end.
    dateKey = UiUtils.concatWithNumber(c.get(Calendar.MONTH), String.valueOf(c.get(Calendar.DATE)).concat("_"), "_").concat(String.valueOf(y));

    // These calls run even when getView() is null, and they dereference the 37 buttons assigned above.
    // Each cell has its own listener class, so the listener must stay paired with its button
    // index.
    dayButton1.setOnClickListener(new CalendarPrevListener(this));
    dayButton2.setOnClickListener(new DayButton2ClickListener(this));
    dayButton3.setOnClickListener(new HabitCalendarThirdJumpListener(this));
    dayButton4.setOnClickListener(new PreviousMonthClickListener2(this));
    dayButton5.setOnClickListener(new CalendarBackClickListener(this));
    dayButton6.setOnClickListener(new MonthYearUpdateListener(this));
    dayButton7.setOnClickListener(new WeekViewListener(this));
    dayButton8.setOnClickListener(new CalendarFirstFilterClickListener(this));
    dayButton9.setOnClickListener(new DayButton9ClickListener(this));
    dayButton10.setOnClickListener(new CalendarSelectTenClickListener(this));
    dayButton11.setOnClickListener(new CalendarMonthListener(this));
    dayButton12.setOnClickListener(new CalendarNextMonthClickListener2(this));
    dayButton13.setOnClickListener(new CalendarTodayClickListener(this));
    dayButton14.setOnClickListener(new HabitCalendarFirstJumpListener(this));
    dayButton15.setOnClickListener(new NextMonthClickListener3(this));
    dayButton16.setOnClickListener(new CalendarForwardClickListener(this));
    dayButton17.setOnClickListener(new NextMonthClickListener4(this));
    dayButton18.setOnClickListener(new CalendarMonthClickListener3(this));
    dayButton19.setOnClickListener(new MonthNextClickListener(this));
    dayButton20.setOnClickListener(new DayButton20ClickListener(this));
    dayButton21.setOnClickListener(new CalendarMonthClickListener4(this));
    dayButton22.setOnClickListener(new DayButton22ClickListener(this));
    dayButton23.setOnClickListener(new CalendarNextListener(this));
    dayButton24.setOnClickListener(new CalendarMonthClickListener5(this));
    dayButton25.setOnClickListener(new HabitCalendarPrevClickListener(this));
    dayButton26.setOnClickListener(new MonthSelectListener(this));
    dayButton27.setOnClickListener(new CalendarMonthClickListener(this));
    dayButton28.setOnClickListener(new DayButton28ClickListener(this));
    dayButton29.setOnClickListener(new MonthYearClickListener(this));
    dayButton30.setOnClickListener(new CalendarMonthClickListener2(this));
    dayButton31.setOnClickListener(new MonthViewListener(this));
    dayButton32.setOnClickListener(new CalendarSecondFilterClickListener(this));
    dayButton33.setOnClickListener(new DayButton33ClickListener(this));
    dayButton34.setOnClickListener(new CalendarSelectThirtyFourClickListener(this));
    dayButton35.setOnClickListener(new CalendarYearListener(this));
    dayButton36.setOnClickListener(new CalendarNextYearClickListener(this));
    dayButton37.setOnClickListener(new HabitCalendarSecondJumpListener(this));
    resetButtonStyles(this);

    // These three run after every day button has its listener.
    hideEmptyButtons();
    highlightSelectedDate();
    updateDayColors();

    // Positionne la question et le bouton de partage sous le calendrier
    if (getView() != null && getContext() != null) {
        Button yesButtonForSuccessOrFailure = getView().findViewById(R.id.button_saying_yes_under_calender_in_good_habits);
        Button noButtonForSuccessOrFailure = getView().findViewById(R.id.button_saying_no_under_calender_in_good_habits);
        Button shareCalenderButtonForSharing = getView().findViewById(R.id.button_too_share_calender_in_good_habits);
        TextView askingUserTextView = getView().findViewById(R.id.text_asking_did_you_relapse_in_share);
        ConstraintLayout layoutThatShowsStats = getView().findViewById(R.id.calender_in_stats);
        ConstraintLayout layoutContaintingCalender = getView().findViewById(R.id.layout_containting_the_calender);

        // This works on a constraint set built from the container, so the edits above and below
        // only take effect through applyTo.
        ConstraintSet set = ViewUtils.constraintSetOf(layoutContaintingCalender);

        // In ConstraintSet, side 3 is TOP. The question text's top is tied to the calendar
        // container's top, with a margin of chartHeight() + 28 converted by dpToPixels. For
        // example, if chartHeight() gives 300, the margin is dpToPixels(328).
        set.connect(askingUserTextView.getId(), ConstraintSet.TOP, layoutContaintingCalender.getId(), ConstraintSet.TOP, (int) dpToPixels(chartHeight() + 28, getContext()));
        // The share button's old top constraint is dropped before it is re-anchored. Its new top
        // is the stats layout's top, with a margin of chartHeight() + 15.
        set.clear(shareCalenderButtonForSharing.getId(), ConstraintSet.TOP);
        set.connect(shareCalenderButtonForSharing.getId(), ConstraintSet.TOP, layoutThatShowsStats.getId(), ConstraintSet.TOP, (int) dpToPixels(chartHeight() + 15, getContext()));
        // Nothing in the set affects the layout until applyTo runs.
        set.applyTo(layoutContaintingCalender);
    }

    if (getView() != null) {
        Button yesButtonForSuccessOrFailure = getView().findViewById(R.id.button_saying_yes_under_calender_in_good_habits);
        Button noButtonForSuccessOrFailure = getView().findViewById(R.id.button_saying_no_under_calender_in_good_habits);
        TextView monthString = getView().findViewById(R.id.month_and_year_in_calender_for_good_habits);

        // Each answer button also receives the other button and the month view, so a click can
        // update both buttons and the displayed month.
        yesButtonForSuccessOrFailure.setOnClickListener(new HabitDoneClickListener(this, yesButtonForSuccessOrFailure, monthString, noButtonForSuccessOrFailure));
        noButtonForSuccessOrFailure.setOnClickListener(new MarkDoneClickListener(this, noButtonForSuccessOrFailure, monthString, yesButtonForSuccessOrFailure));
    }

    // The calendar, chart, marked-day and statistics refreshes all run after the fields and
    // listeners above are in place.
    updateCalendar();
    hideDayViews();
    showMarkedDays();
    updateCalendarControls(1);
    refreshDayButtons();

    showAverage();
    showBest();
    showCurrent();

    updateProgress();
    updateWeekChart();
    updateChart();
    renderStreakChart();
    updateStatistics();
    loadDayViews();

    updateTitle();

    if (getView() != null) {
        Button yearBackButton = getView().findViewById(R.id.button_shadow_for_the_back_for_good_habits_for_the_full_year_view);
        Button yearForwardButton = getView().findViewById(R.id.button_shadow_for_the_front_for_good_habits_for_the_full_year_view);
        TextView year = getView().findViewById(R.id.text_saying_which_year_to_show_in_a_good_habits_year);

        // Both year buttons share the year label, so a click can rewrite it.
        yearBackButton.setOnClickListener(new DecrementCounterClickListener(this, year));
        yearForwardButton.setOnClickListener(new CounterIncrementListener(this, year));
    }
    // The year-view setup follows this call.
    hideAllDayViews();

    updateTitle();
    updateFeb29Visibility();
    fillYearGrid();
    updateYearNavigation();

    if (getView() != null) {
        Button moreButton = getView().findViewById(R.id.three_dots_button_in_top_in_habits);
        moreButton.setOnClickListener(new PopupMenuClickListener2(this, moreButton));
    }

    if (getView() != null) {
        Button shareCalenderButtonForSharing = getView().findViewById(R.id.button_too_share_calender_in_good_habits);
        Button buttonForSharingBestWeekAvgAndCurrent = getView().findViewById(R.id.button_to_share_the_best_average_and_current_streak);
        Button shareRadarButton = getView().findViewById(R.id.button_to_share_goal_progress_good_habits);
        Button chartShareButton = getView().findViewById(R.id.button_to_share_bar_chart);
        Button shareButtonForPieChart = getView().findViewById(R.id.button_to_share_pie_chart);
        Button indicateStreakButton = getView().findViewById(R.id.button_to_share_line_chart_of_various_streaks);
        Button sahreButtonForFourVlaues = getView().findViewById(R.id.sahre_button_for_the_foour_values_in_good_habits);
        Button shareButtonForYearView = getView().findViewById(R.id.share_button_to_share_the_whole_year_in_the_good_habits);
        Button shareAllz = getView().findViewById(R.id.button_to_share_streak_in_good_habits);

        CardView calenderCardView = getView().findViewById(R.id.card_to_show_calender);
        CardView showCurrentAverageAndBestStreak = getView().findViewById(R.id.card_to_show_current_average_and_best_streak);
        CardView showRadarChart = getView().findViewById(R.id.card_to_show_goal_progress_good_habits);
        CardView showYesAndNoCardView = getView().findViewById(R.id.card_to_show_daily_input_by_week_of_days);
        CardView showPieCharCardView = getView().findViewById(R.id.card_to_show_pie_chart_for_yes_or_no_over_the_days);
        CardView showStreakCardView = getView().findViewById(R.id.card_view_showing_multiple_streak_length);
        CardView showFourValuesCardView = getView().findViewById(R.id.card_showingthe_four_values_day_week_month);
        CardView showCardViewForYearView = getView().findViewById(R.id.card_showing_the_habit_in_year_in_good_habits);
        CardView showCardViewForStreakAlsoHidden = getView().findViewById(R.id.layout_to_say_streak_of_bad_habit);
        Button buttonToInputProgress = getView().findViewById(R.id.button_saying_yes_under_calender_in_good_habits);

        // Besides the button and its card, the calendar share listener also receives the yes
        // button.
        shareCalenderButtonForSharing.setOnClickListener(new CardToggleClickListener(this, buttonToInputProgress, shareCalenderButtonForSharing, calenderCardView));

        buttonForSharingBestWeekAvgAndCurrent.setOnClickListener(new CardToggleClickListener2(this, buttonForSharingBestWeekAvgAndCurrent, showCurrentAverageAndBestStreak));

        shareRadarButton.setOnClickListener(new ButtonCardToggleListener2(this, shareRadarButton, showRadarChart));

        chartShareButton.setOnClickListener(new ButtonCardToggleListener(this, chartShareButton, showYesAndNoCardView));

        shareButtonForPieChart.setOnClickListener(new CardToggleListener(this, shareButtonForPieChart, showPieCharCardView));

        indicateStreakButton.setOnClickListener(new CardActionClickListener(this, indicateStreakButton, showStreakCardView));

        sahreButtonForFourVlaues.setOnClickListener(new CardClickListener(this, sahreButtonForFourVlaues, showFourValuesCardView));

        shareButtonForYearView.setOnClickListener(new YearCardShareClickListener(this, shareButtonForYearView, showCardViewForYearView));

        shareAllz.setOnClickListener(new StreakCardShareClickListener(this, shareAllz, showCardViewForStreakAlsoHidden));
    }

    // Atténue les éléments réservés aux utilisateurs pro
    if (getView() != null) {
        TextView title = getView().findViewById(R.id.text_for_title_in_the_card_to_show_pie);
        PieChart pieChart = getView().findViewById(R.id.chart_to_show_pie_of_yes_or_no_pie);
        TextView notEnoughData = getView().findViewById(R.id.text_view_saying_that_there_is_not_enough_data_to_draw_this_chart);
        Button buttonForSharingPie = getView().findViewById(R.id.button_to_share_pie_chart);

        TextView title2 = getView().findViewById(R.id.title_for_various_streak_length_chart_inside_card);
        LineChart lineChart = getView().findViewById(R.id.cahrt_showing_various_chart_length_for_different_streaks);
        TextView notEnoughData2 = getView().findViewById(R.id.text_saying_thet_there_is_not_enough_data_to_draw_various_streaks);
        Button buttonForSharing2 = getView().findViewById(R.id.button_to_share_line_chart_of_various_streaks);

        TextView title4 = getView().findViewById(R.id.title_for_values_inside_card_layout);
        TextView notEnoughData4 = getView().findViewById(R.id.not_enough_data_for_chart_showing_the_four_values);

        TextView week_times = getView().findViewById(R.id.text_saying_the_how_many_times_for_this_week);
        TextView week_times_actual = getView().findViewById(R.id.text_saying_the_how_many_times_for_this_week_actual);
        View lineBetweenWeekAndMonth = getView().findViewById(R.id.line_between_week_and_month_good_habtis);

        TextView month_times = getView().findViewById(R.id.text_saying_the_how_many_times_for_this_month);
        TextView month_times_actual = getView().findViewById(R.id.text_saying_the_how_many_times_for_this_month_actual);
        View lineBetweenMonthAndYear = getView().findViewById(R.id.line_between_month_and_year_good_habtis);

        TextView year_times = getView().findViewById(R.id.text_saying_the_how_many_times_for_this_year);
        TextView year_times_actual = getView().findViewById(R.id.text_saying_the_how_many_times_for_this_year_actual);
        View lineBetweenYearandAllTime = getView().findViewById(R.id.line_between_year_and_all_time_good_habtis);

        TextView all_time_times = getView().findViewById(R.id.text_saying_the_how_many_times_for_this_all_time);
        TextView all_time_times_actual = getView().findViewById(R.id.text_saying_the_how_many_times_for_this_all_time_actual);
        View lineBelowAllTime = getView().findViewById(R.id.line_after_all_time);
        Button shareFourStats = getView().findViewById(R.id.sahre_button_for_the_foour_values_in_good_habits);

        TextView yearTitle = getView().findViewById(R.id.title_saying_the_habit_name_in_year_for_good_habits);
        TextView year = getView().findViewById(R.id.text_saying_which_year_to_show_in_a_good_habits_year);
        Button prevYear = getView().findViewById(R.id.button_shadow_for_the_back_for_good_habits_for_the_full_year_view);
        Button nextYear = getView().findViewById(R.id.button_shadow_for_the_front_for_good_habits_for_the_full_year_view);
        View forwardButton = getView().findViewById(R.id.forward_button_over_for_good_habits_for_the_full_year_view);
        View backwardButton = getView().findViewById(R.id.backward_button_over_for_good_habits_for_the_full_year_view);
        ConstraintLayout presentLayout = getView().findViewById(R.id.layout_to_show_data_about_the_year_calender);
        Button shareButtonForYear = getView().findViewById(R.id.share_button_to_share_the_whole_year_in_the_good_habits);


        // Premium status is read once per initViews call.
        PremiumGate p = new PremiumGate(getContext());

        // Both branches set every listed view, so re-running this restores full opacity after the
        // status changes. The dimming only changes alpha; the views keep their listeners.
        if (!p.isPremium()) {

            title.setAlpha(0.2F);
            pieChart.setAlpha(0.2F);
            notEnoughData.setAlpha(0.2F);
            buttonForSharingPie.setAlpha(0.2F);

            title2.setAlpha(0.2F);
            lineChart.setAlpha(0.2F);
            notEnoughData2.setAlpha(0.20F);
            buttonForSharing2.setAlpha(0.2F);

            title4.setAlpha(0.2F);
            notEnoughData4.setAlpha(0.2F);
            week_times.setAlpha(0.2F);
            week_times_actual.setAlpha(0.2F);
            lineBetweenWeekAndMonth.setAlpha(0.2F);
            month_times.setAlpha(0.2F);
            month_times_actual.setAlpha(0.2F);
            lineBetweenMonthAndYear.setAlpha(0.2F);
            year_times.setAlpha(0.2F);
            year_times_actual.setAlpha(0.2F);
            lineBetweenYearandAllTime.setAlpha(0.2F);
            all_time_times.setAlpha(0.2F);
            all_time_times_actual.setAlpha(0.2F);
            lineBelowAllTime.setAlpha(0.2F);
            shareFourStats.setAlpha(0.2F);

            yearTitle.setAlpha(0.2F);
            year.setAlpha(0.2F);
            prevYear.setAlpha(0.2F);
            nextYear.setAlpha(0.2F);
            forwardButton.setAlpha(0.2F);
            backwardButton.setAlpha(0.2F);
            presentLayout.setAlpha(0.2F);
            shareButtonForYear.setAlpha(0.2F);

        } else {
            title.setAlpha(1.0F);
            pieChart.setAlpha(1.0F);
            notEnoughData.setAlpha(1.0F);
            buttonForSharingPie.setAlpha(1.0F);

            title2.setAlpha(1.0F);
            lineChart.setAlpha(1.0F);
            notEnoughData2.setAlpha(1.0F);
            buttonForSharing2.setAlpha(1.0F);

            title4.setAlpha(1.0F);
            notEnoughData4.setAlpha(1.0F);
            week_times.setAlpha(1.0F);
            week_times_actual.setAlpha(1.0F);
            lineBetweenWeekAndMonth.setAlpha(1.0F);
            month_times.setAlpha(1.0F);
            month_times_actual.setAlpha(1.0F);
            lineBetweenMonthAndYear.setAlpha(1.0F);
            year_times.setAlpha(1.0F);
            year_times_actual.setAlpha(1.0F);
            lineBetweenYearandAllTime.setAlpha(1.0F);
            all_time_times.setAlpha(1.0F);
            all_time_times_actual.setAlpha(1.0F);
            lineBelowAllTime.setAlpha(1.0F);
            shareFourStats.setAlpha(1.0F);

            yearTitle.setAlpha(1.0F);
            year.setAlpha(1.0F);
            prevYear.setAlpha(1.0F);
            nextYear.setAlpha(1.0F);
            forwardButton.setAlpha(1.0F);
            backwardButton.setAlpha(1.0F);
            presentLayout.setAlpha(1.0F);
            shareButtonForYear.setAlpha(1.0F);

        }

    }

    if (getView() != null) {
        Button pieChartButton = getView().findViewById(R.id.this_pie_chart_is_only_available_for_pro_users_pie_chart_view_home);
        Button streakChartButton = getView().findViewById(R.id.this_streak_chart_is_only_available_for_pro_users_pie_chart_view_home);
        Button wasThereARelapse = getView().findViewById(R.id.this_relapses_is_only_available_for_pro_users_pie_chart_view_home);
        Button yearButton = getView().findViewById(R.id.this_yearly_data_is_only_available_for_pro_users_pie_chart_view_home);

        // Each pro notice button gets its own listener, one per locked feature.
        pieChartButton.setOnClickListener(new PieChartListener(this));

        streakChartButton.setOnClickListener(new StreakFilterClickListener(this));

        wasThereARelapse.setOnClickListener(new RelapsesChartClickListener(this));

        yearButton.setOnClickListener(new YearlyChartListener(this));

    }

    if (getView() != null) {
        TextView text_saying_did_you_relapse = getView().findViewById(R.id.text_asking_did_you_relapse_in_share);
        // The prompt depends on the input mode in field 7. "timer" blanks it, and any other mode
        // leaves the layout's text. Habits that are not "good" keep it unchanged.
        if (settingValue(6).equals("good")) {
            if (settingValue(7).equals("yes/no")) {
                text_saying_did_you_relapse.setText("Did you complete this habit?");
            } else if (settingValue(7).equals("amount")) {
                text_saying_did_you_relapse.setText("How many times did you complete this habit?");
            } else if (settingValue(7).equals("timer")) {
                text_saying_did_you_relapse.setText("");
            }

        }

    }

    if (getView() != null) {
        TextView habitTitle = getView().findViewById(R.id.text_title_of_weekly_daily_habit_in_card);
        // Only "good" habits get this title; others keep the layout's text.
        if (settingValue(6).equals("good")) {
            habitTitle.setText("Habit completion");
        }
    }

    if (getView() != null) {
        TextView title = getView().findViewById(R.id.title_for_values_inside_card_layout);
        if (settingValue(6).equals("good")) {
            title.setText("Habit completion");
        }
    }

    if (getView() != null) {
        EditText amountEditText = getView().findViewById(R.id.how_many_times_did_you_do_this_habit_edit_text);
        Button negativeButton = getView().findViewById(R.id.negative_button_beside_amount_in_view_habit);
        Button positiveButton = getView().findViewById(R.id.positive_button_beside_amount_in_view_habit);
        TextView month = getView().findViewById(R.id.month_and_year_in_calender_for_good_habits);

        // The minus and plus buttons both edit the same amount field and receive the month view
        // shown above the calendar.
        negativeButton.setOnClickListener(new DecrementDayClickListener(this, amountEditText, month));
        positiveButton.setOnClickListener(new DayCountClickListener(this, amountEditText, month));

    }

    // The final layout pass runs after every view above has been coloured and wired.
    bindEditTextWatcher();

}

/**
 * Calendar screen for one habit. It colours the day buttons of the shown month and reflects the
 * state of the day in dateKey on the yes/no buttons or in the amount field.
 */

    /**
     * Compares the shown month and year with the device clock and returns "past", "current" or
     * "future". The header text must split into a month name and a number, or parseInt throws.
     * When getView() is null it answers "future".
     */
    public final String getMonthStatus() {
        if (getView() != null) {
            TextView monthAndYearInCalender = getView().findViewById(R.id.month_and_year_in_calender_for_good_habits);
            String[] monthAndYearParts = UiUtils.splitText(monthAndYearInCalender, " ");

            int indexMonthStatus = getMonthIndex(monthAndYearParts[0]);
            int indexYearStatus = Integer.parseInt(monthAndYearParts[1]);
            Calendar calenderStatus = Calendar.getInstance();
            int currentYear = calenderStatus.get(Calendar.YEAR);
            int currentMonth = calenderStatus.get(Calendar.MONTH);
            // Years are compared first, so a lower month index in a later year still counts as
            // future.
            if (indexYearStatus > currentYear) {
                return "future";
            } else if (indexYearStatus < currentYear) {
                return "past";
            } else {
                if (indexMonthStatus > currentMonth) {
                    return "future";
                } else if (indexMonthStatus < currentMonth) {
                    return "past";
                } else {
                    return "current";
                }
            }
        } else {
            return "future";
        }
    }

    /**
     * INVISIBLE keeps each view's space in the layout, unlike GONE. All 31 ids must resolve, or
     * setVisibility throws on a null view. When getView() is null nothing happens.
     */
    public final void hideDayViews() {
        View view;
        if (getView() != null) {
            view = getView();
        } else {
            return;
        }

        View middleCalenderEmpty1 = view.findViewById(R.id.middle_calender_1);
        View middleCalenderEmpty2 = view.findViewById(R.id.middle_calender_2);
        View middleCalenderEmpty3 = view.findViewById(R.id.middle_calender_3);

        View middleCalenderEmpty4 = view.findViewById(R.id.middle_calender_4);
        View middleCalenderEmpty5 = view.findViewById(R.id.middle_calender_5);
        View middleCalenderEmpty6 = view.findViewById(R.id.middle_calender_6);
        View middleCalenderEmpty7 = view.findViewById(R.id.middle_calender_7);

        View middleCalenderEmpty8 = view.findViewById(R.id.middle_calender_8);
        View middleCalenderEmpty9 = view.findViewById(R.id.middle_calender_9);
        View middleCalenderEmpty10 = view.findViewById(R.id.middle_calender_10);
        View middleCalenderEmpty11 = view.findViewById(R.id.middle_calender_11);

        View middleCalenderEmpty12 = view.findViewById(R.id.middle_calender_12);
        View middleCalenderEmpty13 = view.findViewById(R.id.middle_calender_13);
        View middleCalenderEmpty14 = view.findViewById(R.id.middle_calender_14);
        View middleCalenderEmpty15 = view.findViewById(R.id.middle_calender_15);

        View middleCalenderEmpty16 = view.findViewById(R.id.middle_calender_16);
        View middleCalenderEmpty17 = view.findViewById(R.id.middle_calender_17);
        View middleCalenderEmpty18 = view.findViewById(R.id.middle_calender_18);
        View middleCalenderEmpty19 = view.findViewById(R.id.middle_calender_19);

        View middleCalenderEmpty20 = view.findViewById(R.id.middle_calender_20);
        View middleCalenderEmpty21 = view.findViewById(R.id.middle_calender_21);
        View middleCalenderEmpty22 = view.findViewById(R.id.middle_calender_22);
        View middleCalenderEmpty23 = view.findViewById(R.id.middle_calender_23);

        View middleCalenderEmpty24 = view.findViewById(R.id.middle_calender_24);
        View middleCalenderEmpty25 = view.findViewById(R.id.middle_calender_25);
        View middleCalenderEmpty26 = view.findViewById(R.id.middle_calender_26);
        View middleCalenderEmpty27 = view.findViewById(R.id.middle_calender_27);

        View middleCalenderEmpty28 = view.findViewById(R.id.middle_calender_28);
        View middleCalenderEmpty29 = view.findViewById(R.id.middle_calender_29);
        View middleCalenderEmpty30 = view.findViewById(R.id.middle_calender_30);
        View middleCalenderEmpty31 = view.findViewById(R.id.middle_calender_31);

        middleCalenderEmpty1.setVisibility(View.INVISIBLE);
        middleCalenderEmpty2.setVisibility(View.INVISIBLE);
        middleCalenderEmpty3.setVisibility(View.INVISIBLE);
        middleCalenderEmpty4.setVisibility(View.INVISIBLE);
        middleCalenderEmpty5.setVisibility(View.INVISIBLE);
        middleCalenderEmpty6.setVisibility(View.INVISIBLE);
        middleCalenderEmpty7.setVisibility(View.INVISIBLE);
        middleCalenderEmpty8.setVisibility(View.INVISIBLE);
        middleCalenderEmpty9.setVisibility(View.INVISIBLE);
        middleCalenderEmpty10.setVisibility(View.INVISIBLE);
        middleCalenderEmpty11.setVisibility(View.INVISIBLE);
        middleCalenderEmpty12.setVisibility(View.INVISIBLE);
        middleCalenderEmpty13.setVisibility(View.INVISIBLE);
        middleCalenderEmpty14.setVisibility(View.INVISIBLE);
        middleCalenderEmpty15.setVisibility(View.INVISIBLE);
        middleCalenderEmpty16.setVisibility(View.INVISIBLE);
        middleCalenderEmpty17.setVisibility(View.INVISIBLE);
        middleCalenderEmpty18.setVisibility(View.INVISIBLE);
        middleCalenderEmpty19.setVisibility(View.INVISIBLE);
        middleCalenderEmpty20.setVisibility(View.INVISIBLE);
        middleCalenderEmpty21.setVisibility(View.INVISIBLE);
        middleCalenderEmpty22.setVisibility(View.INVISIBLE);
        middleCalenderEmpty23.setVisibility(View.INVISIBLE);
        middleCalenderEmpty24.setVisibility(View.INVISIBLE);
        middleCalenderEmpty25.setVisibility(View.INVISIBLE);
        middleCalenderEmpty26.setVisibility(View.INVISIBLE);
        middleCalenderEmpty27.setVisibility(View.INVISIBLE);
        middleCalenderEmpty28.setVisibility(View.INVISIBLE);
        middleCalenderEmpty29.setVisibility(View.INVISIBLE);
        middleCalenderEmpty30.setVisibility(View.INVISIBLE);
        middleCalenderEmpty31.setVisibility(View.INVISIBLE);
    }

    /**
     * Syncs the answer widgets with the day in dateKey. The yes/no branches read dayColors, so
     * updateDayColors must already have run for the shown month.
     */
    public final void refreshDayButtons() {
        if (getView() != null) {

            Button yesButton = getView().findViewById(R.id.button_saying_yes_under_calender_in_good_habits);
            Button noButton = getView().findViewById(R.id.button_saying_no_under_calender_in_good_habits);
            TextView monthAndYearInCalender = getView().findViewById(R.id.month_and_year_in_calender_for_good_habits);
            EditText amountEditText = getView().findViewById(R.id.how_many_times_did_you_do_this_habit_edit_text);
            String[] monthAndYearParts = UiUtils.splitText(monthAndYearInCalender, " ");
            String months = String.valueOf(getMonthIndex(monthAndYearParts[0]));
            String years = String.valueOf(monthAndYearParts[1]);
            // The header month is turned into its index string and compared as text. The dateKey
            // parts therefore need no leading zeros: "3" matches, "03" does not.
            String[] dateParts = dateKey.split("_");

            if (settingValue(6).equals("bad")) {
                // When the shown month is not the dateKey month, both buttons keep their current
                // look.
                if (months.equals(dateParts[1]) && years.equals(dateParts[2])) {
                    // The month and year check above keeps this day index inside dayColors. For a
                    // "bad" habit a red day ticks yes and a green day ticks no, and a black day
                    // changes neither button.
                    if (dayColors[Integer.parseInt(dateParts[0])].equals("#FF2400")) {

                        // Checking for the tick stops " ✓" from being appended again on every
                        // refresh.
                        if (!yesButton.getText().toString().contains("✓")) {
                            // settingValue(4) must be a colour string that Color.parseColor
                            // accepts, or parseColor throws.
                            yesButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(settingValue(4))));
                            yesButton.setTextColor(Color.WHITE);
                            yesButton.setText(yesButton.getText().toString().concat(" ✓"));
                            // The opposite button is passed to ViewUtils.resetButtonStyle with the
                            // grey tint, black text and the tick string, so only the ticked button
                            // keeps the accent.
                            ViewUtils.styleButton("#d6d7d7", noButton, Color.BLACK, " ✓", "");
                        }

                    } else if (dayColors[Integer.parseInt(dateParts[0])].equals("#06a94d")) {
                        if (!noButton.getText().toString().contains("✓")) {
                            noButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(settingValue(4))));
                            noButton.setTextColor(Color.WHITE);
                            noButton.setText(noButton.getText().toString().concat(" ✓"));
                            ViewUtils.styleButton("#d6d7d7", yesButton, Color.BLACK, " ✓", "");
                        }
                    }
                }
            } else if (settingValue(6).equals("good")) {
                if (settingValue(7).equals("yes/no")) {
                    if (months.equals(dateParts[1]) && years.equals(dateParts[2])) {
                        // For a "good" yes/no habit the mapping is the reverse of the "bad" one:
                        // green ticks yes and red ticks no.
                        if (dayColors[Integer.parseInt(dateParts[0])].equals("#06a94d")) {

                            if (!yesButton.getText().toString().contains("✓")) {
                                yesButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(settingValue(4))));
                                yesButton.setTextColor(Color.WHITE);
                                yesButton.setText(yesButton.getText().toString().concat(" ✓"));
                                ViewUtils.styleButton("#d6d7d7", noButton, Color.BLACK, " ✓", "");
                            }

                        } else if (dayColors[Integer.parseInt(dateParts[0])].equals("#FF2400")) {
                            if (!noButton.getText().toString().contains("✓")) {
                                noButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(settingValue(4))));
                                noButton.setTextColor(Color.WHITE);
                                noButton.setText(noButton.getText().toString().concat(" ✓"));
                                ViewUtils.styleButton("#d6d7d7", yesButton, Color.BLACK, " ✓", "");
                            }
                        }
                    }
                } else if (settingValue(7).equals("amount")) {
                    // Unlike the yes/no branch, this one does not check that the shown month
                    // matches dateKey. It always loads the amount for that day.
                    String[] dateParts2 = dateKey.split("_");
                    int day = Integer.parseInt(dateParts2[0]);
                    int month = Integer.parseInt(dateParts2[1]);
                    int year2 = Integer.parseInt(dateParts2[2]);
                    Calendar cal = Calendar.getInstance();
                    // cal keeps the current time of day. The toDayStart calls below remove it, so
                    // the key matches countsByDate whatever the hour.
                    cal.set(year2, month, day);

                    if (countsByDate.containsKey(DateUtils.startOfDay(cal.getTimeInMillis()))) {
                        // setText returns the cursor to position 0, which is why the cursor is
                        // moved to the end afterwards while the field has focus.
                        amountEditText.setText(String.valueOf(countsByDate.get(DateUtils.startOfDay(cal.getTimeInMillis()))));
                        // move cursor to the end of the EditText
                        if (amountEditText.hasFocus()) {
                            amountEditText.setSelection(amountEditText.getText().toString().length());
                        }
                    } else {
                        // A day with no stored count shows "0" instead of leaving the previous
                        // day's number in the field.
                        amountEditText.setText("0");
                        // move cursor to the end of the EditText
                        if (amountEditText.hasFocus()) {
                            amountEditText.setSelection(amountEditText.getText().toString().length());
                        }
                    }

                } else if (settingValue(7).equals("timer")) {
                }
            }
        }
    }

    /**
     * Rebuilds dayColors for the shown month, then applies those colours to the day buttons. It
     * returns early when getView() is null.
     */
    public final void updateDayColors() {
        if (getView() != null) {
            TextView monthAndYearTextView = getView().findViewById(R.id.month_and_year_in_calender_for_good_habits);
            // One extra slot lets the array be indexed directly by day of month, so
            // getDaysInMonth() must describe the shown month here and in the loops below.
            dayColors = new String[getDaysInMonth() + 1];
            // iterate through each day and check if it has been completed
            Calendar cal = Calendar.getInstance();

            String[] monthAndYearParts = UiUtils.splitText(monthAndYearTextView, " ");
            int monthAndYearTBTYear = Integer.parseInt(monthAndYearParts[1]);
            int monthAndYearTBTMonth = getMonthIndex(monthAndYearParts[0]);
            // Only "future" is tested. "past" and "current" months both go through the per-day
            // check.
            String monthAndYearCurrentText = getMonthStatus();

            if (!monthAndYearCurrentText.equals("future")) {
                for (int day = 1; day <= getDaysInMonth(); day++) {
                    // One Calendar is reused for every day. Setting year, month and day each time
                    // overwrites the previous day, and toDayStart removes the carried time of day.
                    cal.set(monthAndYearTBTYear, monthAndYearTBTMonth, day);
                    long date = cal.getTimeInMillis();
                    // Days before startDate stay black, so startDate must be set before a past or
                    // current month is coloured.
                    if (DateUtils.startOfDay(date) >= DateUtils.startOfDay(startDate)) {
                        // Comparing at day start means the whole of today is judged. Later days of
                        // the current month stay black.
                        if (DateUtils.startOfDay(date) <= DateUtils.startOfDay(System.currentTimeMillis())) {
                            if (isCompletedOn(date)) {
                                dayColors[day] = "#06a94d"; // green
                            } else {
                                dayColors[day] = "#FF2400"; // red
                            }
                        } else {
                            dayColors[day] = "#000000"; // black
                        }
                    } else {
                        dayColors[day] = "#000000"; // black
                    }
                }
            } else {
                // A future month has nothing to judge, so every day is black.
                for (int day = 1; day <= getDaysInMonth(); day++) {
                    dayColors[day] = "#000000"; // black
                }
            }

            // update the text color of each day button
            for (int i = 1; i <= getDaysInMonth(); i++) {
                if (getDayButtonIndex(i) == 1) {
                    // A button already showing white text is skipped, so its white is not replaced
                    // by the day colour.
                    if (dayButton1.getCurrentTextColor() != Color.WHITE) {
                        dayButton1.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else if (getDayButtonIndex(i) == 2) {
                    if (dayButton2.getCurrentTextColor() != Color.WHITE) {
                        dayButton2.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else if (getDayButtonIndex(i) == 3) {
                    if (dayButton3.getCurrentTextColor() != Color.WHITE) {
                        dayButton3.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else if (getDayButtonIndex(i) == 4) {
                    if (dayButton4.getCurrentTextColor() != Color.WHITE) {
                        dayButton4.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else if (getDayButtonIndex(i) == 5) {
                    if (dayButton5.getCurrentTextColor() != Color.WHITE) {
                        dayButton5.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else if (getDayButtonIndex(i) == 6) {
                    if (dayButton6.getCurrentTextColor() != Color.WHITE) {
                        dayButton6.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else if (getDayButtonIndex(i) == 7) {
                    if (dayButton7.getCurrentTextColor() != Color.WHITE) {
                        dayButton7.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else if (getDayButtonIndex(i) == 8) {
                    if (dayButton8.getCurrentTextColor() != Color.WHITE) {
                        dayButton8.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else if (getDayButtonIndex(i) == 9) {
                    if (dayButton9.getCurrentTextColor() != Color.WHITE) {
                        dayButton9.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else if (getDayButtonIndex(i) == 10) {
                    if (dayButton10.getCurrentTextColor() != Color.WHITE) {
                        dayButton10.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else if (getDayButtonIndex(i) == 11) {
                    if (dayButton11.getCurrentTextColor() != Color.WHITE) {
                        dayButton11.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else if (getDayButtonIndex(i) == 12) {
                    if (dayButton12.getCurrentTextColor() != Color.WHITE) {
                        dayButton12.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else if (getDayButtonIndex(i) == 13) {
                    if (dayButton13.getCurrentTextColor() != Color.WHITE) {
                        dayButton13.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else if (getDayButtonIndex(i) == 14) {
                    if (dayButton14.getCurrentTextColor() != Color.WHITE) {
                        dayButton14.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else if (getDayButtonIndex(i) == 15) {
                    if (dayButton15.getCurrentTextColor() != Color.WHITE) {
                        dayButton15.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else if (getDayButtonIndex(i) == 16) {
                    if (dayButton16.getCurrentTextColor() != Color.WHITE) {
                        dayButton16.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else if (getDayButtonIndex(i) == 17) {
                    if (dayButton17.getCurrentTextColor() != Color.WHITE) {
                        dayButton17.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else if (getDayButtonIndex(i) == 18) {
                    if (dayButton18.getCurrentTextColor() != Color.WHITE) {
                        dayButton18.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else if (getDayButtonIndex(i) == 19) {
                    if (dayButton19.getCurrentTextColor() != Color.WHITE) {
                        dayButton19.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else if (getDayButtonIndex(i) == 20) {
                    if (dayButton20.getCurrentTextColor() != Color.WHITE) {
                        dayButton20.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else if (getDayButtonIndex(i) == 21) {
                    if (dayButton21.getCurrentTextColor() != Color.WHITE) {
                        dayButton21.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else if (getDayButtonIndex(i) == 22) {
                    if (dayButton22.getCurrentTextColor() != Color.WHITE) {
                        dayButton22.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else if (getDayButtonIndex(i) == 23) {
                    if (dayButton23.getCurrentTextColor() != Color.WHITE) {
                        dayButton23.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else if (getDayButtonIndex(i) == 24) {
                    if (dayButton24.getCurrentTextColor() != Color.WHITE) {
                        dayButton24.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else if (getDayButtonIndex(i) == 25) {
                    if (dayButton25.getCurrentTextColor() != Color.WHITE) {
                        dayButton25.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else if (getDayButtonIndex(i) == 26) {
                    if (dayButton26.getCurrentTextColor() != Color.WHITE) {
                        dayButton26.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else if (getDayButtonIndex(i) == 27) {
                    if (dayButton27.getCurrentTextColor() != Color.WHITE) {
                        dayButton27.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else if (getDayButtonIndex(i) == 28) {
                    if (dayButton28.getCurrentTextColor() != Color.WHITE) {
                        dayButton28.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else if (getDayButtonIndex(i) == 29) {
                    if (dayButton29.getCurrentTextColor() != Color.WHITE) {
                        dayButton29.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else if (getDayButtonIndex(i) == 30) {
                    if (dayButton30.getCurrentTextColor() != Color.WHITE) {
                        dayButton30.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else if (getDayButtonIndex(i) == 31) {
                    if (dayButton31.getCurrentTextColor() != Color.WHITE) {
                        dayButton31.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else if (getDayButtonIndex(i) == 32) {
                    if (dayButton32.getCurrentTextColor() != Color.WHITE) {
                        dayButton32.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else if (getDayButtonIndex(i) == 33) {
                    if (dayButton33.getCurrentTextColor() != Color.WHITE) {
                        dayButton33.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else if (getDayButtonIndex(i) == 34) {
                    if (dayButton34.getCurrentTextColor() != Color.WHITE) {
                        dayButton34.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else if (getDayButtonIndex(i) == 35) {
                    if (dayButton35.getCurrentTextColor() != Color.WHITE) {
                        dayButton35.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else if (getDayButtonIndex(i) == 36) {
                    if (dayButton36.getCurrentTextColor() != Color.WHITE) {
                        dayButton36.setTextColor(Color.parseColor(dayColors[i]));
                    }
                } else {
                    if (dayButton37.getCurrentTextColor() != Color.WHITE) {
                        dayButton37.setTextColor(Color.parseColor(dayColors[i]));
                    }
                }
            }
        }
    }


/**
 * The month grid is a fixed set of 37 buttons. Only their text is set here, and only in
 * updateNumberLabels3.
 */
    /**
     * Thirty-seven buttons fit six leading cells plus 31 days. A month starting on dayButton7 with
     * 31 days ends exactly on dayButton37. Each grid position is a named field rather than an
     * array slot, so the mapping from day to button lives entirely in the branches of
     * updateNumberLabels3.
     */

  // Numbers the day buttons of the month grid, starting at the button of the month's first weekday.
  public final void updateNumberLabels3() {
    // Label d goes on the button numbered d + first - 1, where first is the value of
    // getFirstWeekdayOfMonth(). For example, with a first weekday of 3, day 10 lands on
    // dayButton12. Each branch hard-codes its own offset, so shifting the start or adding a button
    // means editing every branch the same way.
    if (getFirstWeekdayOfMonth() == 1) {
      // The bound for label 2 is whatever UiUtils.setCountAndGetProgress returns after being
      // handed 1 and the start button. Every later label is checked against getDaysInMonth()
      // instead. Reordering this call after the other lines would change which value guards label
      // 2.
      if (2 <= UiUtils.setCountAndGetProgress(1, dayButton1, this)){ dayButton2.setText(String.valueOf(2)); }
      // The checks are independent and do not stop at the first miss. A 28-day month still
      // evaluates the guards for 29 through 37 and simply writes nothing for them. Buttons before
      // the start and after the last written label are never touched. They keep whatever text they
      // had before this call.
      if (3 <= getDaysInMonth()){ dayButton3.setText(String.valueOf(3)); }
      if (4 <= getDaysInMonth()){ dayButton4.setText(String.valueOf(4)); }
      if (5 <= getDaysInMonth()){ dayButton5.setText(String.valueOf(5)); }
      if (6 <= getDaysInMonth()){ dayButton6.setText(String.valueOf(6)); }
      if (7 <= getDaysInMonth()){ dayButton7.setText(String.valueOf(7)); }
      if (8 <= getDaysInMonth()){ dayButton8.setText(String.valueOf(8)); }
      if (9 <= getDaysInMonth()){ dayButton9.setText(String.valueOf(9)); }
      if (10 <= getDaysInMonth()){ dayButton10.setText(String.valueOf(10)); }
      if (11 <= getDaysInMonth()){ dayButton11.setText(String.valueOf(11)); }
      if (12 <= getDaysInMonth()){ dayButton12.setText(String.valueOf(12)); }
      if (13 <= getDaysInMonth()){ dayButton13.setText(String.valueOf(13)); }
      if (14 <= getDaysInMonth()){ dayButton14.setText(String.valueOf(14)); }
      if (15 <= getDaysInMonth()){ dayButton15.setText(String.valueOf(15)); }
      if (16 <= getDaysInMonth()){ dayButton16.setText(String.valueOf(16)); }
      if (17 <= getDaysInMonth()){ dayButton17.setText(String.valueOf(17)); }
      if (18 <= getDaysInMonth()){ dayButton18.setText(String.valueOf(18)); }
      if (19 <= getDaysInMonth()){ dayButton19.setText(String.valueOf(19)); }
      if (20 <= getDaysInMonth()){ dayButton20.setText(String.valueOf(20)); }
      if (21 <= getDaysInMonth()){ dayButton21.setText(String.valueOf(21)); }
      if (22 <= getDaysInMonth()){ dayButton22.setText(String.valueOf(22)); }
      if (23 <= getDaysInMonth()){ dayButton23.setText(String.valueOf(23)); }
      if (24 <= getDaysInMonth()){ dayButton24.setText(String.valueOf(24)); }
      if (25 <= getDaysInMonth()){ dayButton25.setText(String.valueOf(25)); }
      if (26 <= getDaysInMonth()){ dayButton26.setText(String.valueOf(26)); }
      if (27 <= getDaysInMonth()){ dayButton27.setText(String.valueOf(27)); }
      if (28 <= getDaysInMonth()){ dayButton28.setText(String.valueOf(28)); }
      if (29 <= getDaysInMonth()){ dayButton29.setText(String.valueOf(29)); }
      if (30 <= getDaysInMonth()){ dayButton30.setText(String.valueOf(30)); }
      if (31 <= getDaysInMonth()){ dayButton31.setText(String.valueOf(31)); }
      // Labels above 31 are attempted only because each branch runs to the last button: the
      // highest label tried is 38 minus the start position. Here that is 37. Any of them is
      // written only when getDaysInMonth() returns at least that number.
      if (32 <= getDaysInMonth()){ dayButton32.setText(String.valueOf(32)); }
      if (33 <= getDaysInMonth()){ dayButton33.setText(String.valueOf(33)); }
      if (34 <= getDaysInMonth()){ dayButton34.setText(String.valueOf(34)); }
      if (35 <= getDaysInMonth()){ dayButton35.setText(String.valueOf(35)); }
      if (36 <= getDaysInMonth()){ dayButton36.setText(String.valueOf(36)); }
      if (37 <= getDaysInMonth()){ dayButton37.setText(String.valueOf(37)); }
    } else if (getFirstWeekdayOfMonth() == 2) {
      // Starting one button later, the highest label tried drops to 36 on dayButton37.
      if (2 <= UiUtils.setCountAndGetProgress(1, dayButton2, this)){ dayButton3.setText(String.valueOf(2)); }
      if (3 <= getDaysInMonth()){ dayButton4.setText(String.valueOf(3)); }
      if (4 <= getDaysInMonth()){ dayButton5.setText(String.valueOf(4)); }
      if (5 <= getDaysInMonth()){ dayButton6.setText(String.valueOf(5)); }
      if (6 <= getDaysInMonth()){ dayButton7.setText(String.valueOf(6)); }
      if (7 <= getDaysInMonth()){ dayButton8.setText(String.valueOf(7)); }
      if (8 <= getDaysInMonth()){ dayButton9.setText(String.valueOf(8)); }
      if (9 <= getDaysInMonth()){ dayButton10.setText(String.valueOf(9)); }
      if (10 <= getDaysInMonth()){ dayButton11.setText(String.valueOf(10)); }
      if (11 <= getDaysInMonth()){ dayButton12.setText(String.valueOf(11)); }
      if (12 <= getDaysInMonth()){ dayButton13.setText(String.valueOf(12)); }
      if (13 <= getDaysInMonth()){ dayButton14.setText(String.valueOf(13)); }
      if (14 <= getDaysInMonth()){ dayButton15.setText(String.valueOf(14)); }
      if (15 <= getDaysInMonth()){ dayButton16.setText(String.valueOf(15)); }
      if (16 <= getDaysInMonth()){ dayButton17.setText(String.valueOf(16)); }
      if (17 <= getDaysInMonth()){ dayButton18.setText(String.valueOf(17)); }
      if (18 <= getDaysInMonth()){ dayButton19.setText(String.valueOf(18)); }
      if (19 <= getDaysInMonth()){ dayButton20.setText(String.valueOf(19)); }
      if (20 <= getDaysInMonth()){ dayButton21.setText(String.valueOf(20)); }
      if (21 <= getDaysInMonth()){ dayButton22.setText(String.valueOf(21)); }
      if (22 <= getDaysInMonth()){ dayButton23.setText(String.valueOf(22)); }
      if (23 <= getDaysInMonth()){ dayButton24.setText(String.valueOf(23)); }
      if (24 <= getDaysInMonth()){ dayButton25.setText(String.valueOf(24)); }
      if (25 <= getDaysInMonth()){ dayButton26.setText(String.valueOf(25)); }
      if (26 <= getDaysInMonth()){ dayButton27.setText(String.valueOf(26)); }
      if (27 <= getDaysInMonth()){ dayButton28.setText(String.valueOf(27)); }
      if (28 <= getDaysInMonth()){ dayButton29.setText(String.valueOf(28)); }
      if (29 <= getDaysInMonth()){ dayButton30.setText(String.valueOf(29)); }
      if (30 <= getDaysInMonth()){ dayButton31.setText(String.valueOf(30)); }
      if (31 <= getDaysInMonth()){ dayButton32.setText(String.valueOf(31)); }
      if (32 <= getDaysInMonth()){ dayButton33.setText(String.valueOf(32)); }
      if (33 <= getDaysInMonth()){ dayButton34.setText(String.valueOf(33)); }
      if (34 <= getDaysInMonth()){ dayButton35.setText(String.valueOf(34)); }
      if (35 <= getDaysInMonth()){ dayButton36.setText(String.valueOf(35)); }
      if (36 <= getDaysInMonth()){ dayButton37.setText(String.valueOf(36)); }
    } else if (getFirstWeekdayOfMonth() == 3) {
      // Starting on dayButton3, labels run up to 35 on dayButton37.
      if (2 <= UiUtils.setCountAndGetProgress(1, dayButton3, this)){ dayButton4.setText(String.valueOf(2)); }
      if (3 <= getDaysInMonth()){ dayButton5.setText(String.valueOf(3)); }
      if (4 <= getDaysInMonth()){ dayButton6.setText(String.valueOf(4)); }
      if (5 <= getDaysInMonth()){ dayButton7.setText(String.valueOf(5)); }
      if (6 <= getDaysInMonth()){ dayButton8.setText(String.valueOf(6)); }
      if (7 <= getDaysInMonth()){ dayButton9.setText(String.valueOf(7)); }
      if (8 <= getDaysInMonth()){ dayButton10.setText(String.valueOf(8)); }
      if (9 <= getDaysInMonth()){ dayButton11.setText(String.valueOf(9)); }
      if (10 <= getDaysInMonth()){ dayButton12.setText(String.valueOf(10)); }
      if (11 <= getDaysInMonth()){ dayButton13.setText(String.valueOf(11)); }
      if (12 <= getDaysInMonth()){ dayButton14.setText(String.valueOf(12)); }
      if (13 <= getDaysInMonth()){ dayButton15.setText(String.valueOf(13)); }
      if (14 <= getDaysInMonth()){ dayButton16.setText(String.valueOf(14)); }
      if (15 <= getDaysInMonth()){ dayButton17.setText(String.valueOf(15)); }
      if (16 <= getDaysInMonth()){ dayButton18.setText(String.valueOf(16)); }
      if (17 <= getDaysInMonth()){ dayButton19.setText(String.valueOf(17)); }
      if (18 <= getDaysInMonth()){ dayButton20.setText(String.valueOf(18)); }
      if (19 <= getDaysInMonth()){ dayButton21.setText(String.valueOf(19)); }
      if (20 <= getDaysInMonth()){ dayButton22.setText(String.valueOf(20)); }
      if (21 <= getDaysInMonth()){ dayButton23.setText(String.valueOf(21)); }
      if (22 <= getDaysInMonth()){ dayButton24.setText(String.valueOf(22)); }
      if (23 <= getDaysInMonth()){ dayButton25.setText(String.valueOf(23)); }
      if (24 <= getDaysInMonth()){ dayButton26.setText(String.valueOf(24)); }
      if (25 <= getDaysInMonth()){ dayButton27.setText(String.valueOf(25)); }
      if (26 <= getDaysInMonth()){ dayButton28.setText(String.valueOf(26)); }
      if (27 <= getDaysInMonth()){ dayButton29.setText(String.valueOf(27)); }
      if (28 <= getDaysInMonth()){ dayButton30.setText(String.valueOf(28)); }
      if (29 <= getDaysInMonth()){ dayButton31.setText(String.valueOf(29)); }
      if (30 <= getDaysInMonth()){ dayButton32.setText(String.valueOf(30)); }
      if (31 <= getDaysInMonth()){ dayButton33.setText(String.valueOf(31)); }
      if (32 <= getDaysInMonth()){ dayButton34.setText(String.valueOf(32)); }
      if (33 <= getDaysInMonth()){ dayButton35.setText(String.valueOf(33)); }
      if (34 <= getDaysInMonth()){ dayButton36.setText(String.valueOf(34)); }
      if (35 <= getDaysInMonth()){ dayButton37.setText(String.valueOf(35)); }
    } else if (getFirstWeekdayOfMonth() == 4) {
      // Starting on dayButton4, labels run up to 34 on dayButton37.
      if (2 <= UiUtils.setCountAndGetProgress(1, dayButton4, this)){ dayButton5.setText(String.valueOf(2)); }
      if (3 <= getDaysInMonth()){ dayButton6.setText(String.valueOf(3)); }
      if (4 <= getDaysInMonth()){ dayButton7.setText(String.valueOf(4)); }
      if (5 <= getDaysInMonth()){ dayButton8.setText(String.valueOf(5)); }
      if (6 <= getDaysInMonth()){ dayButton9.setText(String.valueOf(6)); }
      if (7 <= getDaysInMonth()){ dayButton10.setText(String.valueOf(7)); }
      if (8 <= getDaysInMonth()){ dayButton11.setText(String.valueOf(8)); }
      if (9 <= getDaysInMonth()){ dayButton12.setText(String.valueOf(9)); }
      if (10 <= getDaysInMonth()){ dayButton13.setText(String.valueOf(10)); }
      if (11 <= getDaysInMonth()){ dayButton14.setText(String.valueOf(11)); }
      if (12 <= getDaysInMonth()){ dayButton15.setText(String.valueOf(12)); }
      if (13 <= getDaysInMonth()){ dayButton16.setText(String.valueOf(13)); }
      if (14 <= getDaysInMonth()){ dayButton17.setText(String.valueOf(14)); }
      if (15 <= getDaysInMonth()){ dayButton18.setText(String.valueOf(15)); }
      if (16 <= getDaysInMonth()){ dayButton19.setText(String.valueOf(16)); }
      if (17 <= getDaysInMonth()){ dayButton20.setText(String.valueOf(17)); }
      if (18 <= getDaysInMonth()){ dayButton21.setText(String.valueOf(18)); }
      if (19 <= getDaysInMonth()){ dayButton22.setText(String.valueOf(19)); }
      if (20 <= getDaysInMonth()){ dayButton23.setText(String.valueOf(20)); }
      if (21 <= getDaysInMonth()){ dayButton24.setText(String.valueOf(21)); }
      if (22 <= getDaysInMonth()){ dayButton25.setText(String.valueOf(22)); }
      if (23 <= getDaysInMonth()){ dayButton26.setText(String.valueOf(23)); }
      if (24 <= getDaysInMonth()){ dayButton27.setText(String.valueOf(24)); }
      if (25 <= getDaysInMonth()){ dayButton28.setText(String.valueOf(25)); }
      if (26 <= getDaysInMonth()){ dayButton29.setText(String.valueOf(26)); }
      if (27 <= getDaysInMonth()){ dayButton30.setText(String.valueOf(27)); }
      if (28 <= getDaysInMonth()){ dayButton31.setText(String.valueOf(28)); }
      if (29 <= getDaysInMonth()){ dayButton32.setText(String.valueOf(29)); }
      if (30 <= getDaysInMonth()){ dayButton33.setText(String.valueOf(30)); }
      if (31 <= getDaysInMonth()){ dayButton34.setText(String.valueOf(31)); }
      if (32 <= getDaysInMonth()){ dayButton35.setText(String.valueOf(32)); }
      if (33 <= getDaysInMonth()){ dayButton36.setText(String.valueOf(33)); }
      if (34 <= getDaysInMonth()){ dayButton37.setText(String.valueOf(34)); }
    } else if (getFirstWeekdayOfMonth() == 5) {
      // Starting on dayButton5, labels run up to 33 on dayButton37.
      if (2 <= UiUtils.setCountAndGetProgress(1, dayButton5, this)){ dayButton6.setText(String.valueOf(2)); }
      if (3 <= getDaysInMonth()){ dayButton7.setText(String.valueOf(3)); }
      if (4 <= getDaysInMonth()){ dayButton8.setText(String.valueOf(4)); }
      if (5 <= getDaysInMonth()){ dayButton9.setText(String.valueOf(5)); }
      if (6 <= getDaysInMonth()){ dayButton10.setText(String.valueOf(6)); }
      if (7 <= getDaysInMonth()){ dayButton11.setText(String.valueOf(7)); }
      if (8 <= getDaysInMonth()){ dayButton12.setText(String.valueOf(8)); }
      if (9 <= getDaysInMonth()){ dayButton13.setText(String.valueOf(9)); }
      if (10 <= getDaysInMonth()){ dayButton14.setText(String.valueOf(10)); }
      if (11 <= getDaysInMonth()){ dayButton15.setText(String.valueOf(11)); }
      if (12 <= getDaysInMonth()){ dayButton16.setText(String.valueOf(12)); }
      if (13 <= getDaysInMonth()){ dayButton17.setText(String.valueOf(13)); }
      if (14 <= getDaysInMonth()){ dayButton18.setText(String.valueOf(14)); }
      if (15 <= getDaysInMonth()){ dayButton19.setText(String.valueOf(15)); }
      if (16 <= getDaysInMonth()){ dayButton20.setText(String.valueOf(16)); }
      if (17 <= getDaysInMonth()){ dayButton21.setText(String.valueOf(17)); }
      if (18 <= getDaysInMonth()){ dayButton22.setText(String.valueOf(18)); }
      if (19 <= getDaysInMonth()){ dayButton23.setText(String.valueOf(19)); }
      if (20 <= getDaysInMonth()){ dayButton24.setText(String.valueOf(20)); }
      if (21 <= getDaysInMonth()){ dayButton25.setText(String.valueOf(21)); }
      if (22 <= getDaysInMonth()){ dayButton26.setText(String.valueOf(22)); }
      if (23 <= getDaysInMonth()){ dayButton27.setText(String.valueOf(23)); }
      if (24 <= getDaysInMonth()){ dayButton28.setText(String.valueOf(24)); }
      if (25 <= getDaysInMonth()){ dayButton29.setText(String.valueOf(25)); }
      if (26 <= getDaysInMonth()){ dayButton30.setText(String.valueOf(26)); }
      if (27 <= getDaysInMonth()){ dayButton31.setText(String.valueOf(27)); }
      if (28 <= getDaysInMonth()){ dayButton32.setText(String.valueOf(28)); }
      if (29 <= getDaysInMonth()){ dayButton33.setText(String.valueOf(29)); }
      if (30 <= getDaysInMonth()){ dayButton34.setText(String.valueOf(30)); }
      if (31 <= getDaysInMonth()){ dayButton35.setText(String.valueOf(31)); }
      if (32 <= getDaysInMonth()){ dayButton36.setText(String.valueOf(32)); }
      if (33 <= getDaysInMonth()){ dayButton37.setText(String.valueOf(33)); }
    } else if (getFirstWeekdayOfMonth() == 6) {
      // Starting on dayButton6, labels run up to 32 on dayButton37. A 31-day month leaves that
      // last button unwritten.
      if (2 <= UiUtils.setCountAndGetProgress(1, dayButton6, this)){ dayButton7.setText(String.valueOf(2)); }
      if (3 <= getDaysInMonth()){ dayButton8.setText(String.valueOf(3)); }
      if (4 <= getDaysInMonth()){ dayButton9.setText(String.valueOf(4)); }
      if (5 <= getDaysInMonth()){ dayButton10.setText(String.valueOf(5)); }
      if (6 <= getDaysInMonth()){ dayButton11.setText(String.valueOf(6)); }
      if (7 <= getDaysInMonth()){ dayButton12.setText(String.valueOf(7)); }
      if (8 <= getDaysInMonth()){ dayButton13.setText(String.valueOf(8)); }
      if (9 <= getDaysInMonth()){ dayButton14.setText(String.valueOf(9)); }
      if (10 <= getDaysInMonth()){ dayButton15.setText(String.valueOf(10)); }
      if (11 <= getDaysInMonth()){ dayButton16.setText(String.valueOf(11)); }
      if (12 <= getDaysInMonth()){ dayButton17.setText(String.valueOf(12)); }
      if (13 <= getDaysInMonth()){ dayButton18.setText(String.valueOf(13)); }
      if (14 <= getDaysInMonth()){ dayButton19.setText(String.valueOf(14)); }
      if (15 <= getDaysInMonth()){ dayButton20.setText(String.valueOf(15)); }

      if (16 <= getDaysInMonth()){ dayButton21.setText(String.valueOf(16)); }
      if (17 <= getDaysInMonth()){ dayButton22.setText(String.valueOf(17)); }
      if (18 <= getDaysInMonth()){ dayButton23.setText(String.valueOf(18)); }
      if (19 <= getDaysInMonth()){ dayButton24.setText(String.valueOf(19)); }
      if (20 <= getDaysInMonth()){ dayButton25.setText(String.valueOf(20)); }
      if (21 <= getDaysInMonth()){ dayButton26.setText(String.valueOf(21)); }
      if (22 <= getDaysInMonth()){ dayButton27.setText(String.valueOf(22)); }
      if (23 <= getDaysInMonth()){ dayButton28.setText(String.valueOf(23)); }

      if (24 <= getDaysInMonth()){ dayButton29.setText(String.valueOf(24)); }
      if (25 <= getDaysInMonth()){ dayButton30.setText(String.valueOf(25)); }
      if (26 <= getDaysInMonth()){ dayButton31.setText(String.valueOf(26)); }
      if (27 <= getDaysInMonth()){ dayButton32.setText(String.valueOf(27)); }
      if (28 <= getDaysInMonth()){ dayButton33.setText(String.valueOf(28)); }
      if (29 <= getDaysInMonth()){ dayButton34.setText(String.valueOf(29)); }
      if (30 <= getDaysInMonth()){ dayButton35.setText(String.valueOf(30)); }
      if (31 <= getDaysInMonth()){ dayButton36.setText(String.valueOf(31)); }
      if (32 <= getDaysInMonth()){ dayButton37.setText(String.valueOf(32)); }
    } else {
      // This branch runs for a first weekday of 7 and also for any value outside 1 to 6, including
      // 0 or negatives. Those values therefore start on dayButton7 too. From there the grid holds
      // 31 labels, dayButton7 through dayButton37, and no button shows a label above 31.
      if (2 <= UiUtils.setCountAndGetProgress(1, dayButton7, this)){ dayButton8.setText(String.valueOf(2)); }
      if (3 <= getDaysInMonth()){ dayButton9.setText(String.valueOf(3)); }
      if (4 <= getDaysInMonth()){ dayButton10.setText(String.valueOf(4)); }
      if (5 <= getDaysInMonth()){ dayButton11.setText(String.valueOf(5)); }
      if (6 <= getDaysInMonth()){ dayButton12.setText(String.valueOf(6)); }
      if (7 <= getDaysInMonth()){ dayButton13.setText(String.valueOf(7)); }
      if (8 <= getDaysInMonth()){ dayButton14.setText(String.valueOf(8)); }
      if (9 <= getDaysInMonth()){ dayButton15.setText(String.valueOf(9)); }
      if (10 <= getDaysInMonth()){ dayButton16.setText(String.valueOf(10)); }
      if (11 <= getDaysInMonth()){ dayButton17.setText(String.valueOf(11)); }
      if (12 <= getDaysInMonth()){ dayButton18.setText(String.valueOf(12)); }
      if (13 <= getDaysInMonth()){ dayButton19.setText(String.valueOf(13)); }
      if (14 <= getDaysInMonth()){ dayButton20.setText(String.valueOf(14)); }
      if (15 <= getDaysInMonth()){ dayButton21.setText(String.valueOf(15)); }
      if (16 <= getDaysInMonth()){ dayButton22.setText(String.valueOf(16)); }
      if (17 <= getDaysInMonth()){ dayButton23.setText(String.valueOf(17)); }
      if (18 <= getDaysInMonth()){ dayButton24.setText(String.valueOf(18)); }

      if (19 <= getDaysInMonth()){ dayButton25.setText(String.valueOf(19)); }
      if (20 <= getDaysInMonth()){ dayButton26.setText(String.valueOf(20)); }
      if (21 <= getDaysInMonth()){ dayButton27.setText(String.valueOf(21)); }
      if (22 <= getDaysInMonth()){ dayButton28.setText(String.valueOf(22)); }
      if (23 <= getDaysInMonth()){ dayButton29.setText(String.valueOf(23)); }
      if (24 <= getDaysInMonth()){ dayButton30.setText(String.valueOf(24)); }
      if (25 <= getDaysInMonth()){ dayButton31.setText(String.valueOf(25)); }
      if (26 <= getDaysInMonth()){ dayButton32.setText(String.valueOf(26)); }
      if (27 <= getDaysInMonth()){ dayButton33.setText(String.valueOf(27)); }
      if (28 <= getDaysInMonth()){ dayButton34.setText(String.valueOf(28)); }
      if (29 <= getDaysInMonth()){ dayButton35.setText(String.valueOf(29)); }
      if (30 <= getDaysInMonth()){ dayButton36.setText(String.valueOf(30)); }
      if (31 <= getDaysInMonth()){ dayButton37.setText(String.valueOf(31)); }
    }
  }


/**
 * Shows one month on a fixed grid of 37 day buttons. createView() writes the day numbers into
 * them, shifted by the month's first weekday.
 */

    // wartosc getFirstWeekdayOfMonth() wyznacza przycisk siatki, na ktorym wypada pierwszy dzien miesiaca
    public final void updateNumberLabels4() {

        // Each first-weekday value picks a fixed shift, and day d goes on dayButton(d + shift).
        // The values run 5, 6, 7, 1, 2, 3, giving shifts 0 to 5, and every other value falls to
        // the last branch with shift 6. The method only writes text; cells before day 1 and after
        // the last day are never cleared, so they keep whatever text they held before this call.
        if (getFirstWeekdayOfMonth() == 5) {

            // Shift 0: day d goes on dayButton(d). Day 1 is written without a guard, so it appears
            // even when getDaysInMonth() returns 0 or less.
            dayButton1.setText("1");
            // Each guard compares the day number, not the cell number, against getDaysInMonth().
            // So a 28-day month stops writing at 28 and the cells after it are left untouched.
            // getDaysInMonth() is called again for every guard rather than read once.
            if (2 <= getDaysInMonth()) dayButton2.setText(String.valueOf(2));
            if (3 <= getDaysInMonth()) dayButton3.setText(String.valueOf(3));
            if (4 <= getDaysInMonth()) dayButton4.setText(String.valueOf(4));
            if (5 <= getDaysInMonth()) dayButton5.setText(String.valueOf(5));
            if (6 <= getDaysInMonth()) dayButton6.setText(String.valueOf(6));
            if (7 <= getDaysInMonth()) dayButton7.setText(String.valueOf(7));
            if (8 <= getDaysInMonth()) dayButton8.setText(String.valueOf(8));
            if (9 <= getDaysInMonth()) dayButton9.setText(String.valueOf(9));
            if (10 <= getDaysInMonth()) dayButton10.setText(String.valueOf(10));
            if (11 <= getDaysInMonth()) dayButton11.setText(String.valueOf(11));
            if (12 <= getDaysInMonth()) dayButton12.setText(String.valueOf(12));
            if (13 <= getDaysInMonth()) dayButton13.setText(String.valueOf(13));
            if (14 <= getDaysInMonth()) dayButton14.setText(String.valueOf(14));
            if (15 <= getDaysInMonth()) dayButton15.setText(String.valueOf(15));
            if (16 <= getDaysInMonth()) dayButton16.setText(String.valueOf(16));
            if (17 <= getDaysInMonth()) dayButton17.setText(String.valueOf(17));
            if (18 <= getDaysInMonth()) dayButton18.setText(String.valueOf(18));
            if (19 <= getDaysInMonth()) dayButton19.setText(String.valueOf(19));
            if (20 <= getDaysInMonth()) dayButton20.setText(String.valueOf(20));
            if (21 <= getDaysInMonth()) dayButton21.setText(String.valueOf(21));
            if (22 <= getDaysInMonth()) dayButton22.setText(String.valueOf(22));
            if (23 <= getDaysInMonth()) dayButton23.setText(String.valueOf(23));
            if (24 <= getDaysInMonth()) dayButton24.setText(String.valueOf(24));
            if (25 <= getDaysInMonth()) dayButton25.setText(String.valueOf(25));
            if (26 <= getDaysInMonth()) dayButton26.setText(String.valueOf(26));
            if (27 <= getDaysInMonth()) dayButton27.setText(String.valueOf(27));
            if (28 <= getDaysInMonth()) dayButton28.setText(String.valueOf(28));
            if (29 <= getDaysInMonth()) dayButton29.setText(String.valueOf(29));
            if (30 <= getDaysInMonth()) dayButton30.setText(String.valueOf(30));
            if (31 <= getDaysInMonth()) dayButton31.setText(String.valueOf(31));
            // In this branch, the guards for 32 to 37 pass only if getDaysInMonth() returns more
            // than 31, because this shift has room for six more cells.
            if (32 <= getDaysInMonth()) dayButton32.setText(String.valueOf(32));
            if (33 <= getDaysInMonth()) dayButton33.setText(String.valueOf(33));
            if (34 <= getDaysInMonth()) dayButton34.setText(String.valueOf(34));
            if (35 <= getDaysInMonth()) dayButton35.setText(String.valueOf(35));
            if (36 <= getDaysInMonth()) dayButton36.setText(String.valueOf(36));
            if (37 <= getDaysInMonth()) dayButton37.setText(String.valueOf(37));
        } else if (getFirstWeekdayOfMonth() == 6) {

            // Shift 1: day d goes on dayButton(d + 1), and dayButton1 is not written. The last
            // cell, dayButton37, can hold day 36.
            dayButton2.setText("1");
            if (2 <= getDaysInMonth()) dayButton3.setText(String.valueOf(2));
            if (3 <= getDaysInMonth()) dayButton4.setText(String.valueOf(3));
            if (4 <= getDaysInMonth()) dayButton5.setText(String.valueOf(4));
            if (5 <= getDaysInMonth()) dayButton6.setText(String.valueOf(5));
            if (6 <= getDaysInMonth()) dayButton7.setText(String.valueOf(6));
            if (7 <= getDaysInMonth()) dayButton8.setText(String.valueOf(7));
            if (8 <= getDaysInMonth()) dayButton9.setText(String.valueOf(8));
            if (9 <= getDaysInMonth()) dayButton10.setText(String.valueOf(9));
            if (10 <= getDaysInMonth()) dayButton11.setText(String.valueOf(10));
            if (11 <= getDaysInMonth()) dayButton12.setText(String.valueOf(11));
            if (12 <= getDaysInMonth()) dayButton13.setText(String.valueOf(12));
            if (13 <= getDaysInMonth()) dayButton14.setText(String.valueOf(13));
            if (14 <= getDaysInMonth()) dayButton15.setText(String.valueOf(14));
            if (15 <= getDaysInMonth()) dayButton16.setText(String.valueOf(15));
            if (16 <= getDaysInMonth()) dayButton17.setText(String.valueOf(16));
            if (17 <= getDaysInMonth()) dayButton18.setText(String.valueOf(17));
            if (18 <= getDaysInMonth()) dayButton19.setText(String.valueOf(18));
            if (19 <= getDaysInMonth()) dayButton20.setText(String.valueOf(19));
            if (20 <= getDaysInMonth()) dayButton21.setText(String.valueOf(20));
            if (21 <= getDaysInMonth()) dayButton22.setText(String.valueOf(21));
            if (22 <= getDaysInMonth()) dayButton23.setText(String.valueOf(22));
            if (23 <= getDaysInMonth()) dayButton24.setText(String.valueOf(23));
            if (24 <= getDaysInMonth()) dayButton25.setText(String.valueOf(24));
            if (25 <= getDaysInMonth()) dayButton26.setText(String.valueOf(25));
            if (26 <= getDaysInMonth()) dayButton27.setText(String.valueOf(26));
            if (27 <= getDaysInMonth()) dayButton28.setText(String.valueOf(27));
            if (28 <= getDaysInMonth()) dayButton29.setText(String.valueOf(28));
            if (29 <= getDaysInMonth()) dayButton30.setText(String.valueOf(29));
            if (30 <= getDaysInMonth()) dayButton31.setText(String.valueOf(30));
            // With shift 1, day 31 lands on dayButton32. Days above 31 are written only if
            // getDaysInMonth() exceeds 31.
            if (31 <= getDaysInMonth()) dayButton32.setText(String.valueOf(31));
            if (32 <= getDaysInMonth()) dayButton33.setText(String.valueOf(32));
            if (33 <= getDaysInMonth()) dayButton34.setText(String.valueOf(33));
            if (34 <= getDaysInMonth()) dayButton35.setText(String.valueOf(34));
            if (35 <= getDaysInMonth()) dayButton36.setText(String.valueOf(35));
            if (36 <= getDaysInMonth()) dayButton37.setText(String.valueOf(36));
        } else if (getFirstWeekdayOfMonth() == 7) {

            // Shift 2: day d goes on dayButton(d + 2), and dayButton1 and dayButton2 are not
            // written. The grid ends at day 35.
            dayButton3.setText("1");
            if (2 <= getDaysInMonth()) dayButton4.setText(String.valueOf(2));
            if (3 <= getDaysInMonth()) dayButton5.setText(String.valueOf(3));
            if (4 <= getDaysInMonth()) dayButton6.setText(String.valueOf(4));
            if (5 <= getDaysInMonth()) dayButton7.setText(String.valueOf(5));
            if (6 <= getDaysInMonth()) dayButton8.setText(String.valueOf(6));
            if (7 <= getDaysInMonth()) dayButton9.setText(String.valueOf(7));
            if (8 <= getDaysInMonth()) dayButton10.setText(String.valueOf(8));
            if (9 <= getDaysInMonth()) dayButton11.setText(String.valueOf(9));
            if (10 <= getDaysInMonth()) dayButton12.setText(String.valueOf(10));
            if (11 <= getDaysInMonth()) dayButton13.setText(String.valueOf(11));
            if (12 <= getDaysInMonth()) dayButton14.setText(String.valueOf(12));
            if (13 <= getDaysInMonth()) dayButton15.setText(String.valueOf(13));
            if (14 <= getDaysInMonth()) dayButton16.setText(String.valueOf(14));
            if (15 <= getDaysInMonth()) dayButton17.setText(String.valueOf(15));
            if (16 <= getDaysInMonth()) dayButton18.setText(String.valueOf(16));
            if (17 <= getDaysInMonth()) dayButton19.setText(String.valueOf(17));
            if (18 <= getDaysInMonth()) dayButton20.setText(String.valueOf(18));
            if (19 <= getDaysInMonth()) dayButton21.setText(String.valueOf(19));
            if (20 <= getDaysInMonth()) dayButton22.setText(String.valueOf(20));
            if (21 <= getDaysInMonth()) dayButton23.setText(String.valueOf(21));
            if (22 <= getDaysInMonth()) dayButton24.setText(String.valueOf(22));
            if (23 <= getDaysInMonth()) dayButton25.setText(String.valueOf(23));
            if (24 <= getDaysInMonth()) dayButton26.setText(String.valueOf(24));
            if (25 <= getDaysInMonth()) dayButton27.setText(String.valueOf(25));
            if (26 <= getDaysInMonth()) dayButton28.setText(String.valueOf(26));
            if (27 <= getDaysInMonth()) dayButton29.setText(String.valueOf(27));
            if (28 <= getDaysInMonth()) dayButton30.setText(String.valueOf(28));
            if (29 <= getDaysInMonth()) dayButton31.setText(String.valueOf(29));
            if (30 <= getDaysInMonth()) dayButton32.setText(String.valueOf(30));
            if (31 <= getDaysInMonth()) dayButton33.setText(String.valueOf(31));
            if (32 <= getDaysInMonth()) dayButton34.setText(String.valueOf(32));
            if (33 <= getDaysInMonth()) dayButton35.setText(String.valueOf(33));
            if (34 <= getDaysInMonth()) dayButton36.setText(String.valueOf(34));
            if (35 <= getDaysInMonth()) dayButton37.setText(String.valueOf(35));
        } else if (getFirstWeekdayOfMonth() == 1) {

            // Shift 3: day d goes on dayButton(d + 3). For example, a 30-day month fills
            // dayButton4 to dayButton33, and dayButton34 to dayButton37 keep their previous text.
            dayButton4.setText("1");
            if (2 <= getDaysInMonth()) dayButton5.setText(String.valueOf(2));
            if (3 <= getDaysInMonth()) dayButton6.setText(String.valueOf(3));
            if (4 <= getDaysInMonth()) dayButton7.setText(String.valueOf(4));
            if (5 <= getDaysInMonth()) dayButton8.setText(String.valueOf(5));
            if (6 <= getDaysInMonth()) dayButton9.setText(String.valueOf(6));
            if (7 <= getDaysInMonth()) dayButton10.setText(String.valueOf(7));
            if (8 <= getDaysInMonth()) dayButton11.setText(String.valueOf(8));
            if (9 <= getDaysInMonth()) dayButton12.setText(String.valueOf(9));
            if (10 <= getDaysInMonth()) dayButton13.setText(String.valueOf(10));
            if (11 <= getDaysInMonth()) dayButton14.setText(String.valueOf(11));
            if (12 <= getDaysInMonth()) dayButton15.setText(String.valueOf(12));
            if (13 <= getDaysInMonth()) dayButton16.setText(String.valueOf(13));
            if (14 <= getDaysInMonth()) dayButton17.setText(String.valueOf(14));
            if (15 <= getDaysInMonth()) dayButton18.setText(String.valueOf(15));
            if (16 <= getDaysInMonth()) dayButton19.setText(String.valueOf(16));
            if (17 <= getDaysInMonth()) dayButton20.setText(String.valueOf(17));
            if (18 <= getDaysInMonth()) dayButton21.setText(String.valueOf(18));
            if (19 <= getDaysInMonth()) dayButton22.setText(String.valueOf(19));
            if (20 <= getDaysInMonth()) dayButton23.setText(String.valueOf(20));
            if (21 <= getDaysInMonth()) dayButton24.setText(String.valueOf(21));
            if (22 <= getDaysInMonth()) dayButton25.setText(String.valueOf(22));
            if (23 <= getDaysInMonth()) dayButton26.setText(String.valueOf(23));
            if (24 <= getDaysInMonth()) dayButton27.setText(String.valueOf(24));
            if (25 <= getDaysInMonth()) dayButton28.setText(String.valueOf(25));
            if (26 <= getDaysInMonth()) dayButton29.setText(String.valueOf(26));
            if (27 <= getDaysInMonth()) dayButton30.setText(String.valueOf(27));
            if (28 <= getDaysInMonth()) dayButton31.setText(String.valueOf(28));
            if (29 <= getDaysInMonth()) dayButton32.setText(String.valueOf(29));
            if (30 <= getDaysInMonth()) dayButton33.setText(String.valueOf(30));
            if (31 <= getDaysInMonth()) dayButton34.setText(String.valueOf(31));
            if (32 <= getDaysInMonth()) dayButton35.setText(String.valueOf(32));
            if (33 <= getDaysInMonth()) dayButton36.setText(String.valueOf(33));
            if (34 <= getDaysInMonth()) dayButton37.setText(String.valueOf(34));
        } else if (getFirstWeekdayOfMonth() == 2) {

            // Shift 4: day d goes on dayButton(d + 4), so day 31 lands on dayButton35. The grid
            // ends at day 33.
            dayButton5.setText("1");
            if (2 <= getDaysInMonth()) dayButton6.setText(String.valueOf(2));
            if (3 <= getDaysInMonth()) dayButton7.setText(String.valueOf(3));
            if (4 <= getDaysInMonth()) dayButton8.setText(String.valueOf(4));
            if (5 <= getDaysInMonth()) dayButton9.setText(String.valueOf(5));
            if (6 <= getDaysInMonth()) dayButton10.setText(String.valueOf(6));
            if (7 <= getDaysInMonth()) dayButton11.setText(String.valueOf(7));
            if (8 <= getDaysInMonth()) dayButton12.setText(String.valueOf(8));
            if (9 <= getDaysInMonth()) dayButton13.setText(String.valueOf(9));
            if (10 <= getDaysInMonth()) dayButton14.setText(String.valueOf(10));
            if (11 <= getDaysInMonth()) dayButton15.setText(String.valueOf(11));
            if (12 <= getDaysInMonth()) dayButton16.setText(String.valueOf(12));
            if (13 <= getDaysInMonth()) dayButton17.setText(String.valueOf(13));
            if (14 <= getDaysInMonth()) dayButton18.setText(String.valueOf(14));
            if (15 <= getDaysInMonth()) dayButton19.setText(String.valueOf(15));
            if (16 <= getDaysInMonth()) dayButton20.setText(String.valueOf(16));
            if (17 <= getDaysInMonth()) dayButton21.setText(String.valueOf(17));
            if (18 <= getDaysInMonth()) dayButton22.setText(String.valueOf(18));
            if (19 <= getDaysInMonth()) dayButton23.setText(String.valueOf(19));
            if (20 <= getDaysInMonth()) dayButton24.setText(String.valueOf(20));
            if (21 <= getDaysInMonth()) dayButton25.setText(String.valueOf(21));
            if (22 <= getDaysInMonth()) dayButton26.setText(String.valueOf(22));
            if (23 <= getDaysInMonth()) dayButton27.setText(String.valueOf(23));
            if (24 <= getDaysInMonth()) dayButton28.setText(String.valueOf(24));
            if (25 <= getDaysInMonth()) dayButton29.setText(String.valueOf(25));
            if (26 <= getDaysInMonth()) dayButton30.setText(String.valueOf(26));
            if (27 <= getDaysInMonth()) dayButton31.setText(String.valueOf(27));
            if (28 <= getDaysInMonth()) dayButton32.setText(String.valueOf(28));
            if (29 <= getDaysInMonth()) dayButton33.setText(String.valueOf(29));
            if (30 <= getDaysInMonth()) dayButton34.setText(String.valueOf(30));
            if (31 <= getDaysInMonth()) dayButton35.setText(String.valueOf(31));
            if (32 <= getDaysInMonth()) dayButton36.setText(String.valueOf(32));
            if (33 <= getDaysInMonth()) dayButton37.setText(String.valueOf(33));
        } else if (getFirstWeekdayOfMonth() == 3) {

            // Shift 5: day d goes on dayButton(d + 5), so day 31 lands on dayButton36. Only day 32
            // could still fit after it.
            dayButton6.setText("1");
            if (2 <= getDaysInMonth()) dayButton7.setText(String.valueOf(2));
            if (3 <= getDaysInMonth()) dayButton8.setText(String.valueOf(3));
            if (4 <= getDaysInMonth()) dayButton9.setText(String.valueOf(4));
            if (5 <= getDaysInMonth()) dayButton10.setText(String.valueOf(5));
            if (6 <= getDaysInMonth()) dayButton11.setText(String.valueOf(6));
            if (7 <= getDaysInMonth()) dayButton12.setText(String.valueOf(7));
            if (8 <= getDaysInMonth()) dayButton13.setText(String.valueOf(8));
            if (9 <= getDaysInMonth()) dayButton14.setText(String.valueOf(9));
            if (10 <= getDaysInMonth()) dayButton15.setText(String.valueOf(10));
            if (11 <= getDaysInMonth()) dayButton16.setText(String.valueOf(11));
            if (12 <= getDaysInMonth()) dayButton17.setText(String.valueOf(12));
            if (13 <= getDaysInMonth()) dayButton18.setText(String.valueOf(13));
            if (14 <= getDaysInMonth()) dayButton19.setText(String.valueOf(14));
            if (15 <= getDaysInMonth()) dayButton20.setText(String.valueOf(15));
            if (16 <= getDaysInMonth()) dayButton21.setText(String.valueOf(16));
            if (17 <= getDaysInMonth()) dayButton22.setText(String.valueOf(17));
            if (18 <= getDaysInMonth()) dayButton23.setText(String.valueOf(18));
            if (19 <= getDaysInMonth()) dayButton24.setText(String.valueOf(19));
            if (20 <= getDaysInMonth()) dayButton25.setText(String.valueOf(20));
            if (21 <= getDaysInMonth()) dayButton26.setText(String.valueOf(21));
            if (22 <= getDaysInMonth()) dayButton27.setText(String.valueOf(22));
            if (23 <= getDaysInMonth()) dayButton28.setText(String.valueOf(23));
            if (24 <= getDaysInMonth()) dayButton29.setText(String.valueOf(24));
            if (25 <= getDaysInMonth()) dayButton30.setText(String.valueOf(25));
            if (26 <= getDaysInMonth()) dayButton31.setText(String.valueOf(26));
            if (27 <= getDaysInMonth()) dayButton32.setText(String.valueOf(27));
            if (28 <= getDaysInMonth()) dayButton33.setText(String.valueOf(28));
            if (29 <= getDaysInMonth()) dayButton34.setText(String.valueOf(29));
            if (30 <= getDaysInMonth()) dayButton35.setText(String.valueOf(30));
            if (31 <= getDaysInMonth()) dayButton36.setText(String.valueOf(31));
            if (32 <= getDaysInMonth()) dayButton37.setText(String.valueOf(32));
        } else {

            // Shift 6: any value other than 1, 2, 3, 5, 6 or 7 lands here, including 4, zero and
            // out-of-range values. Day d goes on dayButton(d + 6).
            dayButton7.setText("1");
            if (2 <= getDaysInMonth()) dayButton8.setText(String.valueOf(2));
            if (3 <= getDaysInMonth()) dayButton9.setText(String.valueOf(3));
            if (4 <= getDaysInMonth()) dayButton10.setText(String.valueOf(4));
            if (5 <= getDaysInMonth()) dayButton11.setText(String.valueOf(5));
            if (6 <= getDaysInMonth()) dayButton12.setText(String.valueOf(6));
            if (7 <= getDaysInMonth()) dayButton13.setText(String.valueOf(7));
            if (8 <= getDaysInMonth()) dayButton14.setText(String.valueOf(8));
            if (9 <= getDaysInMonth()) dayButton15.setText(String.valueOf(9));
            if (10 <= getDaysInMonth()) dayButton16.setText(String.valueOf(10));
            if (11 <= getDaysInMonth()) dayButton17.setText(String.valueOf(11));
            if (12 <= getDaysInMonth()) dayButton18.setText(String.valueOf(12));
            if (13 <= getDaysInMonth()) dayButton19.setText(String.valueOf(13));
            if (14 <= getDaysInMonth()) dayButton20.setText(String.valueOf(14));
            if (15 <= getDaysInMonth()) dayButton21.setText(String.valueOf(15));
            if (16 <= getDaysInMonth()) dayButton22.setText(String.valueOf(16));
            if (17 <= getDaysInMonth()) dayButton23.setText(String.valueOf(17));
            if (18 <= getDaysInMonth()) dayButton24.setText(String.valueOf(18));
            if (19 <= getDaysInMonth()) dayButton25.setText(String.valueOf(19));
            if (20 <= getDaysInMonth()) dayButton26.setText(String.valueOf(20));
            if (21 <= getDaysInMonth()) dayButton27.setText(String.valueOf(21));
            if (22 <= getDaysInMonth()) dayButton28.setText(String.valueOf(22));
            if (23 <= getDaysInMonth()) dayButton29.setText(String.valueOf(23));
            if (24 <= getDaysInMonth()) dayButton30.setText(String.valueOf(24));
            if (25 <= getDaysInMonth()) dayButton31.setText(String.valueOf(25));
            if (26 <= getDaysInMonth()) dayButton32.setText(String.valueOf(26));
            if (27 <= getDaysInMonth()) dayButton33.setText(String.valueOf(27));
            if (28 <= getDaysInMonth()) dayButton34.setText(String.valueOf(28));
            if (29 <= getDaysInMonth()) dayButton35.setText(String.valueOf(29));
            if (30 <= getDaysInMonth()) dayButton36.setText(String.valueOf(30));
            // Day 31 on dayButton37 uses the last cell exactly (31 + 6 = 37). This branch has no
            // cell for a day above 31.
            if (31 <= getDaysInMonth()) dayButton37.setText(String.valueOf(31));
        }
    }


/**
 * Month grid built from 37 day buttons kept in cell order. updateNumberLabels5 writes day numbers
 * into them, shifted by the weekday the month starts on.
 */

    public Drawable buttonBackground;

    // Labels the day buttons with day numbers; the button holding day 1 depends on the first weekday of the month.
    public final void updateNumberLabels5() {
        // The first weekday picks the cell for day 1. A value of 3 puts day 1 in dayButton1, and
        // each higher value moves it one cell right, so 7 gives dayButton5. A value of 1 gives
        // dayButton6. Every other value falls into the last branch, with day 1 in dayButton7.
        // getFirstWeekdayOfMonth() is called again for each test, so all the tests need to see the
        // same value for the right branch to run.
        if (getFirstWeekdayOfMonth() == 3) {
            // Day 1's cell goes to UiUtils.setCountAndGetProgress rather than to setText. Its
            // return value stands in for getDaysInMonth() in the day 2 check only, so whatever
            // that call returns decides whether day 2 is written. The same pattern opens every
            // branch.
            if (2 <= UiUtils.setCountAndGetProgress(1, dayButton1, this)) {
                dayButton2.setText(String.valueOf(2));
            }
            // Each later day n is written only when getDaysInMonth() is at least n, so a 30-day
            // month stops at 30 and a 28-day month at 28. This method never clears text. Cells
            // before day 1 and after the last day keep whatever they already showed.
            if (3 <= getDaysInMonth()) {
                dayButton3.setText(String.valueOf(3));
            }
            if (4 <= getDaysInMonth()) {
                dayButton4.setText(String.valueOf(4));
            }
            if (5 <= getDaysInMonth()) {
                dayButton5.setText(String.valueOf(5));
            }
            if (6 <= getDaysInMonth()) {
                dayButton6.setText(String.valueOf(6));
            }
            if (7 <= getDaysInMonth()) {
                dayButton7.setText(String.valueOf(7));
            }
            if (8 <= getDaysInMonth()) {
                dayButton8.setText(String.valueOf(8));
            }
            if (9 <= getDaysInMonth()) {
                dayButton9.setText(String.valueOf(9));
            }
            if (10 <= getDaysInMonth()) {
                dayButton10.setText(String.valueOf(10));
            }
            if (11 <= getDaysInMonth()) {
                dayButton11.setText(String.valueOf(11));
            }
            if (12 <= getDaysInMonth()) {
                dayButton12.setText(String.valueOf(12));
            }
            if (13 <= getDaysInMonth()) {
                dayButton13.setText(String.valueOf(13));
            }
            if (14 <= getDaysInMonth()) {
                dayButton14.setText(String.valueOf(14));
            }
            if (15 <= getDaysInMonth()) {
                dayButton15.setText(String.valueOf(15));
            }
            if (16 <= getDaysInMonth()) {
                dayButton16.setText(String.valueOf(16));
            }
            if (17 <= getDaysInMonth()) {
                dayButton17.setText(String.valueOf(17));
            }
            if (18 <= getDaysInMonth()) {
                dayButton18.setText(String.valueOf(18));
            }
            if (19 <= getDaysInMonth()) {
                dayButton19.setText(String.valueOf(19));
            }
            if (20 <= getDaysInMonth()) {
                dayButton20.setText(String.valueOf(20));
            }
            if (21 <= getDaysInMonth()) {
                dayButton21.setText(String.valueOf(21));
            }
            if (22 <= getDaysInMonth()) {
                dayButton22.setText(String.valueOf(22));
            }
            if (23 <= getDaysInMonth()) {
                dayButton23.setText(String.valueOf(23));
            }
            if (24 <= getDaysInMonth()) {
                dayButton24.setText(String.valueOf(24));
            }
            if (25 <= getDaysInMonth()) {
                dayButton25.setText(String.valueOf(25));
            }
            if (26 <= getDaysInMonth()) {
                dayButton26.setText(String.valueOf(26));
            }
            if (27 <= getDaysInMonth()) {
                dayButton27.setText(String.valueOf(27));
            }
            if (28 <= getDaysInMonth()) {
                dayButton28.setText(String.valueOf(28));
            }
            if (29 <= getDaysInMonth()) {
                dayButton29.setText(String.valueOf(29));
            }
            if (30 <= getDaysInMonth()) {
                dayButton30.setText(String.valueOf(30));
            }
            if (31 <= getDaysInMonth()) {
                dayButton31.setText(String.valueOf(31));
            }
            if (32 <= getDaysInMonth()) {
                dayButton32.setText(String.valueOf(32));
            }
            if (33 <= getDaysInMonth()) {
                dayButton33.setText(String.valueOf(33));
            }
            if (34 <= getDaysInMonth()) {
                dayButton34.setText(String.valueOf(34));
            }
            if (35 <= getDaysInMonth()) {
                dayButton35.setText(String.valueOf(35));
            }
            if (36 <= getDaysInMonth()) {
                dayButton36.setText(String.valueOf(36));
            }
            if (37 <= getDaysInMonth()) {
                // With day 1 in dayButton1, day n always goes to dayButtonn, so the checks run up
                // to 37 to reach every cell.
                dayButton37.setText(String.valueOf(37));
            }
        } else if (getFirstWeekdayOfMonth() == 4) {
            // Shift of one: day n goes to dayButton(n + 1). For example, day 31 lands in
            // dayButton32, and the last cell takes day 36.
            if (2 <= UiUtils.setCountAndGetProgress(1, dayButton2, this)) {
                dayButton3.setText(String.valueOf(2));
            }
            if (3 <= getDaysInMonth()) {
                dayButton4.setText(String.valueOf(3));
            }
            if (4 <= getDaysInMonth()) {
                dayButton5.setText(String.valueOf(4));
            }
            if (5 <= getDaysInMonth()) {
                dayButton6.setText(String.valueOf(5));
            }
            if (6 <= getDaysInMonth()) {
                dayButton7.setText(String.valueOf(6));
            }
            if (7 <= getDaysInMonth()) {
                dayButton8.setText(String.valueOf(7));
            }
            if (8 <= getDaysInMonth()) {
                dayButton9.setText(String.valueOf(8));
            }
            if (9 <= getDaysInMonth()) {
                dayButton10.setText(String.valueOf(9));
            }
            if (10 <= getDaysInMonth()) {
                dayButton11.setText(String.valueOf(10));
            }
            if (11 <= getDaysInMonth()) {
                dayButton12.setText(String.valueOf(11));
            }
            if (12 <= getDaysInMonth()) {
                dayButton13.setText(String.valueOf(12));
            }
            if (13 <= getDaysInMonth()) {
                dayButton14.setText(String.valueOf(13));
            }
            if (14 <= getDaysInMonth()) {
                dayButton15.setText(String.valueOf(14));
            }
            if (15 <= getDaysInMonth()) {
                dayButton16.setText(String.valueOf(15));
            }
            if (16 <= getDaysInMonth()) {
                dayButton17.setText(String.valueOf(16));
            }
            if (17 <= getDaysInMonth()) {
                dayButton18.setText(String.valueOf(17));
            }
            if (18 <= getDaysInMonth()) {
                dayButton19.setText(String.valueOf(18));
            }
            if (19 <= getDaysInMonth()) {
                dayButton20.setText(String.valueOf(19));
            }
            if (20 <= getDaysInMonth()) {
                dayButton21.setText(String.valueOf(20));
            }
            if (21 <= getDaysInMonth()) {
                dayButton22.setText(String.valueOf(21));
            }
            if (22 <= getDaysInMonth()) {
                dayButton23.setText(String.valueOf(22));
            }
            if (23 <= getDaysInMonth()) {
                dayButton24.setText(String.valueOf(23));
            }
            if (24 <= getDaysInMonth()) {
                dayButton25.setText(String.valueOf(24));
            }
            if (25 <= getDaysInMonth()) {
                dayButton26.setText(String.valueOf(25));
            }
            if (26 <= getDaysInMonth()) {
                dayButton27.setText(String.valueOf(26));
            }
            if (27 <= getDaysInMonth()) {
                dayButton28.setText(String.valueOf(27));
            }
            if (28 <= getDaysInMonth()) {
                dayButton29.setText(String.valueOf(28));
            }
            if (29 <= getDaysInMonth()) {
                dayButton30.setText(String.valueOf(29));
            }
            if (30 <= getDaysInMonth()) {
                dayButton31.setText(String.valueOf(30));
            }
            if (31 <= getDaysInMonth()) {
                dayButton32.setText(String.valueOf(31));
            }
            if (32 <= getDaysInMonth()) {
                dayButton33.setText(String.valueOf(32));
            }
            if (33 <= getDaysInMonth()) {
                dayButton34.setText(String.valueOf(33));
            }
            if (34 <= getDaysInMonth()) {
                dayButton35.setText(String.valueOf(34));
            }
            if (35 <= getDaysInMonth()) {
                dayButton36.setText(String.valueOf(35));
            }
            if (36 <= getDaysInMonth()) {
                dayButton37.setText(String.valueOf(36));
            }
        } else if (getFirstWeekdayOfMonth() == 5) {
            // Shift of two: day n goes to dayButton(n + 2), so day 31 lands in dayButton33.
            if (2 <= UiUtils.setCountAndGetProgress(1, dayButton3, this)) {
                dayButton4.setText(String.valueOf(2));
            }
            if (3 <= getDaysInMonth()) {
                dayButton5.setText(String.valueOf(3));
            }
            if (4 <= getDaysInMonth()) {
                dayButton6.setText(String.valueOf(4));
            }
            if (5 <= getDaysInMonth()) {
                dayButton7.setText(String.valueOf(5));
            }
            if (6 <= getDaysInMonth()) {
                dayButton8.setText(String.valueOf(6));
            }
            if (7 <= getDaysInMonth()) {
                dayButton9.setText(String.valueOf(7));
            }
            if (8 <= getDaysInMonth()) {
                dayButton10.setText(String.valueOf(8));
            }
            if (9 <= getDaysInMonth()) {
                dayButton11.setText(String.valueOf(9));
            }
            if (10 <= getDaysInMonth()) {
                dayButton12.setText(String.valueOf(10));
            }
            if (11 <= getDaysInMonth()) {
                dayButton13.setText(String.valueOf(11));
            }
            if (12 <= getDaysInMonth()) {
                dayButton14.setText(String.valueOf(12));
            }
            if (13 <= getDaysInMonth()) {
                dayButton15.setText(String.valueOf(13));
            }
            if (14 <= getDaysInMonth()) {
                dayButton16.setText(String.valueOf(14));
            }
            if (15 <= getDaysInMonth()) {
                dayButton17.setText(String.valueOf(15));
            }
            if (16 <= getDaysInMonth()) {
                dayButton18.setText(String.valueOf(16));
            }
            if (17 <= getDaysInMonth()) {
                dayButton19.setText(String.valueOf(17));
            }
            if (18 <= getDaysInMonth()) {
                dayButton20.setText(String.valueOf(18));
            }
            if (19 <= getDaysInMonth()) {
                dayButton21.setText(String.valueOf(19));
            }
            if (20 <= getDaysInMonth()) {
                dayButton22.setText(String.valueOf(20));
            }
            if (21 <= getDaysInMonth()) {
                dayButton23.setText(String.valueOf(21));
            }
            if (22 <= getDaysInMonth()) {
                dayButton24.setText(String.valueOf(22));
            }
            if (23 <= getDaysInMonth()) {
                dayButton25.setText(String.valueOf(23));
            }
            if (24 <= getDaysInMonth()) {
                dayButton26.setText(String.valueOf(24));
            }
            if (25 <= getDaysInMonth()) {
                dayButton27.setText(String.valueOf(25));
            }
            if (26 <= getDaysInMonth()) {
                dayButton28.setText(String.valueOf(26));
            }
            if (27 <= getDaysInMonth()) {
                dayButton29.setText(String.valueOf(27));
            }
            if (28 <= getDaysInMonth()) {
                dayButton30.setText(String.valueOf(28));
            }
            if (29 <= getDaysInMonth()) {
                dayButton31.setText(String.valueOf(29));
            }
            if (30 <= getDaysInMonth()) {
                dayButton32.setText(String.valueOf(30));
            }
            if (31 <= getDaysInMonth()) {
                dayButton33.setText(String.valueOf(31));
            }
            if (32 <= getDaysInMonth()) {
                dayButton34.setText(String.valueOf(32));
            }
            if (33 <= getDaysInMonth()) {
                dayButton35.setText(String.valueOf(33));
            }
            if (34 <= getDaysInMonth()) {
                dayButton36.setText(String.valueOf(34));
            }
            if (35 <= getDaysInMonth()) {
                dayButton37.setText(String.valueOf(35));
            }
        } else if (getFirstWeekdayOfMonth() == 6) {
            // Shift of three: day n goes to dayButton(n + 3), so day 31 lands in dayButton34.
            if (2 <= UiUtils.setCountAndGetProgress(1, dayButton4, this)) {
                dayButton5.setText(String.valueOf(2));
            }
            if (3 <= getDaysInMonth()) {
                dayButton6.setText(String.valueOf(3));
            }
            if (4 <= getDaysInMonth()) {
                dayButton7.setText(String.valueOf(4));
            }
            if (5 <= getDaysInMonth()) {
                dayButton8.setText(String.valueOf(5));
            }
            if (6 <= getDaysInMonth()) {
                dayButton9.setText(String.valueOf(6));
            }
            if (7 <= getDaysInMonth()) {
                dayButton10.setText(String.valueOf(7));
            }
            if (8 <= getDaysInMonth()) {
                dayButton11.setText(String.valueOf(8));
            }
            if (9 <= getDaysInMonth()) {
                dayButton12.setText(String.valueOf(9));
            }
            if (10 <= getDaysInMonth()) {
                dayButton13.setText(String.valueOf(10));
            }
            if (11 <= getDaysInMonth()) {
                dayButton14.setText(String.valueOf(11));
            }
            if (12 <= getDaysInMonth()) {
                dayButton15.setText(String.valueOf(12));
            }
            if (13 <= getDaysInMonth()) {
                dayButton16.setText(String.valueOf(13));
            }
            if (14 <= getDaysInMonth()) {
                dayButton17.setText(String.valueOf(14));
            }
            if (15 <= getDaysInMonth()) {
                dayButton18.setText(String.valueOf(15));
            }
            if (16 <= getDaysInMonth()) {
                dayButton19.setText(String.valueOf(16));
            }
            if (17 <= getDaysInMonth()) {
                dayButton20.setText(String.valueOf(17));
            }
            if (18 <= getDaysInMonth()) {
                dayButton21.setText(String.valueOf(18));
            }
            if (19 <= getDaysInMonth()) {
                dayButton22.setText(String.valueOf(19));
            }
            if (20 <= getDaysInMonth()) {
                dayButton23.setText(String.valueOf(20));
            }
            if (21 <= getDaysInMonth()) {
                dayButton24.setText(String.valueOf(21));
            }
            if (22 <= getDaysInMonth()) {
                dayButton25.setText(String.valueOf(22));
            }
            if (23 <= getDaysInMonth()) {
                dayButton26.setText(String.valueOf(23));
            }
            if (24 <= getDaysInMonth()) {
                dayButton27.setText(String.valueOf(24));
            }
            if (25 <= getDaysInMonth()) {
                dayButton28.setText(String.valueOf(25));
            }
            if (26 <= getDaysInMonth()) {
                dayButton29.setText(String.valueOf(26));
            }
            if (27 <= getDaysInMonth()) {
                dayButton30.setText(String.valueOf(27));
            }
            if (28 <= getDaysInMonth()) {
                dayButton31.setText(String.valueOf(28));
            }
            if (29 <= getDaysInMonth()) {
                dayButton32.setText(String.valueOf(29));
            }
            if (30 <= getDaysInMonth()) {
                dayButton33.setText(String.valueOf(30));
            }
            if (31 <= getDaysInMonth()) {
                dayButton34.setText(String.valueOf(31));
            }
            if (32 <= getDaysInMonth()) {
                dayButton35.setText(String.valueOf(32));
            }
            if (33 <= getDaysInMonth()) {
                dayButton36.setText(String.valueOf(33));
            }
            if (34 <= getDaysInMonth()) {
                dayButton37.setText(String.valueOf(34));
            }
        } else if (getFirstWeekdayOfMonth() == 7) {
            // Shift of four: day n goes to dayButton(n + 4), so day 31 lands in dayButton35.
            if (2 <= UiUtils.setCountAndGetProgress(1, dayButton5, this)) {
                dayButton6.setText(String.valueOf(2));
            }
            if (3 <= getDaysInMonth()) {
                dayButton7.setText(String.valueOf(3));
            }
            if (4 <= getDaysInMonth()) {
                dayButton8.setText(String.valueOf(4));
            }
            if (5 <= getDaysInMonth()) {
                dayButton9.setText(String.valueOf(5));
            }
            if (6 <= getDaysInMonth()) {
                dayButton10.setText(String.valueOf(6));
            }
            if (7 <= getDaysInMonth()) {
                dayButton11.setText(String.valueOf(7));
            }
            if (8 <= getDaysInMonth()) {
                dayButton12.setText(String.valueOf(8));
            }
            if (9 <= getDaysInMonth()) {
                dayButton13.setText(String.valueOf(9));
            }
            if (10 <= getDaysInMonth()) {
                dayButton14.setText(String.valueOf(10));
            }
            if (11 <= getDaysInMonth()) {
                dayButton15.setText(String.valueOf(11));
            }
            if (12 <= getDaysInMonth()) {
                dayButton16.setText(String.valueOf(12));
            }
            if (13 <= getDaysInMonth()) {
                dayButton17.setText(String.valueOf(13));
            }
            if (14 <= getDaysInMonth()) {
                dayButton18.setText(String.valueOf(14));
            }
            if (15 <= getDaysInMonth()) {
                dayButton19.setText(String.valueOf(15));
            }
            if (16 <= getDaysInMonth()) {
                dayButton20.setText(String.valueOf(16));
            }
            if (17 <= getDaysInMonth()) {
                dayButton21.setText(String.valueOf(17));
            }
            if (18 <= getDaysInMonth()) {
                dayButton22.setText(String.valueOf(18));
            }
            if (19 <= getDaysInMonth()) {
                dayButton23.setText(String.valueOf(19));
            }
            if (20 <= getDaysInMonth()) {
                dayButton24.setText(String.valueOf(20));
            }
            if (21 <= getDaysInMonth()) {
                dayButton25.setText(String.valueOf(21));
            }
            if (22 <= getDaysInMonth()) {
                dayButton26.setText(String.valueOf(22));
            }
            if (23 <= getDaysInMonth()) {
                dayButton27.setText(String.valueOf(23));
            }
            if (24 <= getDaysInMonth()) {
                dayButton28.setText(String.valueOf(24));
            }
            if (25 <= getDaysInMonth()) {
                dayButton29.setText(String.valueOf(25));
            }
            if (26 <= getDaysInMonth()) {
                dayButton30.setText(String.valueOf(26));
            }
            if (27 <= getDaysInMonth()) {
                dayButton31.setText(String.valueOf(27));
            }
            if (28 <= getDaysInMonth()) {
                dayButton32.setText(String.valueOf(28));
            }
            if (29 <= getDaysInMonth()) {
                dayButton33.setText(String.valueOf(29));
            }
            if (30 <= getDaysInMonth()) {
                dayButton34.setText(String.valueOf(30));
            }
            if (31 <= getDaysInMonth()) {
                dayButton35.setText(String.valueOf(31));
            }
            if (32 <= getDaysInMonth()) {
                dayButton36.setText(String.valueOf(32));
            }
            if (33 <= getDaysInMonth()) {
                dayButton37.setText(String.valueOf(33));
            }
        } else if (getFirstWeekdayOfMonth() == 1) {
            // Shift of five: day n goes to dayButton(n + 5), so day 31 lands in dayButton36.
            // dayButton37 is written only if getDaysInMonth() reaches 32.
            if (2 <= UiUtils.setCountAndGetProgress(1, dayButton6, this)) {
                dayButton7.setText(String.valueOf(2));
            }
            if (3 <= getDaysInMonth()) {
                dayButton8.setText(String.valueOf(3));
            }
            if (4 <= getDaysInMonth()) {
                dayButton9.setText(String.valueOf(4));
            }
            if (5 <= getDaysInMonth()) {
                dayButton10.setText(String.valueOf(5));
            }
            if (6 <= getDaysInMonth()) {
                dayButton11.setText(String.valueOf(6));
            }
            if (7 <= getDaysInMonth()) {
                dayButton12.setText(String.valueOf(7));
            }
            if (8 <= getDaysInMonth()) {
                dayButton13.setText(String.valueOf(8));
            }
            if (9 <= getDaysInMonth()) {
                dayButton14.setText(String.valueOf(9));
            }
            if (10 <= getDaysInMonth()) {
                dayButton15.setText(String.valueOf(10));
            }
            if (11 <= getDaysInMonth()) {
                dayButton16.setText(String.valueOf(11));
            }
            if (12 <= getDaysInMonth()) {
                dayButton17.setText(String.valueOf(12));
            }
            if (13 <= getDaysInMonth()) {
                dayButton18.setText(String.valueOf(13));
            }
            if (14 <= getDaysInMonth()) {
                dayButton19.setText(String.valueOf(14));
            }
            if (15 <= getDaysInMonth()) {
                dayButton20.setText(String.valueOf(15));
            }
            if (16 <= getDaysInMonth()) {
                dayButton21.setText(String.valueOf(16));
            }
            if (17 <= getDaysInMonth()) {
                dayButton22.setText(String.valueOf(17));
            }
            if (18 <= getDaysInMonth()) {
                dayButton23.setText(String.valueOf(18));
            }
            if (19 <= getDaysInMonth()) {
                dayButton24.setText(String.valueOf(19));
            }
            if (20 <= getDaysInMonth()) {
                dayButton25.setText(String.valueOf(20));
            }
            if (21 <= getDaysInMonth()) {
                dayButton26.setText(String.valueOf(21));
            }
            if (22 <= getDaysInMonth()) {
                dayButton27.setText(String.valueOf(22));
            }
            if (23 <= getDaysInMonth()) {
                dayButton28.setText(String.valueOf(23));
            }
            if (24 <= getDaysInMonth()) {
                dayButton29.setText(String.valueOf(24));
            }
            if (25 <= getDaysInMonth()) {
                dayButton30.setText(String.valueOf(25));
            }
            if (26 <= getDaysInMonth()) {
                dayButton31.setText(String.valueOf(26));
            }
            if (27 <= getDaysInMonth()) {
                dayButton32.setText(String.valueOf(27));
            }
            if (28 <= getDaysInMonth()) {
                dayButton33.setText(String.valueOf(28));
            }
            if (29 <= getDaysInMonth()) {
                dayButton34.setText(String.valueOf(29));
            }
            if (30 <= getDaysInMonth()) {
                dayButton35.setText(String.valueOf(30));
            }
            if (31 <= getDaysInMonth()) {
                dayButton36.setText(String.valueOf(31));
            }
            if (32 <= getDaysInMonth()) {
                dayButton37.setText(String.valueOf(32));
            }
        } else {
            // Shift of six, the largest: day n goes to dayButton(n + 6). Day 31 lands in
            // dayButton37, the last cell, which is why no branch needs more than 37 buttons.
            if (2 <= UiUtils.setCountAndGetProgress(1, dayButton7, this)) {
                dayButton8.setText(String.valueOf(2));
            }
            if (3 <= getDaysInMonth()) {
                dayButton9.setText(String.valueOf(3));
            }
            if (4 <= getDaysInMonth()) {
                dayButton10.setText(String.valueOf(4));
            }
            if (5 <= getDaysInMonth()) {
                dayButton11.setText(String.valueOf(5));
            }
            if (6 <= getDaysInMonth()) {
                dayButton12.setText(String.valueOf(6));
            }
            if (7 <= getDaysInMonth()) {
                dayButton13.setText(String.valueOf(7));
            }
            if (8 <= getDaysInMonth()) {
                dayButton14.setText(String.valueOf(8));
            }
            if (9 <= getDaysInMonth()) {
                dayButton15.setText(String.valueOf(9));
            }
            if (10 <= getDaysInMonth()) {
                dayButton16.setText(String.valueOf(10));
            }
            if (11 <= getDaysInMonth()) {
                dayButton17.setText(String.valueOf(11));
            }
            if (12 <= getDaysInMonth()) {
                dayButton18.setText(String.valueOf(12));
            }
            if (13 <= getDaysInMonth()) {
                dayButton19.setText(String.valueOf(13));
            }
            if (14 <= getDaysInMonth()) {
                dayButton20.setText(String.valueOf(14));
            }
            if (15 <= getDaysInMonth()) {
                dayButton21.setText(String.valueOf(15));
            }
            if (16 <= getDaysInMonth()) {
                dayButton22.setText(String.valueOf(16));
            }
            if (17 <= getDaysInMonth()) {
                dayButton23.setText(String.valueOf(17));
            }
            if (18 <= getDaysInMonth()) {
                dayButton24.setText(String.valueOf(18));
            }
            if (19 <= getDaysInMonth()) {
                dayButton25.setText(String.valueOf(19));
            }
            if (20 <= getDaysInMonth()) {
                dayButton26.setText(String.valueOf(20));
            }
            if (21 <= getDaysInMonth()) {
                dayButton27.setText(String.valueOf(21));
            }
            if (22 <= getDaysInMonth()) {
                dayButton28.setText(String.valueOf(22));
            }
            if (23 <= getDaysInMonth()) {
                dayButton29.setText(String.valueOf(23));
            }
            if (24 <= getDaysInMonth()) {
                dayButton30.setText(String.valueOf(24));
            }
            if (25 <= getDaysInMonth()) {
                dayButton31.setText(String.valueOf(25));
            }
            if (26 <= getDaysInMonth()) {
                dayButton32.setText(String.valueOf(26));
            }
            if (27 <= getDaysInMonth()) {
                dayButton33.setText(String.valueOf(27));
            }
            if (28 <= getDaysInMonth()) {
                dayButton34.setText(String.valueOf(28));
            }
            if (29 <= getDaysInMonth()) {
                dayButton35.setText(String.valueOf(29));
            }
            if (30 <= getDaysInMonth()) {
                dayButton36.setText(String.valueOf(30));
            }
            if (31 <= getDaysInMonth()) {
                dayButton37.setText(String.valueOf(31));
            }
        }
    }

/**
 * Fragment holding 37 numbered day slot buttons and a streak sentence whose number is drawn in
 * tintColor.
 */

    // Numbers the day buttons, starting at the slot that matches the month's first weekday.
    public final void updateDayButtons() {
        // The weekday value picks the slot that gets day 1. Value 4 starts at slot 1, and each
        // step up moves the start one slot later. After 7 the values wrap to 1 and 2, and any
        // other value falls to the last branch. In every branch day d goes to a fixed slot d +
        // offset, and the tests stop at the day that lands on dayButton37, so no branch goes past
        // the last slot.
        if (getFirstWeekdayOfMonth() == 4) {
            // Day 1 and its slot go through UiUtils.setCountAndGetProgress rather than a plain
            // setText. Day 2 is written only when that call returns at least 2; getDaysInMonth()
            // is not consulted for this first test.
            if (2 <= UiUtils.setCountAndGetProgress(1, dayButton1, this)) {
                dayButton2.setText(String.valueOf(2));
            }

            // getDaysInMonth() is called again for every test. A label is written only while its
            // day is within the month. Slots after the last day, and slots before day 1 in later
            // branches, are left with whatever text they already had.
            if (3 <= getDaysInMonth()) {
                dayButton3.setText(String.valueOf(3));
            }

            if (4 <= getDaysInMonth()) {
                dayButton4.setText(String.valueOf(4));
            }

            if (5 <= getDaysInMonth()) {
                dayButton5.setText(String.valueOf(5));
            }

            if (6 <= getDaysInMonth()) {
                dayButton6.setText(String.valueOf(6));
            }

            if (7 <= getDaysInMonth()) {
                dayButton7.setText(String.valueOf(7));
            }

            if (8 <= getDaysInMonth()) {
                dayButton8.setText(String.valueOf(8));
            }

            if (9 <= getDaysInMonth()) {
                dayButton9.setText(String.valueOf(9));
            }

            if (10 <= getDaysInMonth()) {
                dayButton10.setText(String.valueOf(10));
            }

            if (11 <= getDaysInMonth()) {
                dayButton11.setText(String.valueOf(11));
            }

            if (12 <= getDaysInMonth()) {
                dayButton12.setText(String.valueOf(12));
            }

            if (13 <= getDaysInMonth()) {
                dayButton13.setText(String.valueOf(13));
            }

            if (14 <= getDaysInMonth()) {
                dayButton14.setText(String.valueOf(14));
            }

            if (15 <= getDaysInMonth()) {
                dayButton15.setText(String.valueOf(15));
            }

            if (16 <= getDaysInMonth()) {
                dayButton16.setText(String.valueOf(16));
            }

            if (17 <= getDaysInMonth()) {
                dayButton17.setText(String.valueOf(17));
            }

            if (18 <= getDaysInMonth()) {
                dayButton18.setText(String.valueOf(18));
            }

            if (19 <= getDaysInMonth()) {
                dayButton19.setText(String.valueOf(19));
            }

            if (20 <= getDaysInMonth()) {
                dayButton20.setText(String.valueOf(20));
            }

            if (21 <= getDaysInMonth()) {
                dayButton21.setText(String.valueOf(21));
            }

            if (22 <= getDaysInMonth()) {
                dayButton22.setText(String.valueOf(22));
            }

            if (23 <= getDaysInMonth()) {
                dayButton23.setText(String.valueOf(23));
            }

            if (24 <= getDaysInMonth()) {
                dayButton24.setText(String.valueOf(24));
            }

            if (25 <= getDaysInMonth()) {
                dayButton25.setText(String.valueOf(25));
            }

            if (26 <= getDaysInMonth()) {
                dayButton26.setText(String.valueOf(26));
            }

            if (27 <= getDaysInMonth()) {
                dayButton27.setText(String.valueOf(27));
            }

            if (28 <= getDaysInMonth()) {
                dayButton28.setText(String.valueOf(28));
            }

            if (29 <= getDaysInMonth()) {
                dayButton29.setText(String.valueOf(29));
            }

            if (30 <= getDaysInMonth()) {
                dayButton30.setText(String.valueOf(30));
            }

            if (31 <= getDaysInMonth()) {
                dayButton31.setText(String.valueOf(31));
            }

            if (32 <= getDaysInMonth()) {
                dayButton32.setText(String.valueOf(32));
            }

            if (33 <= getDaysInMonth()) {
                dayButton33.setText(String.valueOf(33));
            }

            if (34 <= getDaysInMonth()) {
                dayButton34.setText(String.valueOf(34));
            }

            if (35 <= getDaysInMonth()) {
                dayButton35.setText(String.valueOf(35));
            }

            if (36 <= getDaysInMonth()) {
                dayButton36.setText(String.valueOf(36));
            }

            if (37 <= getDaysInMonth()) {
                dayButton37.setText(String.valueOf(37));
            }
        } else if (getFirstWeekdayOfMonth() == 5) {
            // Start slot 2, so day d goes to dayButton(d + 1). In a 31-day month, day 31 lands in
            // slot 32.
            if (2 <= UiUtils.setCountAndGetProgress(1, dayButton2, this)) {
                dayButton3.setText(String.valueOf(2));
            }

            if (3 <= getDaysInMonth()) {
                dayButton4.setText(String.valueOf(3));
            }

            if (4 <= getDaysInMonth()) {
                dayButton5.setText(String.valueOf(4));
            }

            if (5 <= getDaysInMonth()) {
                dayButton6.setText(String.valueOf(5));
            }

            if (6 <= getDaysInMonth()) {
                dayButton7.setText(String.valueOf(6));
            }

            if (7 <= getDaysInMonth()) {
                dayButton8.setText(String.valueOf(7));
            }

            if (8 <= getDaysInMonth()) {
                dayButton9.setText(String.valueOf(8));
            }

            if (9 <= getDaysInMonth()) {
                dayButton10.setText(String.valueOf(9));
            }

            if (10 <= getDaysInMonth()) {
                dayButton11.setText(String.valueOf(10));
            }

            if (11 <= getDaysInMonth()) {
                dayButton12.setText(String.valueOf(11));
            }

            if (12 <= getDaysInMonth()) {
                dayButton13.setText(String.valueOf(12));
            }

            if (13 <= getDaysInMonth()) {
                dayButton14.setText(String.valueOf(13));
            }

            if (14 <= getDaysInMonth()) {
                dayButton15.setText(String.valueOf(14));
            }

            if (15 <= getDaysInMonth()) {
                dayButton16.setText(String.valueOf(15));
            }

            if (16 <= getDaysInMonth()) {
                dayButton17.setText(String.valueOf(16));
            }

            if (17 <= getDaysInMonth()) {
                dayButton18.setText(String.valueOf(17));
            }

            if (18 <= getDaysInMonth()) {
                dayButton19.setText(String.valueOf(18));
            }

            if (19 <= getDaysInMonth()) {
                dayButton20.setText(String.valueOf(19));
            }

            if (20 <= getDaysInMonth()) {
                dayButton21.setText(String.valueOf(20));
            }

            if (21 <= getDaysInMonth()) {
                dayButton22.setText(String.valueOf(21));
            }

            if (22 <= getDaysInMonth()) {
                dayButton23.setText(String.valueOf(22));
            }

            if (23 <= getDaysInMonth()) {
                dayButton24.setText(String.valueOf(23));
            }

            if (24 <= getDaysInMonth()) {
                dayButton25.setText(String.valueOf(24));
            }

            if (25 <= getDaysInMonth()) {
                dayButton26.setText(String.valueOf(25));
            }

            if (26 <= getDaysInMonth()) {
                dayButton27.setText(String.valueOf(26));
            }

            if (27 <= getDaysInMonth()) {
                dayButton28.setText(String.valueOf(27));
            }

            if (28 <= getDaysInMonth()) {
                dayButton29.setText(String.valueOf(28));
            }

            if (29 <= getDaysInMonth()) {
                dayButton30.setText(String.valueOf(29));
            }

            if (30 <= getDaysInMonth()) {
                dayButton31.setText(String.valueOf(30));
            }

            if (31 <= getDaysInMonth()) {
                dayButton32.setText(String.valueOf(31));
            }

            if (32 <= getDaysInMonth()) {
                dayButton33.setText(String.valueOf(32));
            }

            if (33 <= getDaysInMonth()) {
                dayButton34.setText(String.valueOf(33));
            }

            if (34 <= getDaysInMonth()) {
                dayButton35.setText(String.valueOf(34));
            }

            if (35 <= getDaysInMonth()) {
                dayButton36.setText(String.valueOf(35));
            }

            if (36 <= getDaysInMonth()) {
                dayButton37.setText(String.valueOf(36));
            }
        } else if (getFirstWeekdayOfMonth() == 6) {
            // Start slot 3, so day d goes to dayButton(d + 2). In a 31-day month, day 31 lands in
            // slot 33.
            if (2 <= UiUtils.setCountAndGetProgress(1, dayButton3, this)) {
                dayButton4.setText(String.valueOf(2));
            }

            if (3 <= getDaysInMonth()) {
                dayButton5.setText(String.valueOf(3));
            }

            if (4 <= getDaysInMonth()) {
                dayButton6.setText(String.valueOf(4));
            }

            if (5 <= getDaysInMonth()) {
                dayButton7.setText(String.valueOf(5));
            }

            if (6 <= getDaysInMonth()) {
                dayButton8.setText(String.valueOf(6));
            }

            if (7 <= getDaysInMonth()) {
                dayButton9.setText(String.valueOf(7));
            }

            if (8 <= getDaysInMonth()) {
                dayButton10.setText(String.valueOf(8));
            }

            if (9 <= getDaysInMonth()) {
                dayButton11.setText(String.valueOf(9));
            }

            if (10 <= getDaysInMonth()) {
                dayButton12.setText(String.valueOf(10));
            }

            if (11 <= getDaysInMonth()) {
                dayButton13.setText(String.valueOf(11));
            }

            if (12 <= getDaysInMonth()) {
                dayButton14.setText(String.valueOf(12));
            }

            if (13 <= getDaysInMonth()) {
                dayButton15.setText(String.valueOf(13));
            }

            if (14 <= getDaysInMonth()) {
                dayButton16.setText(String.valueOf(14));
            }

            if (15 <= getDaysInMonth()) {
                dayButton17.setText(String.valueOf(15));
            }

            if (16 <= getDaysInMonth()) {
                dayButton18.setText(String.valueOf(16));
            }

            if (17 <= getDaysInMonth()) {
                dayButton19.setText(String.valueOf(17));
            }

            if (18 <= getDaysInMonth()) {
                dayButton20.setText(String.valueOf(18));
            }

            if (19 <= getDaysInMonth()) {
                dayButton21.setText(String.valueOf(19));
            }

            if (20 <= getDaysInMonth()) {
                dayButton22.setText(String.valueOf(20));
            }

            if (21 <= getDaysInMonth()) {
                dayButton23.setText(String.valueOf(21));
            }

            if (22 <= getDaysInMonth()) {
                dayButton24.setText(String.valueOf(22));
            }

            if (23 <= getDaysInMonth()) {
                dayButton25.setText(String.valueOf(23));
            }

            if (24 <= getDaysInMonth()) {
                dayButton26.setText(String.valueOf(24));
            }

            if (25 <= getDaysInMonth()) {
                dayButton27.setText(String.valueOf(25));
            }

            if (26 <= getDaysInMonth()) {
                dayButton28.setText(String.valueOf(26));
            }

            if (27 <= getDaysInMonth()) {
                dayButton29.setText(String.valueOf(27));
            }

            if (28 <= getDaysInMonth()) {
                dayButton30.setText(String.valueOf(28));
            }

            if (29 <= getDaysInMonth()) {
                dayButton31.setText(String.valueOf(29));
            }

            if (30 <= getDaysInMonth()) {
                dayButton32.setText(String.valueOf(30));
            }

            if (31 <= getDaysInMonth()) {
                dayButton33.setText(String.valueOf(31));
            }

            if (32 <= getDaysInMonth()) {
                dayButton34.setText(String.valueOf(32));
            }

            if (33 <= getDaysInMonth()) {
                dayButton35.setText(String.valueOf(33));
            }

            if (34 <= getDaysInMonth()) {
                dayButton36.setText(String.valueOf(34));
            }

            if (35 <= getDaysInMonth()) {
                dayButton37.setText(String.valueOf(35));
            }
        } else if (getFirstWeekdayOfMonth() == 7) {
            // Start slot 4, so day d goes to dayButton(d + 3). In a 31-day month, day 31 lands in
            // slot 34.
            if (2 <= UiUtils.setCountAndGetProgress(1, dayButton4, this)) {
                dayButton5.setText(String.valueOf(2));
            }

            if (3 <= getDaysInMonth()) {
                dayButton6.setText(String.valueOf(3));
            }

            if (4 <= getDaysInMonth()) {
                dayButton7.setText(String.valueOf(4));
            }

            if (5 <= getDaysInMonth()) {
                dayButton8.setText(String.valueOf(5));
            }

            if (6 <= getDaysInMonth()) {
                dayButton9.setText(String.valueOf(6));
            }

            if (7 <= getDaysInMonth()) {
                dayButton10.setText(String.valueOf(7));
            }

            if (8 <= getDaysInMonth()) {
                dayButton11.setText(String.valueOf(8));
            }

            if (9 <= getDaysInMonth()) {
                dayButton12.setText(String.valueOf(9));
            }

            if (10 <= getDaysInMonth()) {
                dayButton13.setText(String.valueOf(10));
            }

            if (11 <= getDaysInMonth()) {
                dayButton14.setText(String.valueOf(11));
            }

            if (12 <= getDaysInMonth()) {
                dayButton15.setText(String.valueOf(12));
            }

            if (13 <= getDaysInMonth()) {
                dayButton16.setText(String.valueOf(13));
            }

            if (14 <= getDaysInMonth()) {
                dayButton17.setText(String.valueOf(14));
            }

            if (15 <= getDaysInMonth()) {
                dayButton18.setText(String.valueOf(15));
            }

            if (16 <= getDaysInMonth()) {
                dayButton19.setText(String.valueOf(16));
            }

            if (17 <= getDaysInMonth()) {
                dayButton20.setText(String.valueOf(17));
            }

            if (18 <= getDaysInMonth()) {
                dayButton21.setText(String.valueOf(18));
            }

            if (19 <= getDaysInMonth()) {
                dayButton22.setText(String.valueOf(19));
            }

            if (20 <= getDaysInMonth()) {
                dayButton23.setText(String.valueOf(20));
            }

            if (21 <= getDaysInMonth()) {
                dayButton24.setText(String.valueOf(21));
            }

            if (22 <= getDaysInMonth()) {
                dayButton25.setText(String.valueOf(22));
            }

            if (23 <= getDaysInMonth()) {
                dayButton26.setText(String.valueOf(23));
            }

            if (24 <= getDaysInMonth()) {
                dayButton27.setText(String.valueOf(24));
            }

            if (25 <= getDaysInMonth()) {
                dayButton28.setText(String.valueOf(25));
            }

            if (26 <= getDaysInMonth()) {
                dayButton29.setText(String.valueOf(26));
            }

            if (27 <= getDaysInMonth()) {
                dayButton30.setText(String.valueOf(27));
            }

            if (28 <= getDaysInMonth()) {
                dayButton31.setText(String.valueOf(28));
            }

            if (29 <= getDaysInMonth()) {
                dayButton32.setText(String.valueOf(29));
            }

            if (30 <= getDaysInMonth()) {
                dayButton33.setText(String.valueOf(30));
            }

            if (31 <= getDaysInMonth()) {
                dayButton34.setText(String.valueOf(31));
            }

            if (32 <= getDaysInMonth()) {
                dayButton35.setText(String.valueOf(32));
            }

            if (33 <= getDaysInMonth()) {
                dayButton36.setText(String.valueOf(33));
            }

            if (34 <= getDaysInMonth()) {
                dayButton37.setText(String.valueOf(34));
            }
        } else if (getFirstWeekdayOfMonth() == 1) {
            // Value 1 comes after 7 in the slot order. Start slot 5, so day d goes to dayButton(d
            // + 4), and day 31 lands in slot 35.
            if (2 <= UiUtils.setCountAndGetProgress(1, dayButton5, this)) {
                dayButton6.setText(String.valueOf(2));
            }

            if (3 <= getDaysInMonth()) {
                dayButton7.setText(String.valueOf(3));
            }

            if (4 <= getDaysInMonth()) {
                dayButton8.setText(String.valueOf(4));
            }

            if (5 <= getDaysInMonth()) {
                dayButton9.setText(String.valueOf(5));
            }

            if (6 <= getDaysInMonth()) {
                dayButton10.setText(String.valueOf(6));
            }

            if (7 <= getDaysInMonth()) {
                dayButton11.setText(String.valueOf(7));
            }

            if (8 <= getDaysInMonth()) {
                dayButton12.setText(String.valueOf(8));
            }

            if (9 <= getDaysInMonth()) {
                dayButton13.setText(String.valueOf(9));
            }

            if (10 <= getDaysInMonth()) {
                dayButton14.setText(String.valueOf(10));
            }

            if (11 <= getDaysInMonth()) {
                dayButton15.setText(String.valueOf(11));
            }

            if (12 <= getDaysInMonth()) {
                dayButton16.setText(String.valueOf(12));
            }

            if (13 <= getDaysInMonth()) {
                dayButton17.setText(String.valueOf(13));
            }

            if (14 <= getDaysInMonth()) {
                dayButton18.setText(String.valueOf(14));
            }

            if (15 <= getDaysInMonth()) {
                dayButton19.setText(String.valueOf(15));
            }

            if (16 <= getDaysInMonth()) {
                dayButton20.setText(String.valueOf(16));
            }

            if (17 <= getDaysInMonth()) {
                dayButton21.setText(String.valueOf(17));
            }

            if (18 <= getDaysInMonth()) {
                dayButton22.setText(String.valueOf(18));
            }

            if (19 <= getDaysInMonth()) {
                dayButton23.setText(String.valueOf(19));
            }

            if (20 <= getDaysInMonth()) {
                dayButton24.setText(String.valueOf(20));
            }

            if (21 <= getDaysInMonth()) {
                dayButton25.setText(String.valueOf(21));
            }

            if (22 <= getDaysInMonth()) {
                dayButton26.setText(String.valueOf(22));
            }

            if (23 <= getDaysInMonth()) {
                dayButton27.setText(String.valueOf(23));
            }

            if (24 <= getDaysInMonth()) {
                dayButton28.setText(String.valueOf(24));
            }

            if (25 <= getDaysInMonth()) {
                dayButton29.setText(String.valueOf(25));
            }

            if (26 <= getDaysInMonth()) {
                dayButton30.setText(String.valueOf(26));
            }

            if (27 <= getDaysInMonth()) {
                dayButton31.setText(String.valueOf(27));
            }

            if (28 <= getDaysInMonth()) {
                dayButton32.setText(String.valueOf(28));
            }

            if (29 <= getDaysInMonth()) {
                dayButton33.setText(String.valueOf(29));
            }

            if (30 <= getDaysInMonth()) {
                dayButton34.setText(String.valueOf(30));
            }

            if (31 <= getDaysInMonth()) {
                dayButton35.setText(String.valueOf(31));
            }

            if (32 <= getDaysInMonth()) {
                dayButton36.setText(String.valueOf(32));
            }

            if (33 <= getDaysInMonth()) {
                dayButton37.setText(String.valueOf(33));
            }
        } else if (getFirstWeekdayOfMonth() == 2) {
            // Start slot 6, so day d goes to dayButton(d + 5). In a 31-day month, day 31 lands in
            // slot 36.
            if (2 <= UiUtils.setCountAndGetProgress(1, dayButton6, this)) {
                dayButton7.setText(String.valueOf(2));
            }

            if (3 <= getDaysInMonth()) {
                dayButton8.setText(String.valueOf(3));
            }

            if (4 <= getDaysInMonth()) {
                dayButton9.setText(String.valueOf(4));
            }

            if (5 <= getDaysInMonth()) {
                dayButton10.setText(String.valueOf(5));
            }

            if (6 <= getDaysInMonth()) {
                dayButton11.setText(String.valueOf(6));
            }

            if (7 <= getDaysInMonth()) {
                dayButton12.setText(String.valueOf(7));
            }

            if (8 <= getDaysInMonth()) {
                dayButton13.setText(String.valueOf(8));
            }

            if (9 <= getDaysInMonth()) {
                dayButton14.setText(String.valueOf(9));
            }

            if (10 <= getDaysInMonth()) {
                dayButton15.setText(String.valueOf(10));
            }

            if (11 <= getDaysInMonth()) {
                dayButton16.setText(String.valueOf(11));
            }

            if (12 <= getDaysInMonth()) {
                dayButton17.setText(String.valueOf(12));
            }

            if (13 <= getDaysInMonth()) {
                dayButton18.setText(String.valueOf(13));
            }

            if (14 <= getDaysInMonth()) {
                dayButton19.setText(String.valueOf(14));
            }

            if (15 <= getDaysInMonth()) {
                dayButton20.setText(String.valueOf(15));
            }

            if (16 <= getDaysInMonth()) {
                dayButton21.setText(String.valueOf(16));
            }

            if (17 <= getDaysInMonth()) {
                dayButton22.setText(String.valueOf(17));
            }

            if (18 <= getDaysInMonth()) {
                dayButton23.setText(String.valueOf(18));
            }

            if (19 <= getDaysInMonth()) {
                dayButton24.setText(String.valueOf(19));
            }

            if (20 <= getDaysInMonth()) {
                dayButton25.setText(String.valueOf(20));
            }

            if (21 <= getDaysInMonth()) {
                dayButton26.setText(String.valueOf(21));
            }

            if (22 <= getDaysInMonth()) {
                dayButton27.setText(String.valueOf(22));
            }

            if (23 <= getDaysInMonth()) {
                dayButton28.setText(String.valueOf(23));
            }

            if (24 <= getDaysInMonth()) {
                dayButton29.setText(String.valueOf(24));
            }

            if (25 <= getDaysInMonth()) {
                dayButton30.setText(String.valueOf(25));
            }

            if (26 <= getDaysInMonth()) {
                dayButton31.setText(String.valueOf(26));
            }

            if (27 <= getDaysInMonth()) {
                dayButton32.setText(String.valueOf(27));
            }

            if (28 <= getDaysInMonth()) {
                dayButton33.setText(String.valueOf(28));
            }

            if (29 <= getDaysInMonth()) {
                dayButton34.setText(String.valueOf(29));
            }

            if (30 <= getDaysInMonth()) {
                dayButton35.setText(String.valueOf(30));
            }

            if (31 <= getDaysInMonth()) {
                dayButton36.setText(String.valueOf(31));
            }

            if (32 <= getDaysInMonth()) {
                dayButton37.setText(String.valueOf(32));
            }
        } else {
            // Any value not matched above, including 3 and anything outside 1 to 7, starts at slot
            // 7. Day d goes to dayButton(d + 6), so day 31 reaches dayButton37. This is the
            // largest offset the 37 slots allow for a 31-day month: 6 + 31 = 37.
            if (2 <= UiUtils.setCountAndGetProgress(1, dayButton7, this)) {
                dayButton8.setText(String.valueOf(2));
            }

            if (3 <= getDaysInMonth()) {
                dayButton9.setText(String.valueOf(3));
            }

            if (4 <= getDaysInMonth()) {
                dayButton10.setText(String.valueOf(4));
            }

            if (5 <= getDaysInMonth()) {
                dayButton11.setText(String.valueOf(5));
            }

            if (6 <= getDaysInMonth()) {
                dayButton12.setText(String.valueOf(6));
            }

            if (7 <= getDaysInMonth()) {
                dayButton13.setText(String.valueOf(7));
            }

            if (8 <= getDaysInMonth()) {
                dayButton14.setText(String.valueOf(8));
            }

            if (9 <= getDaysInMonth()) {
                dayButton15.setText(String.valueOf(9));
            }

            if (10 <= getDaysInMonth()) {
                dayButton16.setText(String.valueOf(10));
            }

            if (11 <= getDaysInMonth()) {
                dayButton17.setText(String.valueOf(11));
            }

            if (12 <= getDaysInMonth()) {
                dayButton18.setText(String.valueOf(12));
            }

            if (13 <= getDaysInMonth()) {
                dayButton19.setText(String.valueOf(13));
            }

            if (14 <= getDaysInMonth()) {
                dayButton20.setText(String.valueOf(14));
            }

            if (15 <= getDaysInMonth()) {
                dayButton21.setText(String.valueOf(15));
            }

            if (16 <= getDaysInMonth()) {
                dayButton22.setText(String.valueOf(16));
            }

            if (17 <= getDaysInMonth()) {
                dayButton23.setText(String.valueOf(17));
            }

            if (18 <= getDaysInMonth()) {
                dayButton24.setText(String.valueOf(18));
            }

            if (19 <= getDaysInMonth()) {
                dayButton25.setText(String.valueOf(19));
            }

            if (20 <= getDaysInMonth()) {
                dayButton26.setText(String.valueOf(20));
            }

            if (21 <= getDaysInMonth()) {
                dayButton27.setText(String.valueOf(21));
            }

            if (22 <= getDaysInMonth()) {
                dayButton28.setText(String.valueOf(22));
            }

            if (23 <= getDaysInMonth()) {
                dayButton29.setText(String.valueOf(23));
            }

            if (24 <= getDaysInMonth()) {
                dayButton30.setText(String.valueOf(24));
            }

            if (25 <= getDaysInMonth()) {
                dayButton31.setText(String.valueOf(25));
            }

            if (26 <= getDaysInMonth()) {
                dayButton32.setText(String.valueOf(26));
            }

            if (27 <= getDaysInMonth()) {
                dayButton33.setText(String.valueOf(27));
            }

            if (28 <= getDaysInMonth()) {
                dayButton34.setText(String.valueOf(28));
            }

            if (29 <= getDaysInMonth()) {
                dayButton35.setText(String.valueOf(29));
            }

            if (30 <= getDaysInMonth()) {
                dayButton36.setText(String.valueOf(30));
            }

            if (31 <= getDaysInMonth()) {
                dayButton37.setText(String.valueOf(31));
            }
        }
    }

    /**
     * Writes "Your current streak is N day." or "... N days." into the streak TextView. The whole
     * sentence is bold and only N takes tintColor.
     */
    public final void showStreakMessage() {
        // Does nothing unless both getView() and getContext() are non-null. The TextView lookup below goes through
        // getView().
        if ((getView() != null) && (getContext() != null)) {
            TextView streakDisplay = getView().findViewById(com.galtator.android.R.id.Your_streak_display_TextView);
            // The colored range is measured on this string. A negative value keeps its minus sign,
            // so the sign is colored too.
            String completedParts = String.valueOf(getLastCompletedValue());

            // Only exactly 1 takes the singular "day."; 0 and every other value take "days.".
            if (getLastCompletedValue() == 1) {
                // Length of "Your current streak is ", where the number starts.
                int indexOfParts = 23;
                String streakDisplaySingular = "Your current streak is ".concat(completedParts).concat(" day.");
                SpannableString dayCountString = new SpannableString(streakDisplaySingular);

                ForegroundColorSpan dayCountColor = new ForegroundColorSpan(tintColor);
                StyleSpan dayCountShade = new StyleSpan(Typeface.BOLD);

                // Colors from offset 23 up to 23 + the digit count. For 1 the text is "Your
                // current streak is 1 day." and the range is [23, 24), just the "1". The suffix
                // always follows the number, so the end offset never passes the string length.
                dayCountString.setSpan(dayCountColor, indexOfParts, (indexOfParts + completedParts.length()), 0);
                // The bold span covers the full text, not only the number. The two spans are of
                // different types, so their order does not change the result.
                dayCountString.setSpan(dayCountShade, 0, dayCountString.length(), 0);

                streakDisplay.setText(dayCountString);
            } else {
                // The same 23-character prefix as in the singular branch. If the prefix text
                // changes, both constants must change with it, or the color falls on the wrong
                // characters.
                int indexOfParts = 23;
                // The fixed offset 23 assumes joinParts puts the prefix first and unchanged. The
                // range is not recomputed from the joined text.
                String streakDisplayPlural = ViewUtils.joinParts("Your current streak is ", completedParts, " days.");
                SpannableString dayCountString = new SpannableString(streakDisplayPlural);

                ForegroundColorSpan dayCountColor = new ForegroundColorSpan(tintColor);
                StyleSpan dayCountShade = new StyleSpan(Typeface.BOLD);

                // For 12 the text is "Your current streak is 12 days." and the range is [23, 25),
                // covering "12".
                dayCountString.setSpan(dayCountColor, indexOfParts, (indexOfParts + completedParts.length()), 0);
                dayCountString.setSpan(dayCountShade, 0, dayCountString.length(), 0);

                streakDisplay.setText(dayCountString);
            }
        }
    }


/**
 * Month grid whose day cells, numbered 1 to 37 row by row, get a background chosen from each day's
 * state token.
 */
    public Button calendarButton;
    public ArrayList<Long> dates;


    /**
     * Rebuilds the state of every day in the shown month and applies it to the cells. The month is
     * read back from the month-and-year label, so that label must already show the month to draw,
     * as a month name, a space and a year.
     */
    public final void updateCalendar() {
        // number of day cells in the first week row
        int startIndex;

        // The first visible button among dayButton1 to dayButton6 fixes how many days fit the
        // first row. If the first visible button is n, the row holds 8 - n days. So dayButton3
        // gives 5 days, and no visible button gives 1 day. The hidden buttons before it are the
        // leading blank cells.
        if (dayButton1.getVisibility() == View.VISIBLE) {
            startIndex = 7;

        } else if (dayButton2.getVisibility() == View.VISIBLE) {
            startIndex = 6;

        } else if (dayButton3.getVisibility() == View.VISIBLE) {
            startIndex = 5;

        } else if (dayButton4.getVisibility() == View.VISIBLE) {
            startIndex = 4;

        } else if (dayButton5.getVisibility() == View.VISIBLE) {
            startIndex = 3;

        } else if (dayButton6.getVisibility() == View.VISIBLE) {
            startIndex = 2;

        } else {
            startIndex = 1;

        }


        // One token per day of the month, each followed by the delimiter "split". The tokens are
        // empty, start, middle, end or beg_last. Index 0 is day 1, so a 30-day month gives 30
        // tokens.
        String previousMonthString = "";


        if (getView() != null) {


            // Part 0 of the label is the month name for getMonthIndex and part 1 is the year. A
            // label without a space or with a non-numeric year throws here.
            String[] monthAndYear = UiUtils.splitText((TextView) getView().findViewById(R.id.month_and_year_in_calender_for_good_habits), " ");
            Calendar temp = Calendar.getInstance();
            Calendar currentDate = Calendar.getInstance();
            // No field is read between these three sets, so Calendar resolves them together. A
            // current day of 31 therefore cannot roll a shorter month forward, and temp ends on
            // day 1 of the shown month.
            temp.set(Calendar.MONTH, getMonthIndex(monthAndYear[0]));
            temp.set(Calendar.YEAR, Integer.parseInt(monthAndYear[1]));
            temp.set(Calendar.DAY_OF_MONTH, 1);


            // Future months get empty tokens only. Any status other than "current" is drawn as a
            // past month, through its last day.
            if (!getMonthStatus().equals("future")) {
                // Day 1 is handled apart from the loops because the day before it is the previous
                // month's last day, not a token in this string.
                if (DateUtils.toDayNumber(temp.getTimeInMillis()) < DateUtils.toDayNumber(startDate)) {
                    previousMonthString += "empty" + "split";
                } else {

                    Calendar lastDay = Calendar.getInstance();
                    String[] monthAndYear1 = UiUtils.splitText((TextView) getView().findViewById(R.id.month_and_year_in_calender_for_good_habits), " ");
                    int month = getMonthIndex(monthAndYear1[0]);
                    int year = Integer.parseInt(monthAndYear1[1]);
                    // The month index is stepped back like Calendar.MONTH, where January (0) wraps
                    // to December (11) of the year before.
                    if (month == 0) {
                        month = 11;
                        year = year - 1;
                    } else {
                        month = month - 1;
                    }
                    lastDay.set(Calendar.YEAR, year);
                    lastDay.set(Calendar.MONTH, month);
                    lastDay.set(Calendar.DAY_OF_MONTH, lastDay.getActualMaximum(Calendar.DAY_OF_MONTH));


                    // The run carries into day 1 only if the previous month's last day is both on
                    // or after startDate and completed. startDate.longValue() requires startDate
                    // to be non-null here.
                    boolean isPreviousMonthCompleted = DateUtils.toDayNumber(startDate.longValue()) <= DateUtils.toDayNumber(lastDay.getTimeInMillis()) && isCompletedOn(lastDay.getTimeInMillis());

                    String lastDayState = isPreviousMonthCompleted ? "continue" : "start";
                    // State rule used for every day. After an open run, a completed day is middle
                    // and an uncompleted day is end. Otherwise, a completed day is start and an
                    // uncompleted day is beg_last.
                    if (lastDayState.equals("continue")) {
                        if (isCompletedOn(temp.getTimeInMillis())) {
                            previousMonthString += "middle" + "split";
                        } else {
                            previousMonthString += "end" + "split";
                        }
                    } else {
                        if (isCompletedOn(temp.getTimeInMillis())) {
                            previousMonthString += "start" + "split";
                        } else {
                            previousMonthString += "beg_last" + "split";
                        }
                    }
                }

                if (getMonthStatus().equals("current")) {
                    // Day 1 is already in the string, so the loop starts at 2 and each step can
                    // read the token before it.
                    for (int i = 2; i <= getDaysInMonth(); i++) {
                        temp.set(Calendar.DAY_OF_MONTH, i);
                        // True for every day up to and including today, not only today. Days after
                        // today stay empty.
                        boolean isCurrentDay = currentDate.get(Calendar.DAY_OF_MONTH) >= i;

                        if (isCurrentDay && DateUtils.toDayNumber(temp.getTimeInMillis()) >= DateUtils.toDayNumber(startDate)) {
                            // last two letters of the previous state: "rt" for start, "le" for middle
                            String lastDayState = previousMonthString.substring(previousMonthString.length() - 7, previousMonthString.length() - 5);
                            // The string always ends with a token followed by "split" (5 letters).
                            // So length-7 to length-5 are that token's last two letters: end gives
                            // "nd", beg_last gives "st" and empty gives "ty", and each of these
                            // starts a new run. The shortest tail, "endsplit", is 8 characters, so
                            // the range is always valid. A new token ending in "rt" or "le" would
                            // also count as an open run.
                            if (lastDayState.equals("rt") || lastDayState.equals("le")) {
                                if (isCompletedOn(temp.getTimeInMillis())) {
                                    previousMonthString = previousMonthString.concat("middle") + "split";
                                } else {
                                    previousMonthString = previousMonthString.concat("end") + "split";
                                }
                            } else {
                                if (isCompletedOn(temp.getTimeInMillis())) {
                                    previousMonthString += "start" + "split";
                                } else {
                                    previousMonthString += "beg_last" + "split";
                                }
                            }
                        } else {
                            previousMonthString += "empty" + "split";
                        }
                    }
                } else {
                    // Past months give a state to every day from startDate to the month's end,
                    // with no cut-off at today.
                    for (int i = 2; i <= getDaysInMonth(); i++) {
                        temp.set(Calendar.DAY_OF_MONTH, i);
                        if (DateUtils.toDayNumber(temp.getTimeInMillis()) < DateUtils.toDayNumber(startDate)) {
                            previousMonthString += "empty" + "split";
                        } else {
                            // last two letters of the previous state: "rt" for start, "le" for middle
                            String lastDayState = previousMonthString.substring(previousMonthString.length() - 7, previousMonthString.length() - 5);
                            // Same tail test as in the current-month loop.
                            if (lastDayState.equals("rt") || lastDayState.equals("le")) {
                                if (isCompletedOn(temp.getTimeInMillis())) {
                                    previousMonthString = previousMonthString.concat("middle") + "split";
                                } else {
                                    previousMonthString = previousMonthString.concat("end") + "split";
                                }
                            } else {
                                if (isCompletedOn(temp.getTimeInMillis())) {
                                    previousMonthString += "start" + "split";
                                } else {
                                    previousMonthString += "beg_last" + "split";
                                }
                            }
                        }
                    }
                }
            } else {
                // 31 tokens cover the longest month, so every cell of a future month reads as
                // empty.
                for (int j = 1; j <= 31; j++) {
                    previousMonthString += "empty" + "split";
                }

            }


        }
        // String.split drops the trailing empty string left by the final "split", so there is
        // exactly one entry per token.
        String[] listOfStates = previousMonthString.split("split");

        String firstRow = "";
        String secondRow = "";
        String thirdRow = "";
        String fourthRow = "";
        String fifthRow = "";
        String sixthRow = "";


        // The first row takes indices 0 to startIndex-1, and each later row takes the next 7. For
        // example, startIndex 5 puts days 1-5 in row 1 and days 6-12 in row 2.
        for (int i = 0; i < startIndex; i++) {
            firstRow = firstRow.concat(listOfStates[i]).concat("split");
        }


        // Every month has at least 28 days and startIndex is at most 7. So rows 2 to 4 end at
        // index 27 at the latest and never run past the array.
        for (int i = startIndex; i < startIndex + 7; i++) {
            secondRow = secondRow.concat(listOfStates[i]).concat("split");
        }

        for (int i = startIndex + 7; i < startIndex + 14; i++) {
            thirdRow = thirdRow.concat(listOfStates[i]).concat("split");
        }


        for (int i = startIndex + 14; i < startIndex + 21; i++) {
            fourthRow = fourthRow.concat(listOfStates[i]).concat("split");
        }

        // Only then do the leading blanks (7 - startIndex) plus the days overflow five rows of 7
        // cells. For example, startIndex 1 with 31 days gives 6 + 31 = 37 > 35. The sixth row then
        // holds indices 29 and 30 (days 30 and 31), so it never exceeds 2 cells.
        if (7 - startIndex + getDaysInMonth() > 35) {
            for (int i = startIndex + 21; i < startIndex + 28; i++) {
                fifthRow = fifthRow.concat(listOfStates[i]).concat("split");
            }

            for (int i = startIndex + 28; i < listOfStates.length; i++) {
                sixthRow = sixthRow.concat(listOfStates[i]).concat("split");
            }
        } else {
            // With 35 cells or fewer, the remaining days number 7 at most.
            for (int i = startIndex + 21; i < listOfStates.length; i++) {
                fifthRow = fifthRow.concat(listOfStates[i]).concat("split");
            }
        }


        if (getView() != null) {


            // Cells are numbered row by row: 1-7 are the first row, 8-14 the second, and so on up
            // to 36-37 in the sixth row.
            View under_number_state_1 = getView().findViewById(R.id.calender_under_number_state_1);
            View under_number_state_2 = getView().findViewById(R.id.calender_under_number_state_2);
            View under_number_state_3 = getView().findViewById(R.id.calender_under_number_state_3);
            View under_number_state_4 = getView().findViewById(R.id.calender_under_number_state_4);
            View under_number_state_5 = getView().findViewById(R.id.calender_under_number_state_5);
            View under_number_state_6 = getView().findViewById(R.id.calender_under_number_state_6);
            View under_number_state_7 = getView().findViewById(R.id.calender_under_number_state_7);


            // pad the first week row with empty cells up to seven days
            int amount = 7 - firstRow.split("split").length;
            // For example, startIndex 5 gives 5 tokens. Two empty tokens go in front, and day 1
            // lands in cell 3, matching dayButton3 as the first visible button.
            for (int i = 0; i < amount; i++) {
                firstRow = "empty" .concat( "split").concat(firstRow);
            }

            String[] squaredListWithFirstRow = firstRow.split("split");

            // Only in the first row does empty hide the cell while every other state shows it,
            // because leading blank cells hold no day. A token other than the five leaves the cell
            // as it was.
            if (squaredListWithFirstRow[0].equals("empty")) {
                under_number_state_1.setVisibility(View.INVISIBLE);
            } else if (squaredListWithFirstRow[0].equals("start")) {
                under_number_state_1.setVisibility(View.VISIBLE);


                    under_number_state_1.setBackground(startBackground);

            } else if (squaredListWithFirstRow[0].equals("middle")) {
                under_number_state_1.setVisibility(View.VISIBLE);


                under_number_state_1.setBackground(middleBackground);

            } else if (squaredListWithFirstRow[0].equals("end")) {
                under_number_state_1.setVisibility(View.VISIBLE);


                under_number_state_1.setBackground(endBackground);

            } else if (squaredListWithFirstRow[0].equals("beg_last")) {
                under_number_state_1.setVisibility(View.VISIBLE);


                    under_number_state_1.setBackground(begLastBackground);

            }
            if (squaredListWithFirstRow[1].equals("empty")) {
                under_number_state_2.setVisibility(View.INVISIBLE);
            } else if (squaredListWithFirstRow[1].equals("start")) {
                under_number_state_2.setVisibility(View.VISIBLE);


                    under_number_state_2.setBackground(startBackground);

            } else if (squaredListWithFirstRow[1].equals("middle")) {
                under_number_state_2.setVisibility(View.VISIBLE);


                under_number_state_2.setBackground(middleBackground);

            } else if (squaredListWithFirstRow[1].equals("end")) {
                under_number_state_2.setVisibility(View.VISIBLE);


                under_number_state_2.setBackground(endBackground);

            } else if (squaredListWithFirstRow[1].equals("beg_last")) {
                under_number_state_2.setVisibility(View.VISIBLE);


                    under_number_state_2.setBackground(begLastBackground);

            }

            if (squaredListWithFirstRow[2].equals("empty")) {
                under_number_state_3.setVisibility(View.INVISIBLE);
            } else if (squaredListWithFirstRow[2].equals("start")) {
                under_number_state_3.setVisibility(View.VISIBLE);


                    under_number_state_3.setBackground(startBackground);

            } else if (squaredListWithFirstRow[2].equals("middle")) {
                under_number_state_3.setVisibility(View.VISIBLE);


                under_number_state_3.setBackground(middleBackground);

            } else if (squaredListWithFirstRow[2].equals("end")) {
                under_number_state_3.setVisibility(View.VISIBLE);


                under_number_state_3.setBackground(endBackground);

            } else if (squaredListWithFirstRow[2].equals("beg_last")) {
                under_number_state_3.setVisibility(View.VISIBLE);


                    under_number_state_3.setBackground(begLastBackground);

            }

            if (squaredListWithFirstRow[3].equals("empty")) {
                under_number_state_4.setVisibility(View.INVISIBLE);
            } else if (squaredListWithFirstRow[3].equals("start")) {
                under_number_state_4.setVisibility(View.VISIBLE);


                    under_number_state_4.setBackground(startBackground);

            } else if (squaredListWithFirstRow[3].equals("middle")) {
                under_number_state_4.setVisibility(View.VISIBLE);


                under_number_state_4.setBackground(middleBackground);

            } else if (squaredListWithFirstRow[3].equals("end")) {
                under_number_state_4.setVisibility(View.VISIBLE);


                under_number_state_4.setBackground(endBackground);

            } else if (squaredListWithFirstRow[3].equals("beg_last")) {
                under_number_state_4.setVisibility(View.VISIBLE);


                    under_number_state_4.setBackground(begLastBackground);

            }

            if (squaredListWithFirstRow[4].equals("empty")) {
                under_number_state_5.setVisibility(View.INVISIBLE);
            } else if (squaredListWithFirstRow[4].equals("start")) {
                under_number_state_5.setVisibility(View.VISIBLE);


                    under_number_state_5.setBackground(startBackground);

            } else if (squaredListWithFirstRow[4].equals("middle")) {
                under_number_state_5.setVisibility(View.VISIBLE);


                under_number_state_5.setBackground(middleBackground);

            } else if (squaredListWithFirstRow[4].equals("end")) {
                under_number_state_5.setVisibility(View.VISIBLE);


                under_number_state_5.setBackground(endBackground);

            } else if (squaredListWithFirstRow[4].equals("beg_last")) {
                under_number_state_5.setVisibility(View.VISIBLE);


                    under_number_state_5.setBackground(begLastBackground);

            }

            if (squaredListWithFirstRow[5].equals("empty")) {
                under_number_state_6.setVisibility(View.INVISIBLE);
            } else if (squaredListWithFirstRow[5].equals("start")) {
                under_number_state_6.setVisibility(View.VISIBLE);


                    under_number_state_6.setBackground(startBackground);

            } else if (squaredListWithFirstRow[5].equals("middle")) {
                under_number_state_6.setVisibility(View.VISIBLE);


                under_number_state_6.setBackground(middleBackground);

            } else if (squaredListWithFirstRow[5].equals("end")) {
                under_number_state_6.setVisibility(View.VISIBLE);


                under_number_state_6.setBackground(endBackground);

            } else if (squaredListWithFirstRow[5].equals("beg_last")) {
                under_number_state_6.setVisibility(View.VISIBLE);


                    under_number_state_6.setBackground(begLastBackground);

            }

            if (squaredListWithFirstRow[6].equals("empty")) {
                under_number_state_7.setVisibility(View.INVISIBLE);
            } else if (squaredListWithFirstRow[6].equals("start")) {
                under_number_state_7.setVisibility(View.VISIBLE);





                    under_number_state_7.setBackground(startBackground);

            } else if (squaredListWithFirstRow[6].equals("middle")) {
                under_number_state_7.setVisibility(View.VISIBLE);


                under_number_state_7.setBackground(middleBackground);

            } else if (squaredListWithFirstRow[6].equals("end")) {
                under_number_state_7.setVisibility(View.VISIBLE);


                under_number_state_7.setBackground(endBackground);

            } else if (squaredListWithFirstRow[6].equals("beg_last")) {
                under_number_state_7.setVisibility(View.VISIBLE);


                    under_number_state_7.setBackground(begLastBackground);

            }

        }


        if (getView() != null) {
            View under_number_state_8 = getView().findViewById(R.id.calender_under_number_state_8);
            View under_number_state_9 = getView().findViewById(R.id.calender_under_number_state_9);
            View under_number_state_10 = getView().findViewById(R.id.calender_under_number_state_10);
            View under_number_state_11 = getView().findViewById(R.id.calender_under_number_state_11);
            View under_number_state_12 = getView().findViewById(R.id.calender_under_number_state_12);
            View under_number_state_13 = getView().findViewById(R.id.calender_under_number_state_13);
            View under_number_state_14 = getView().findViewById(R.id.calender_under_number_state_14);

            String[] squaredListWithSecondRow = secondRow.split("split");


            // Rows 2 to 4 always hold 7 tokens, so indices 0-6 exist. Only the background is set
            // here. An empty day leaves the cell's background and visibility as they were.
            if (squaredListWithSecondRow[0].equals("start")) {






                    under_number_state_8.setBackground(startBackground);

            } else if (squaredListWithSecondRow[0].equals("middle")) {


                under_number_state_8.setBackground(middleBackground);

            } else if (squaredListWithSecondRow[0].equals("end")) {


                under_number_state_8.setBackground(endBackground);

            } else if (squaredListWithSecondRow[0].equals("beg_last")) {


                    under_number_state_8.setBackground(begLastBackground);

            }

            if (squaredListWithSecondRow[1].equals("start")) {






                    under_number_state_9.setBackground(startBackground);

            } else if (squaredListWithSecondRow[1].equals("middle")) {


                under_number_state_9.setBackground(middleBackground);

            } else if (squaredListWithSecondRow[1].equals("end")) {


                under_number_state_9.setBackground(endBackground);

            } else if (squaredListWithSecondRow[1].equals("beg_last")) {


                    under_number_state_9.setBackground(begLastBackground);

            }

            if (squaredListWithSecondRow[2].equals("start")) {






                    under_number_state_10.setBackground(startBackground);

            } else if (squaredListWithSecondRow[2].equals("middle")) {


                under_number_state_10.setBackground(middleBackground);

            } else if (squaredListWithSecondRow[2].equals("end")) {


                under_number_state_10.setBackground(endBackground);

            } else if (squaredListWithSecondRow[2].equals("beg_last")) {


                    under_number_state_10.setBackground(begLastBackground);

            }

            if (squaredListWithSecondRow[3].equals("start")) {






                    under_number_state_11.setBackground(startBackground);

            } else if (squaredListWithSecondRow[3].equals("middle")) {


                under_number_state_11.setBackground(middleBackground);

            } else if (squaredListWithSecondRow[3].equals("end")) {


                under_number_state_11.setBackground(endBackground);

            } else if (squaredListWithSecondRow[3].equals("beg_last")) {


                    under_number_state_11.setBackground(begLastBackground);

            }

            if (squaredListWithSecondRow[4].equals("start")) {






                    under_number_state_12.setBackground(startBackground);

            } else if (squaredListWithSecondRow[4].equals("middle")) {


                under_number_state_12.setBackground(middleBackground);

            } else if (squaredListWithSecondRow[4].equals("end")) {


                under_number_state_12.setBackground(endBackground);

            } else if (squaredListWithSecondRow[4].equals("beg_last")) {


                    under_number_state_12.setBackground(begLastBackground);

            }

            if (squaredListWithSecondRow[5].equals("start")) {






                    under_number_state_13.setBackground(startBackground);

            } else if (squaredListWithSecondRow[5].equals("middle")) {


                under_number_state_13.setBackground(middleBackground);

            } else if (squaredListWithSecondRow[5].equals("end")) {


                under_number_state_13.setBackground(endBackground);

            } else if (squaredListWithSecondRow[5].equals("beg_last")) {


                    under_number_state_13.setBackground(begLastBackground);

            }

            if (squaredListWithSecondRow[6].equals("start")) {


                under_number_state_14.setBackground(startBackground);
            } else if (squaredListWithSecondRow[6].equals("middle")) {


                under_number_state_14.setBackground(middleBackground);

            } else if (squaredListWithSecondRow[6].equals("end")) {


                under_number_state_14.setBackground(endBackground);

            } else if (squaredListWithSecondRow[6].equals("beg_last")) {


                    under_number_state_14.setBackground(begLastBackground);

            }


        }


        if (getView() != null) {

            View under_number_state_15 = getView().findViewById(R.id.calender_under_number_state_15);
            View under_number_state_16 = getView().findViewById(R.id.calender_under_number_state_16);
            View under_number_state_17 = getView().findViewById(R.id.calender_under_number_state_17);
            View under_number_state_18 = getView().findViewById(R.id.calender_under_number_state_18);
            View under_number_state_19 = getView().findViewById(R.id.calender_under_number_state_19);
            View under_number_state_20 = getView().findViewById(R.id.calender_under_number_state_20);
            View under_number_state_21 = getView().findViewById(R.id.calender_under_number_state_21);

            String[] squaredListWithThirdRow = thirdRow.split("split");

            // Same per-cell rule as the second row, for cells 15 to 21.
            if (squaredListWithThirdRow[0].equals("start")) {




                    under_number_state_15.setBackground(startBackground);
            } else if (squaredListWithThirdRow[0].equals("middle")) {


                under_number_state_15.setBackground(middleBackground);

            } else if (squaredListWithThirdRow[0].equals("end")) {


                under_number_state_15.setBackground(endBackground);

            } else if (squaredListWithThirdRow[0].equals("beg_last")) {


                    under_number_state_15.setBackground(begLastBackground);

            }

            if (squaredListWithThirdRow[1].equals("start")) {


                    under_number_state_16.setBackground(startBackground);

            } else if (squaredListWithThirdRow[1].equals("middle")) {


                under_number_state_16.setBackground(middleBackground);

            } else if (squaredListWithThirdRow[1].equals("end")) {


                under_number_state_16.setBackground(endBackground);

            } else if (squaredListWithThirdRow[1].equals("beg_last")) {


                    under_number_state_16.setBackground(begLastBackground);

            }

            if (squaredListWithThirdRow[2].equals("start")) {






                    under_number_state_17.setBackground(startBackground);

            } else if (squaredListWithThirdRow[2].equals("middle")) {


                under_number_state_17.setBackground(middleBackground);

            } else if (squaredListWithThirdRow[2].equals("end")) {


                under_number_state_17.setBackground(endBackground);

            } else if (squaredListWithThirdRow[2].equals("beg_last")) {


                    under_number_state_17.setBackground(begLastBackground);

            }

            if (squaredListWithThirdRow[3].equals("start")) {






                    under_number_state_18.setBackground(startBackground);

            } else if (squaredListWithThirdRow[3].equals("middle")) {


                under_number_state_18.setBackground(middleBackground);

            } else if (squaredListWithThirdRow[3].equals("end")) {


                under_number_state_18.setBackground(endBackground);

            } else if (squaredListWithThirdRow[3].equals("beg_last")) {


                    under_number_state_18.setBackground(begLastBackground);

            }

            if (squaredListWithThirdRow[4].equals("start")) {






                    under_number_state_19.setBackground(startBackground);

            } else if (squaredListWithThirdRow[4].equals("middle")) {


                under_number_state_19.setBackground(middleBackground);

            } else if (squaredListWithThirdRow[4].equals("end")) {


                under_number_state_19.setBackground(endBackground);

            } else if (squaredListWithThirdRow[4].equals("beg_last")) {


                    under_number_state_19.setBackground(begLastBackground);

            }

            if (squaredListWithThirdRow[5].equals("start")) {






                    under_number_state_20.setBackground(startBackground);

            } else if (squaredListWithThirdRow[5].equals("middle")) {


                under_number_state_20.setBackground(middleBackground);

            } else if (squaredListWithThirdRow[5].equals("end")) {


                under_number_state_20.setBackground(endBackground);

            } else if (squaredListWithThirdRow[5].equals("beg_last")) {


                    under_number_state_20.setBackground(begLastBackground);

            }

            if (squaredListWithThirdRow[6].equals("start")) {




                    under_number_state_21.setBackground(startBackground);

            } else if (squaredListWithThirdRow[6].equals("middle")) {


                under_number_state_21.setBackground(middleBackground);

            } else if (squaredListWithThirdRow[6].equals("end")) {


                under_number_state_21.setBackground(endBackground);

            } else if (squaredListWithThirdRow[6].equals("beg_last")) {


                    under_number_state_21.setBackground(begLastBackground);
            }


        }


        if (getView() != null) {
            View under_number_state_22 = getView().findViewById(R.id.calender_under_number_state_22);
            View under_number_state_23 = getView().findViewById(R.id.calender_under_number_state_23);
            View under_number_state_24 = getView().findViewById(R.id.calender_under_number_state_24);
            View under_number_state_25 = getView().findViewById(R.id.calender_under_number_state_25);
            View under_number_state_26 = getView().findViewById(R.id.calender_under_number_state_26);
            View under_number_state_27 = getView().findViewById(R.id.calender_under_number_state_27);
            View under_number_state_28 = getView().findViewById(R.id.calender_under_number_state_28);

            String[] squaredListWithFourthRow = fourthRow.split("split");
            // Same per-cell rule as the second row, for cells 22 to 28.
            if (squaredListWithFourthRow[0].equals("start")) {






                    under_number_state_22.setBackground(startBackground);

            } else if (squaredListWithFourthRow[0].equals("middle")) {


                under_number_state_22.setBackground(middleBackground);

            } else if (squaredListWithFourthRow[0].equals("end")) {


                under_number_state_22.setBackground(endBackground);

            } else if (squaredListWithFourthRow[0].equals("beg_last")) {


                    under_number_state_22.setBackground(begLastBackground);

            }

            if (squaredListWithFourthRow[1].equals("start")) {






                    under_number_state_23.setBackground(startBackground);

            } else if (squaredListWithFourthRow[1].equals("middle")) {


                under_number_state_23.setBackground(middleBackground);

            } else if (squaredListWithFourthRow[1].equals("end")) {


                under_number_state_23.setBackground(endBackground);

            } else if (squaredListWithFourthRow[1].equals("beg_last")) {


                    under_number_state_23.setBackground(begLastBackground);

            }

            if (squaredListWithFourthRow[2].equals("start")) {






                    under_number_state_24.setBackground(startBackground);

            } else if (squaredListWithFourthRow[2].equals("middle")) {


                under_number_state_24.setBackground(middleBackground);

            } else if (squaredListWithFourthRow[2].equals("end")) {


                under_number_state_24.setBackground(endBackground);

            } else if (squaredListWithFourthRow[2].equals("beg_last")) {


                    under_number_state_24.setBackground(begLastBackground);

            }

            if (squaredListWithFourthRow[3].equals("start")) {






                    under_number_state_25.setBackground(startBackground);

            } else if (squaredListWithFourthRow[3].equals("middle")) {


                under_number_state_25.setBackground(middleBackground);

            } else if (squaredListWithFourthRow[3].equals("end")) {


                under_number_state_25.setBackground(endBackground);

            } else if (squaredListWithFourthRow[3].equals("beg_last")) {


                    under_number_state_25.setBackground(begLastBackground);

            }

            if (squaredListWithFourthRow[4].equals("start")) {






                    under_number_state_26.setBackground(startBackground);

            } else if (squaredListWithFourthRow[4].equals("middle")) {


                under_number_state_26.setBackground(middleBackground);

            } else if (squaredListWithFourthRow[4].equals("end")) {


                under_number_state_26.setBackground(endBackground);

            } else if (squaredListWithFourthRow[4].equals("beg_last")) {


                    under_number_state_26.setBackground(begLastBackground);

            }

            if (squaredListWithFourthRow[5].equals("start")) {






                    under_number_state_27.setBackground(startBackground);

            } else if (squaredListWithFourthRow[5].equals("middle")) {


                under_number_state_27.setBackground(middleBackground);

            } else if (squaredListWithFourthRow[5].equals("end")) {


                under_number_state_27.setBackground(endBackground);

            } else if (squaredListWithFourthRow[5].equals("beg_last")) {


                    under_number_state_27.setBackground(begLastBackground);

            }

            if (squaredListWithFourthRow[6].equals("start")) {






                    under_number_state_28.setBackground(startBackground);

            } else if (squaredListWithFourthRow[6].equals("middle")) {


                under_number_state_28.setBackground(middleBackground);

            } else if (squaredListWithFourthRow[6].equals("end")) {


                under_number_state_28.setBackground(endBackground);

            } else if (squaredListWithFourthRow[6].equals("beg_last")) {


                    under_number_state_28.setBackground(begLastBackground);

            }

        }
        // The fifth row is passed on as a "split"-delimited token string. Cells 29 to 35 are not
        // set in this method.
        applyDayStates( fifthRow);


        if (getView() != null) {
            View under_number_state_36 = getView().findViewById(R.id.calender_under_number_state_36);
            View under_number_state_37 = getView().findViewById(R.id.calender_under_number_state_37);
            String[] squaredListWithSixthRow = sixthRow.split("split");

            // The sixth row has 0 to 2 tokens. For an empty row, split returns a single empty
            // string that matches no state, so cell 36 is left unchanged.
            if(squaredListWithSixthRow.length>0) {
                if (squaredListWithSixthRow[0].equals("start")) {




                        under_number_state_36.setBackground(startBackground);
                } else if (squaredListWithSixthRow[0].equals("middle")) {


                    under_number_state_36.setBackground(middleBackground);

                } else if (squaredListWithSixthRow[0].equals("end")) {


                    under_number_state_36.setBackground(endBackground);

                } else if (squaredListWithSixthRow[0].equals("beg_last")) {


                        under_number_state_36.setBackground(begLastBackground);

                }
            }

            if(squaredListWithSixthRow.length>1) {
                if (squaredListWithSixthRow[1].equals("start")) {





                        under_number_state_37.setBackground(startBackground);
                } else if (squaredListWithSixthRow[1].equals("middle")) {


                    under_number_state_37.setBackground(middleBackground);

                } else if (squaredListWithSixthRow[1].equals("end")) {


                    under_number_state_37.setBackground(endBackground);

                } else if (squaredListWithSixthRow[1].equals("beg_last")) {


                        under_number_state_37.setBackground(begLastBackground);

                }
            }

        }
    }


/**
 * Calendar screen for one habit. It marks done days, switches the answer controls by year and
 * habit type, and loads the habit's dates or counts.
 */

    public final void showMarkedDays() {
        if (getView() != null) {
            // Day n reads state id n + (n - 1) / 6, so ids 7, 14, 21, 28 and 35 are never read;
            // for example, day 13 reads state_15 and day 31 reads state_36. Every id listed here
            // must exist in the layout, or the checks below throw a NullPointerException.
            View b1 = getView().findViewById(R.id.calender_under_number_state_1),
                    b2 = getView().findViewById(R.id.calender_under_number_state_2),
                    b3 = getView().findViewById(R.id.calender_under_number_state_3),
                    b4 = getView().findViewById(R.id.calender_under_number_state_4),
                    b5 = getView().findViewById(R.id.calender_under_number_state_5),
                    b6 = getView().findViewById(R.id.calender_under_number_state_6),
                    b_7 = getView().findViewById(R.id.calender_under_number_state_8),
                    b_8 = getView().findViewById(R.id.calender_under_number_state_9),
                    b_9 = getView().findViewById(R.id.calender_under_number_state_10),
                    b_10 = getView().findViewById(R.id.calender_under_number_state_11),
                    b_11 = getView().findViewById(R.id.calender_under_number_state_12),
                    b_12 = getView().findViewById(R.id.calender_under_number_state_13),
                    b_13 = getView().findViewById(R.id.calender_under_number_state_15),
                    b_14 = getView().findViewById(R.id.calender_under_number_state_16),
                    b_15 = getView().findViewById(R.id.calender_under_number_state_17),
                    b_16 = getView().findViewById(R.id.calender_under_number_state_18),
                    b_17 = getView().findViewById(R.id.calender_under_number_state_19),
                    b_18 = getView().findViewById(R.id.calender_under_number_state_20),
                    b_19 = getView().findViewById(R.id.calender_under_number_state_22),
                    b_20 = getView().findViewById(R.id.calender_under_number_state_23),
                    b_21 = getView().findViewById(R.id.calender_under_number_state_24),
                    b_22 = getView().findViewById(R.id.calender_under_number_state_25),
                    b_23 = getView().findViewById(R.id.calender_under_number_state_26),
                    b_24 = getView().findViewById(R.id.calender_under_number_state_27),
                    b_25 = getView().findViewById(R.id.calender_under_number_state_29),
                    b_26 = getView().findViewById(R.id.calender_under_number_state_30),
                    b_27 = getView().findViewById(R.id.calender_under_number_state_31),
                    b_28 = getView().findViewById(R.id.calender_under_number_state_32),
                    b_29 = getView().findViewById(R.id.calender_under_number_state_33),
                    b_30 = getView().findViewById(R.id.calender_under_number_state_34),
                    b_31 = getView().findViewById(R.id.calender_under_number_state_36),

                    b8_1 = getView().findViewById(R.id.middle_calender_1),
                    b8_2 = getView().findViewById(R.id.middle_calender_2),
                    b8_3 = getView().findViewById(R.id.middle_calender_3),
                    b8_4 = getView().findViewById(R.id.middle_calender_4),
                    b8_5 = getView().findViewById(R.id.middle_calender_5),
                    b8_6 = getView().findViewById(R.id.middle_calender_6),
                    b8_7 = getView().findViewById(R.id.middle_calender_7),
                    b8_8 = getView().findViewById(R.id.middle_calender_8),
                    b8_9 = getView().findViewById(R.id.middle_calender_9),
                    b8_10 = getView().findViewById(R.id.middle_calender_10),
                    b8_11 = getView().findViewById(R.id.middle_calender_11),
                    b8_12 = getView().findViewById(R.id.middle_calender_12),
                    b8_13 = getView().findViewById(R.id.middle_calender_13),
                    b8_14 = getView().findViewById(R.id.middle_calender_14),
                    b8_15 = getView().findViewById(R.id.middle_calender_15),
                    b8_16 = getView().findViewById(R.id.middle_calender_16),
                    b8_17 = getView().findViewById(R.id.middle_calender_17),
                    b8_18 = getView().findViewById(R.id.middle_calender_18),
                    b8_19 = getView().findViewById(R.id.middle_calender_19),
                    b8_20 = getView().findViewById(R.id.middle_calender_20),
                    b8_21 = getView().findViewById(R.id.middle_calender_21),
                    b8_22 = getView().findViewById(R.id.middle_calender_22),
                    b8_23 = getView().findViewById(R.id.middle_calender_23),
                    b8_24 = getView().findViewById(R.id.middle_calender_24),
                    b8_25 = getView().findViewById(R.id.middle_calender_25),
                    b8_26 = getView().findViewById(R.id.middle_calender_26),
                    b8_27 = getView().findViewById(R.id.middle_calender_27),
                    b8_28 = getView().findViewById(R.id.middle_calender_28),
                    b8_29 = getView().findViewById(R.id.middle_calender_29),
                    b8_30 = getView().findViewById(R.id.middle_calender_30),
                    b8_31 = getView().findViewById(R.id.middle_calender_31);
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
        if (getView() != null) {
            // The year label must hold a plain integer, or parseInt throws NumberFormatException.
            // The comparison uses the current year in the device's default time zone.
            int year = Integer.parseInt(((TextView) getView().findViewById(R.id.text_saying_which_year_to_show_in_a_good_habits_year)).getText().toString());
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
        if (getView() != null && getContext() != null) {
            View yesButton = getView().findViewById(R.id.button_saying_yes_under_calender_in_good_habits),
                    noButton = getView().findViewById(R.id.button_saying_no_under_calender_in_good_habits),
                    shareButton = getView().findViewById(R.id.button_too_share_calender_in_good_habits),
                    relapseText = getView().findViewById(R.id.text_asking_did_you_relapse_in_share),
                    statsButton = getView().findViewById(R.id.calender_in_stats),
                    amountEditText = getView().findViewById(R.id.how_many_times_did_you_do_this_habit_edit_text),
                    leftSide = getView().findViewById(R.id.negative_view_beside_amount_in_view_habit),
                    rightSide = getView().findViewById(R.id.positive_view_beside_amount_in_view_habit),
                    leftButton = getView().findViewById(R.id.negative_button_beside_amount_in_view_habit),
                    rightButton = getView().findViewById(R.id.positive_button_beside_amount_in_view_habit);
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
                ConstraintLayout layoutContinaingTheCalender = getView().findViewById(R.id.layout_containting_the_calender);
                ConstraintSet con = ViewUtils.constraintSetOf(layoutContinaingTheCalender);
                con.clear(shareButton.getId(), ConstraintSet.TOP);
                int chartUnderCalender = 7;
                // The share button sits chartHeight() + 7 dp below the top of the stats view. If
                // chartHeight() returns 200, the offset is 207 dp, which is truncated to whole
                // pixels by the int cast. This runs for every habit type, timer included.
                con.connect(shareButton.getId(), ConstraintSet.TOP, statsButton.getId(), ConstraintSet.TOP, (int) dpToPixels(chartHeight() + chartUnderCalender, getContext()));
                con.applyTo(layoutContinaingTheCalender);
            } else {
                if (settingValue(6).equals("bad")) {
                    yesButton.setVisibility(View.VISIBLE);
                    noButton.setVisibility(View.VISIBLE);
                    ConstraintLayout layoutContinaingTheCalender = getView().findViewById(R.id.layout_containting_the_calender);
                    ConstraintSet con = ViewUtils.constraintSetOf(layoutContinaingTheCalender);
                    int distanceFromChart = 28, shareButtonDown = 15;
                    // The relapse text is placed chartHeight() + 28 dp from the top of the
                    // calendar layout. The share button is placed 15 dp under the no button, or
                    // under the amount field in the amount branch.
                    con.connect(relapseText.getId(), ConstraintSet.TOP, layoutContinaingTheCalender.getId(), ConstraintSet.TOP, (int) dpToPixels(chartHeight() + distanceFromChart, getContext()));
                    con.connect(shareButton.getId(), ConstraintSet.TOP, noButton.getId(), ConstraintSet.BOTTOM, (int) dpToPixels(shareButtonDown, getContext()));
                    con.applyTo(layoutContinaingTheCalender);
                } else {
                    if (settingValue(7).equals("yes/no")) {
                        yesButton.setVisibility(View.VISIBLE);
                        noButton.setVisibility(View.VISIBLE);
                        ConstraintLayout layoutContinaingTheCalender = getView().findViewById(R.id.layout_containting_the_calender);
                        ConstraintSet con = ViewUtils.constraintSetOf(layoutContinaingTheCalender);
                        int dpFromChart = 28, shareButtonDown = 15;
                        con.connect(relapseText.getId(), ConstraintSet.TOP, layoutContinaingTheCalender.getId(), ConstraintSet.TOP, (int) dpToPixels(dpFromChart + chartHeight(), getContext()));
                        con.connect(shareButton.getId(), ConstraintSet.TOP, noButton.getId(), ConstraintSet.BOTTOM, (int) dpToPixels(shareButtonDown, getContext()));
                        con.applyTo(layoutContinaingTheCalender);
                    } else if (settingValue(7).equals("amount")) {
                        amountEditText.setVisibility(View.VISIBLE);
                        leftSide.setVisibility(View.VISIBLE);
                        rightSide.setVisibility(View.VISIBLE);
                        leftButton.setVisibility(View.VISIBLE);
                        rightButton.setVisibility(View.VISIBLE);
                        ConstraintLayout layoutContinaingTheCalender = getView().findViewById(R.id.layout_containting_the_calender);
                        ConstraintSet con = ViewUtils.constraintSetOf(layoutContinaingTheCalender);
                        int dpFromChart = 28, shareButtonDown = 15;
                        con.connect(relapseText.getId(), ConstraintSet.TOP, layoutContinaingTheCalender.getId(), ConstraintSet.TOP, (int) dpToPixels(dpFromChart + chartHeight(), getContext()));
                        con.connect(shareButton.getId(), ConstraintSet.TOP, amountEditText.getId(), ConstraintSet.BOTTOM, (int) dpToPixels(shareButtonDown, getContext()));
                        con.applyTo(layoutContinaingTheCalender);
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
    public LineChart mChart;
    public ArrayList<Integer> chartValues;
    public ArrayList<Integer> chartColors;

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
        List<HabitData> habits = Room_database_habits.getInstance(getContext()).getHabitDao().getItems();
        // position must be a valid index into the full habit list, or get throws
        // IndexOutOfBoundsException.
        HabitData habit = habits.get(position);
        // Both collections are replaced on every call, so data from an earlier load is dropped. A
        // setting 6 value other than "bad" or "good" leaves both empty.
        completedDates = new ArrayList<>();
        countsByDate = new HashMap<>();
        if (settingValue(6).equals("bad")) {
            if (habit.checkedIds != null && !habit.checkedIds.isEmpty()) completedDates.addAll(getDoneDatesList());
        } else if (settingValue(6).equals("good")) {
            if (settingValue(7).equals("yes/no")) {
                if (habit.checkedIds != null && !habit.checkedIds.isEmpty()) completedDates.addAll(getDoneDatesList());
            } else if (settingValue(7).equals("amount")) {
                // Unlike the date branches, this one does not check habit.checkedIds first.
                countsByDate.putAll(getAmountMap());
            } else if (settingValue(7).equals("timer")) {
                // timer habits load no data here
            }
        }
    }

/**
 * Calendar screen for one habit, the one at index position in the list the habit DAO returns from
 * getAll().
 */

    // Counts the kept days per weekday, joined from Monday to Sunday with "split".
    public final String weekdayCounts(){

        // When getView() is null the result is an empty string, not seven zero fields, so callers must
        // handle both shapes.
        if(getView() != null) {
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
                    long regularDate = UiUtils.parseTimestampForDay(this, 2);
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
                        days = UiUtils.computeTimeSlot(TimeUnit.DAYS, 1, days, 1000 * 60 * 60 * 24, days);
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
                    long regularDate = UiUtils.parseTimestampForDay(this, 2);
                    long current = app.ui.DateUtils.startOfDay(System.currentTimeMillis());
                    long days = current - app.ui.DateUtils.startOfDay(regularDate);
                    days = days + 1000 * 60 * 60 * 24;
                    Calendar datefordays = Calendar.getInstance();

                    if (days % (1000 * 60 * 60 * 24) != 0) {
                        days = UiUtils.computeTimeSlot(TimeUnit.DAYS, 1, days, 1000 * 60 * 60 * 24, days);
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
                    long regularDate = UiUtils.parseTimestampForDay(this, 2);
                    long current = app.ui.DateUtils.startOfDay(System.currentTimeMillis());
                    long days = current - app.ui.DateUtils.startOfDay(regularDate);
                    days = days + 1000 * 60 * 60 * 24;

                    if (days % (1000 * 60 * 60 * 24) != 0) {
                        days = UiUtils.computeTimeSlot(TimeUnit.DAYS, 1, days, 1000 * 60 * 60 * 24, days);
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
                    long regularDate = UiUtils.parseTimestampForDay(this, 2);
                    long current = app.ui.DateUtils.startOfDay(System.currentTimeMillis());
                    long days = current - app.ui.DateUtils.startOfDay(regularDate);
                    days = days + 1000 * 60 * 60 * 24;
                    Calendar datefordays = Calendar.getInstance();

                    if (days % (1000 * 60 * 60 * 24) != 0) {
                        days = UiUtils.computeTimeSlot(TimeUnit.DAYS, 1, days, 1000 * 60 * 60 * 24, days);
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
                    long regularDate = UiUtils.parseTimestampForDay(this, 2);
                    long current = app.ui.DateUtils.startOfDay(System.currentTimeMillis());
                    long days = current - app.ui.DateUtils.startOfDay(regularDate);
                    days = days + 1000 * 60 * 60 * 24;
                    Calendar datefordays = Calendar.getInstance();

                    if (days % (1000 * 60 * 60 * 24) != 0) {
                        days = UiUtils.computeTimeSlot(TimeUnit.DAYS, 1, days, 1000 * 60 * 60 * 24, days);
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
                    long regularDate = UiUtils.parseTimestampForDay(this, 2);
                    long current = app.ui.DateUtils.startOfDay(System.currentTimeMillis());
                    long days = current - app.ui.DateUtils.startOfDay(regularDate);
                    days = days + 1000 * 60 * 60 * 24;

                    if (days % (1000 * 60 * 60 * 24) != 0) {
                        days = UiUtils.computeTimeSlot(TimeUnit.DAYS, 1, days, 1000 * 60 * 60 * 24, days);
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
        HabitData my_habit = Room_database_habits.getInstance(getContext()).getHabitDao().getItems().get(position);
        if (ind == 1) {
            return my_habit.name;
        } else if (ind == 2) {
            return String.valueOf(my_habit.time);
        } else if (ind == 3) {
            return String.valueOf(my_habit.goal);
        } else if (ind == 4) {
            return my_habit.color;
        } else if (ind == 5) {
            return String.valueOf(my_habit.id);
        } else if (ind == 6) {
            return String.valueOf(my_habit.badOrGood);
        } else if (ind == 7) {
            return String.valueOf(my_habit.typeOfHabit);
        } else if (ind == 8) {
            return String.valueOf(my_habit.habitsFreq);
        } else if (ind == 9) {
            return String.valueOf(my_habit.extraTypeInfo);
        } else if (ind == 10) {
            return my_habit.habitsFreqExtra;
        }
        // Any index outside 1 to 10 gives an empty string, so equals() checks on it match none of
        // the known values.
        return "";
    }

    /**
     * Chart height grows with how far the calendar grid is filled. A non-empty dayButton36 gives
     * 320 whatever dayButton29 holds, a non-empty dayButton29 alone gives 280, and both empty give
     * 240.
     */
    public final int chartHeight() {
        if (ViewUtils.textEquals(dayButton36, "")) {
            if (ViewUtils.textEquals(dayButton29, "")) {
                return 240;
            } else {
                return 280;
            }
        } else {
            return 320;
        }
    }


/**
 * The habit detail screen: a month grid of day buttons, a year view with forward and back arrows,
 * progress toward the day goal, and a bar chart of completions per weekday. Every update method
 * reads its views from getView() and does nothing while getView() is null.
 */
    /**
     * Used for the "beg_last" token in applyDayStates.
     */
    public Drawable beg_lastBackground;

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
            CalendarFragment oldFrag = (CalendarFragment) getActivity().getSupportFragmentManager()
                .findFragmentByTag(
                    "view home");
            // If no fragment carries the "view home" tag, the edit fragment built above is never
            // added and the click changes nothing.
            if (oldFrag != null) {
                androidx.fragment.app.FragmentManager fragmentManager
                    = getActivity().getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction fragmentTransaction
                    = fragmentManager.beginTransaction();
                fragmentTransaction.hide(oldFrag);

                // Hide this fragment and add the edit fragment into the same container
                fragmentTransaction.add
                    (R.id.fragment_container, somethingFragment,
                        "edit bad habit");

                fragmentTransaction.show(somethingFragment);
                fragmentTransaction.commit();
            }

            return true;
        } else if (item.getItemId()
            == R.id.item_number_two_for_menu_delete_good_habits) {

            if (getContext() != null) {
                androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(getContext());
                // Setting Dialog Title
                alertDialog.setTitle("Delete habit");
                // Setting Dialog Message
                alertDialog.setMessage("Are you sure you want to permanently delete this habit?");

                // OK is wired to a DeleteHabitListener built with this fragment. Cancel gets no
                // listener.
                DeleteHabitListener listener = new DeleteHabitListener(this);

                // OK button deletes the habit
                alertDialog.setPositiveButton(android.R.string.ok, listener);
                // Cancel button just closes the dialog
                alertDialog.setNegativeButton(android.R.string.cancel, null);
                // Showing Alert Message
                alertDialog.create().show();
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
        if (getView() != null) {
            Button shadowBackForFullYear
                = getView().findViewById(R.id.button_shadow_for_the_back_for_good_habits_for_the_full_year_view);

            Button shadowButtonFrontForFullYear
                = (Button) getView().findViewById
                (R.id.button_shadow_for_the_front_for_good_habits_for_the_full_year_view);

            View forwardFullYear = getView().findViewById(R.id
                .forward_button_over_for_good_habits_for_the_full_year_view);

            View backwardFullYear = getView().findViewById(R.id
                .backward_button_over_for_good_habits_for_the_full_year_view);

            TextView year = getView().findViewById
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

        if (getView() != null) {
            TextView monthAndYearBeingViewed
                = getView().findViewById
                (R.id.month_and_year_in_calender_for_good_habits);

            String[] placeHolderSplitListString
                = UiUtils.splitText(monthAndYearBeingViewed, " ");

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
        if (getView() != null) {

            // Apply the start, end, and middle background onto the days
            View dayButtonShadow1 = getView().findViewById
                (R.id.calender_under_number_state_29);
            View dayButtonShadow2 = getView().findViewById
                (R.id.calender_under_number_state_30);
            View dayButtonShadow3 = getView().findViewById
                (R.id.calender_under_number_state_31);
            View dayButtonShadow4 = getView().findViewById
                (R.id.calender_under_number_state_32);
            View dayButtonShadow5 = getView().findViewById
                (R.id.calender_under_number_state_33);
            View dayButtonShadow6 = getView().findViewById
                (R.id.calender_under_number_state_34);
            View dayButtonShadow7 = getView().findViewById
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
        if (getView() != null) {
            TextView yearBeingViewedText = getView().findViewById
                (R.id.text_saying_which_year_to_show_in_a_good_habits_year);

            View feb29Circle
                = getView().findViewById(R.id.good_habits_layout_circle_feb29);

            View backwardFullYear = getView().findViewById(R.id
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
        if (getView() != null) {
            TextView progressText
                = getView().findViewById
                (R.id.text_saying_the_progress_in_good_habits);

            TextView progressInPercentText
                = getView().findViewById
                (R.id.text_saying_the_real_progress_in_good_habits);

            ProgressBar progressBar = getView().findViewById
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
        if (getView() != null) {
            TextView title = getView().findViewById
                (R.id.title_saying_the_habit_name_in_year_for_good_habits);

            TextView year = getView().findViewById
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
        if (getView() != null) {
            BarChart chart = getView().findViewById
                (R.id.cahrt_in_good_habits_about_how_many_times_for_each_days_of_week);

            final TextView emptyMessageTextView = getView().findViewById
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
                xAxis.setValueFormatter(new IndexAxisValueFormatter
                    (daysOfWeekArray));

                final IntegerAxisFormatter formatter
                    = new IntegerAxisFormatter(dataMax);

                final BarDataSet set1 = new BarDataSet(entries, "");
                set1.setColors(tintColor);
                set1.setValueTextColor(Color.WHITE);
                set1.setValueTextSize(12f);
                set1.setValueTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                final BarData data = new BarData(set1);
                data.setValueFormatter(formatter);
                data.setBarWidth(0.9f);

                chart.setData(data);
                chart.invalidate();

                // Disable zooming
                chart.setScaleEnabled(false);

                Legend legend = chart.getLegend();
                legend.setEnabled(false);

                chart.setFitBars(true);
                // no description text
                Description description = new Description();
                description.setText("");
                chart.setDescription(description);

                XAxis xAxis2 = chart.getXAxis();
                xAxis2.setPosition(XAxis.XAxisPosition.BOTTOM);

                data.notifyDataChanged();
                data.setBarWidth(0.7f);

                chart.getAxisLeft().setAxisMinimum(0f);
                chart.getAxisRight().setAxisMinimum(0f);

                xAxis.setDrawGridLines(false);

                chart.getAxisLeft().setDrawAxisLine(false);
                chart.getAxisRight().setDrawAxisLine(false);

                chart.getAxisLeft().setDrawLabels(false);
                chart.getAxisRight().setDrawLabels(false);

                chart.setDrawValueAboveBar(false);
            }


        }
    }


    public final void renderStreakChart() {
        if (getView() != null) {
            final Button button = (Button) getView().findViewById(R.id.this_streak_chart_is_only_available_for_pro_users_pie_chart_view_home);
            final TextView textView = (TextView) getView().findViewById(R.id.text_saying_thet_there_is_not_enough_data_to_draw_various_streaks);
            chart = (LineChart) getView().findViewById(R.id.cahrt_showing_various_chart_length_for_different_streaks);
            PremiumGate proChecker = new PremiumGate(getContext());
            if (proChecker.isPremium()) {
                button.setVisibility(4);
                ArrayList<Entry> arrayList = new ArrayList<>();
                String string = "";
                // The values are joined with a "split" separator and split again. String.split
                // drops trailing empty strings, so the last separator adds no element. An empty
                // list yields a single "" entry.
                for (int i = 0; i < completedDays.size(); i++) {
                    string = string.concat(String.valueOf(completedDays.get(i))).concat("split");
                }
                String[] childStringArray = string.split("split");
                // With fewer than two streaks (0 or 1 entries), the chart is hidden and the "not
                // enough data" text is shown instead. For example, [5] splits to ["5"], length 1.
                if (childStringArray.length <= 1) {
                    textView.setVisibility(0);
                    chart.setVisibility(4);
                    return;
                }
                textView.setVisibility(8);
                chart.setVisibility(0);
                for (int i = 0; i < childStringArray.length; i++) {
                    // Skips the lone "" entry that an empty list produces. Every other entry came
                    // from String.valueOf(int), so parseInt accepts it.
                    if (!childStringArray[i].equals("")) {
                        // The x position is 1-based in list order: the first streak sits at x = 1.
                        arrayList.add(new Entry((i + 1), Integer.parseInt(childStringArray[i])));
                    }
                }
                chart.setPadding(0, 0, 10, 0);
                chart.getXAxis().setDrawGridLines(false);
                chart.getAxisLeft().setDrawGridLines(true);
                chart.getAxisRight().setDrawGridLines(false);
                XAxis xAxis = chart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setLabelCount(arrayList.size(), false);
                xAxis.setGranularity(1f);
                xAxis.setGranularityEnabled(true);
                chart.getDescription().setText("Each streak length in days");
                chart.setScaleEnabled(false);
                chart.getLegend().setEnabled(false);
                chart.getAxisRight().setEnabled(false);
                chart.getAxisLeft().setAxisMinimum(0.0F);
                chart.getAxisLeft().setDrawAxisLine(false);
                chart.getAxisLeft().setGranularity(1f);
                chart.getAxisLeft().setGranularityEnabled(true);
                LineDataSet lineDataSet = new LineDataSet(arrayList, "");
                lineDataSet.setColor(tintColor);
                ArrayList<ILineDataSet> arrayList2 = new ArrayList<>();
                arrayList2.add(lineDataSet);
                LineData lineData = new LineData(arrayList2);
                chart.setData(lineData);
                ((LineData) chart.getData()).notifyDataChanged();
                lineDataSet.setLineWidth(3.0F);
                lineDataSet.setCircleRadius(6.0F);
                lineDataSet.setCircleHoleRadius(3.0F);
                lineDataSet.setCircleHoleColor(tintColor);
                lineDataSet.setCircleColor(-1);
                lineDataSet.setDrawValues(false);
                chart.invalidate();
                // Called after setData, since the visible range is measured against the data
                // already on the chart. At most 9 points show at once.
                chart.setVisibleXRangeMaximum(9.0F);
                chart.moveViewToX(arrayList.size());
            } else {
                // Non-pro users see a sample chart of random data behind the upgrade button.
                button.setVisibility(0);
                button.setBackgroundTintList(ColorStateList.valueOf(tintColor));
                ArrayList<Entry> arrayList = new ArrayList<>();
                textView.setVisibility(8);
                chart.setVisibility(0);
                Random random = new Random();
                // The sample has 0 to 49 points with values 0 to 14, so it may come out empty.
                int nextInt = random.nextInt(50);
                for (int i = 0; i < nextInt; i++) {
                    arrayList.add(new Entry((i + 1), random.nextInt(15)));
                }
                chart.setPadding(0, 0, 10, 0);
                chart.getXAxis().setDrawGridLines(false);
                chart.getAxisLeft().setDrawGridLines(true);
                chart.getAxisRight().setDrawGridLines(false);
                XAxis xAxis = chart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setLabelCount(arrayList.size(), false);
                xAxis.setGranularity(1f);
                xAxis.setGranularityEnabled(true);
                chart.getDescription().setText("Each streak length in days");
                chart.setScaleEnabled(false);
                chart.getLegend().setEnabled(false);
                chart.getAxisRight().setEnabled(false);
                chart.getAxisLeft().setAxisMinimum(0.0F);
                chart.getAxisLeft().setDrawAxisLine(false);
                chart.getAxisLeft().setGranularity(1f);
                chart.getAxisLeft().setGranularityEnabled(true);
                LineDataSet lineDataSet = new LineDataSet(arrayList, "");
                lineDataSet.setColor(tintColor);
                ArrayList<ILineDataSet> arrayList2 = new ArrayList<>();
                arrayList2.add(lineDataSet);
                LineData lineData = new LineData(arrayList2);
                chart.setData(lineData);
                ((LineData) chart.getData()).notifyDataChanged();
                lineDataSet.setLineWidth(3.0F);
                lineDataSet.setCircleRadius(6.0F);
                lineDataSet.setCircleHoleRadius(3.0F);
                lineDataSet.setCircleHoleColor(tintColor);
                lineDataSet.setCircleColor(-1);
                lineDataSet.setDrawValues(false);
                chart.invalidate();
                chart.setVisibleXRangeMaximum(9.0F);
                chart.moveViewToX(arrayList.size());
            }
        }
    }

    /**
     * Each keystroke stores the typed count for the selected day and redraws every dependent view.
     */
    public final void bindEditTextWatcher() {
        if (getView() != null) {
            final EditText editText = (EditText) getView().findViewById(R.id.how_many_times_did_you_do_this_habit_edit_text);
            final TextView textView = (TextView) getView().findViewById(R.id.month_and_year_in_calender_for_good_habits);
            editText.addTextChangedListener(new TextWatcher() {

                public final void afterTextChanged(Editable editable) {
                }

                public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    int timesDone;
                    // Empty input counts as zero times done rather than being parsed.
                    if (UiUtils.textEquals(editText, "")) {
                        timesDone = 0;
                    } else {
                        timesDone = util.InputParser.readInt(editText);
                    }
                    // dateKey must start with the day of month before the first "_".
                    String[] dateParts = dateKey.split("_");
                    // The header text must read "<month name> <year>", separated by a single
                    // space.
                    String[] monthYear = UiUtils.splitText(textView, " ");
                    int day = Integer.parseInt(dateParts[0]);
                    // Calendar.set expects a 0-based month, so this index must be 0 for the first
                    // month.
                    int monthIndex = getMonthIndex(monthYear[0]);
                    int year = Integer.parseInt(monthYear[1]);
                    Calendar instance = Calendar.getInstance();
                    // set(year, month, day) keeps the current time of day, so the saved millis
                    // carry the present hour and minute.
                    instance.set(year, monthIndex, day);
                    saveHabitValue(CalendarFragment.this, timesDone, instance.getTimeInMillis());
                    // The value is saved before reloading, so the refresh calls below work from
                    // the updated data.
                    loadHabitData();
                    updateDayColors();
                    updateWeekChart();
                    updateStatistics();
                    clearDayBackgrounds(CalendarFragment.this);
                    updateCalendar();
                    hideDayViews();
                    showMarkedDays();
                    showStreakMessage();
                    showAverage();
                    showBest();
                    showCurrent();
                    updateProgress();
                    updateChart();
                    renderStreakChart();
                    updateFeb29Visibility();
                    fillYearGrid();
                    refreshHabitViews();
                    chart.notifyDataSetChanged();
                }
            });
        }
    }

/**
 * Fragment holding a grid of 37 day buttons; the selected date is marked by restyling the button
 * whose text shows that day.
 */

    /**
     * Takes a cell position, not a day of month. It only applies the highlight style and never
     * resets other buttons, so an earlier highlight stays unless cleared elsewhere.
     */
    public final void highlightDayButton(int day){
        if (day==1) {
            dayButton1.setTextColor(Color.WHITE);
            dayButton1.setBackgroundResource(R.drawable.round_button_colored_fav);
        } else if (day==2) {
            dayButton2.setTextColor(Color.WHITE);
            dayButton2.setBackgroundResource(R.drawable.round_button_colored_fav);
        } else if (day==3) {
            dayButton3.setTextColor(Color.WHITE);
            dayButton3.setBackgroundResource(R.drawable.round_button_colored_fav);
        } else if (day==4) {
            dayButton4.setTextColor(Color.WHITE);
            dayButton4.setBackgroundResource(R.drawable.round_button_colored_fav);
        } else if (day==5) {
            dayButton5.setTextColor(Color.WHITE);
            dayButton5.setBackgroundResource(R.drawable.round_button_colored_fav);
        } else if (day==6) {
            dayButton6.setTextColor(Color.WHITE);
            dayButton6.setBackgroundResource(R.drawable.round_button_colored_fav);
        } else if (day==7) {
            dayButton7.setTextColor(Color.WHITE);
            dayButton7.setBackgroundResource(R.drawable.round_button_colored_fav);
        } else if (day==8) {
            dayButton8.setTextColor(Color.WHITE);
            dayButton8.setBackgroundResource(R.drawable.round_button_colored_fav);
        } else if (day==9) {
            dayButton9.setTextColor(Color.WHITE);
            dayButton9.setBackgroundResource(R.drawable.round_button_colored_fav);
        } else if (day==10) {
            dayButton10.setTextColor(Color.WHITE);
            dayButton10.setBackgroundResource(R.drawable.round_button_colored_fav);
        } else if (day==11) {
            dayButton11.setTextColor(Color.WHITE);
            dayButton11.setBackgroundResource(R.drawable.round_button_colored_fav);
        } else if (day==12) {
            dayButton12.setTextColor(Color.WHITE);
            dayButton12.setBackgroundResource(R.drawable.round_button_colored_fav);
        } else if (day==13) {
            dayButton13.setTextColor(Color.WHITE);
            dayButton13.setBackgroundResource(R.drawable.round_button_colored_fav);
        } else if (day==14) {
            dayButton14.setTextColor(Color.WHITE);
            dayButton14.setBackgroundResource(R.drawable.round_button_colored_fav);
        } else if (day==15) {
            dayButton15.setTextColor(Color.WHITE);
            dayButton15.setBackgroundResource(R.drawable.round_button_colored_fav);
        } else if (day==16) {
            dayButton16.setTextColor(Color.WHITE);
            dayButton16.setBackgroundResource(R.drawable.round_button_colored_fav);
        } else if (day==17) {
            dayButton17.setTextColor(Color.WHITE);
            dayButton17.setBackgroundResource(R.drawable.round_button_colored_fav);
        } else if (day==18) {
            dayButton18.setTextColor(Color.WHITE);
            dayButton18.setBackgroundResource(R.drawable.round_button_colored_fav);
        } else if (day==19) {
            dayButton19.setTextColor(Color.WHITE);
            dayButton19.setBackgroundResource(R.drawable.round_button_colored_fav);
        } else if (day==20) {
            dayButton20.setTextColor(Color.WHITE);
            dayButton20.setBackgroundResource(R.drawable.round_button_colored_fav);
        } else if (day==21) {
            dayButton21.setTextColor(Color.WHITE);
            dayButton21.setBackgroundResource(R.drawable.round_button_colored_fav);
        } else if (day==22) {
            dayButton22.setTextColor(Color.WHITE);
            dayButton22.setBackgroundResource(R.drawable.round_button_colored_fav);
        } else if (day==23) {
            dayButton23.setTextColor(Color.WHITE);
            dayButton23.setBackgroundResource(R.drawable.round_button_colored_fav);
        } else if (day==24) {
            dayButton24.setTextColor(Color.WHITE);
            dayButton24.setBackgroundResource(R.drawable.round_button_colored_fav);
        } else if (day==25) {
            dayButton25.setTextColor(Color.WHITE);
            dayButton25.setBackgroundResource(R.drawable.round_button_colored_fav);
        } else if (day==26) {
            dayButton26.setTextColor(Color.WHITE);
            dayButton26.setBackgroundResource(R.drawable.round_button_colored_fav);
        } else if (day==27) {
            dayButton27.setTextColor(Color.WHITE);
            dayButton27.setBackgroundResource(R.drawable.round_button_colored_fav);
        } else if (day==28) {
            dayButton28.setTextColor(Color.WHITE);
            dayButton28.setBackgroundResource(R.drawable.round_button_colored_fav);
        } else if (day==29) {
            dayButton29.setTextColor(Color.WHITE);
            dayButton29.setBackgroundResource(R.drawable.round_button_colored_fav);
        } else if (day==30) {
            dayButton30.setTextColor(Color.WHITE);
            dayButton30.setBackgroundResource(R.drawable.round_button_colored_fav);
        } else if (day==31) {
            dayButton31.setTextColor(Color.WHITE);
            dayButton31.setBackgroundResource(R.drawable.round_button_colored_fav);
        } else if (day==32) {
            dayButton32.setTextColor(Color.WHITE);
            dayButton32.setBackgroundResource(R.drawable.round_button_colored_fav);
        } else if (day==33) {
            dayButton33.setTextColor(Color.WHITE);
            dayButton33.setBackgroundResource(R.drawable.round_button_colored_fav);
        } else if (day==34) {
            dayButton34.setTextColor(Color.WHITE);
            dayButton34.setBackgroundResource(R.drawable.round_button_colored_fav);
        } else if (day==35) {
            dayButton35.setTextColor(Color.WHITE);
            dayButton35.setBackgroundResource(R.drawable.round_button_colored_fav);
        } else if (day==36) {
            dayButton36.setTextColor(Color.WHITE);
            dayButton36.setBackgroundResource(R.drawable.round_button_colored_fav);
        }
        else {
            dayButton37.setTextColor(Color.WHITE);
            dayButton37.setBackgroundResource(R.drawable.round_button_colored_fav);
        }
    }
    // select the button of the selected date
    public final void highlightSelectedDate() {
        // When getView() is null nothing is highlighted and no parsing happens.
        if (getView() != null) {
            // The header text is expected as two space-separated parts, month name then year.
            // Fewer parts make the index reads below throw ArrayIndexOutOfBoundsException.
            String[] monthAndYear = UiUtils.splitText((TextView) getView().findViewById(R.id.month_and_year_in_calender_for_good_habits), " ");

            // read the month and the year
            int year = Integer.parseInt(monthAndYear[1]);
            // method holds the shown month's index, taken from its name.
            int method = getMonthIndex(monthAndYear[0]);

            // read the date
            String[] selectedDateSplit = dateKey.split("_");

            // parseInt throws NumberFormatException on non-numeric parts; a null dateKey throws
            // before this line.
            int year_clicked = Integer.parseInt(selectedDateSplit[2]);
            int method_clicked = Integer.parseInt(selectedDateSplit[1]);
            int day = Integer.parseInt(selectedDateSplit[0]);

            // The highlight applies only when the grid shows the same month and year as the
            // selected date; for any other month the grid is left as is.
            if (year == year_clicked && method == method_clicked) {
                // The empty-text test runs first, so readButtonCount is only called on buttons
                // that show a day. Buttons are checked in position order and the first match wins,
                // so at most one button is highlighted; if none matches, nothing changes.
                if (!ViewUtils.textEquals(dayButton1,"") && UiUtils.readButtonCount(dayButton1) == day) {
                    // Passes the matching button's position, so highlightDayButton restyles this
                    // same button.
                    highlightDayButton(1);
                } else if (!ViewUtils.textEquals(dayButton2,"") && UiUtils.readButtonCount(dayButton2) == day) {
                    highlightDayButton(2);
                } else if (!ViewUtils.textEquals(dayButton3,"") && UiUtils.readButtonCount(dayButton3) == day) {
                    highlightDayButton(3);
                } else if (!ViewUtils.textEquals(dayButton4,"") && UiUtils.readButtonCount(dayButton4) == day) {
                    highlightDayButton(4);
                } else if (!ViewUtils.textEquals(dayButton5,"") && UiUtils.readButtonCount(dayButton5) == day) {
                    highlightDayButton(5);
                } else if (!ViewUtils.textEquals(dayButton6,"") && UiUtils.readButtonCount(dayButton6) == day) {
                    highlightDayButton(6);
                } else if (!ViewUtils.textEquals(dayButton7,"") && UiUtils.readButtonCount(dayButton7) == day) {
                    highlightDayButton(7);
                } else if (!ViewUtils.textEquals(dayButton8,"") && UiUtils.readButtonCount(dayButton8) == day) {
                    highlightDayButton(8);
                } else if (!ViewUtils.textEquals(dayButton9,"") && UiUtils.readButtonCount(dayButton9) == day) {
                    highlightDayButton(9);
                } else if (!ViewUtils.textEquals(dayButton10,"") && UiUtils.readButtonCount(dayButton10) == day) {
                    highlightDayButton(10);
                } else if (!ViewUtils.textEquals(dayButton11,"") && UiUtils.readButtonCount(dayButton11) == day) {
                    highlightDayButton(11);
                } else if (!ViewUtils.textEquals(dayButton12,"") && UiUtils.readButtonCount(dayButton12) == day) {
                    highlightDayButton(12);
                } else if (!ViewUtils.textEquals(dayButton13,"") && UiUtils.readButtonCount(dayButton13) == day) {
                    highlightDayButton(13);
                } else if (!ViewUtils.textEquals(dayButton14,"") && UiUtils.readButtonCount(dayButton14) == day) {
                    highlightDayButton(14);
                } else if (!ViewUtils.textEquals(dayButton15,"") && UiUtils.readButtonCount(dayButton15) == day) {
                    highlightDayButton(15);
                } else if (!ViewUtils.textEquals(dayButton16,"") && UiUtils.readButtonCount(dayButton16) == day) {
                    highlightDayButton(16);
                } else if (!ViewUtils.textEquals(dayButton17,"") && UiUtils.readButtonCount(dayButton17) == day) {
                    highlightDayButton(17);
                } else if (!ViewUtils.textEquals(dayButton18,"") && UiUtils.readButtonCount(dayButton18) == day) {
                    highlightDayButton(18);
                } else if (!ViewUtils.textEquals(dayButton19,"") && UiUtils.readButtonCount(dayButton19) == day) {
                    highlightDayButton(19);
                } else if (!ViewUtils.textEquals(dayButton20,"") && UiUtils.readButtonCount(dayButton20) == day) {
                    highlightDayButton(20);
                } else if (!ViewUtils.textEquals(dayButton21,"") && UiUtils.readButtonCount(dayButton21) == day) {
                    highlightDayButton(21);
                } else if (!ViewUtils.textEquals(dayButton22,"") && UiUtils.readButtonCount(dayButton22) == day) {
                    highlightDayButton(22);
                } else if (!ViewUtils.textEquals(dayButton23,"") && UiUtils.readButtonCount(dayButton23) == day) {
                    highlightDayButton(23);
                } else if (!ViewUtils.textEquals(dayButton24,"") && UiUtils.readButtonCount(dayButton24) == day) {
                    highlightDayButton(24);
                } else if (!ViewUtils.textEquals(dayButton25,"") && UiUtils.readButtonCount(dayButton25) == day) {
                    highlightDayButton(25);
                } else if (!ViewUtils.textEquals(dayButton26,"") && UiUtils.readButtonCount(dayButton26) == day) {
                    highlightDayButton(26);
                } else if (!ViewUtils.textEquals(dayButton27,"") && UiUtils.readButtonCount(dayButton27) == day) {
                    highlightDayButton(27);
                } else if (!ViewUtils.textEquals(dayButton28,"") && UiUtils.readButtonCount(dayButton28) == day) {
                    highlightDayButton(28);
                } else if (!ViewUtils.textEquals(dayButton29,"") && UiUtils.readButtonCount(dayButton29) == day) {
                    highlightDayButton(29);
                } else if (!ViewUtils.textEquals(dayButton30,"") && UiUtils.readButtonCount(dayButton30) == day) {
                    highlightDayButton(30);
                } else if (!ViewUtils.textEquals(dayButton31,"") && UiUtils.readButtonCount(dayButton31) == day) {
                    highlightDayButton(31);
                } else if (!ViewUtils.textEquals(dayButton32,"") && UiUtils.readButtonCount(dayButton32) == day) {
                    highlightDayButton(32);
                } else if (!ViewUtils.textEquals(dayButton33,"") && UiUtils.readButtonCount(dayButton33) == day) {
                    highlightDayButton(33);
                } else if (!ViewUtils.textEquals(dayButton34,"") && UiUtils.readButtonCount(dayButton34) == day) {
                    highlightDayButton(34);
                } else if (!ViewUtils.textEquals(dayButton35,"") && UiUtils.readButtonCount(dayButton35) == day) {
                    highlightDayButton(35);
                } else if (!ViewUtils.textEquals(dayButton36,"") && UiUtils.readButtonCount(dayButton36) == day) {
                    highlightDayButton(36);
                } else if (!ViewUtils.textEquals(dayButton37,"") && UiUtils.readButtonCount(dayButton37) == day) {
                    highlightDayButton(37);
                }

            }
        }
    }

/**
 * Fragment holding a fixed grid of day buttons whose text updateButtonLabels() fills in. That
 * method calls setText on the public button fields with no null checks, so every slot a branch
 * reaches must be assigned before it runs.
 */

    // Labels the day buttons, starting at the slot given by the month's first weekday.
    public final void updateButtonLabels() {
        // Each branch puts day n in slot n + offset, where offset = (first weekday + 1) mod 7 for
        // weekdays 1 to 7: 6→0, 7→1, 1→2, 2→3, 3→4, 4→5, 5→6. Any value outside 1–7 falls into the
        // final else and is treated like 5. getFirstWeekdayOfMonth() is called again for each
        // test, so all the tests must see the same value. Slots before day 1 and after the last
        // day are never written here and keep whatever text they already had.
        if (getFirstWeekdayOfMonth() == 6) {
            // Day 1 is not set with setText in any branch. Its slot goes to
            // UiUtils.setCountAndGetProgress with count 1, and the number that call returns, not
            // getDaysInMonth(), decides whether day 2 is labeled. Every later day is checked
            // against getDaysInMonth(). Each guard stands alone, so a count c labels days 2 to c
            // in order, and a count below 2 writes no labels here beyond that first call.
            if(2<=UiUtils.setCountAndGetProgress(1, dayButton1,this)) dayButton2.setText(String.valueOf(2));
            // With offset 0 the guards run up to 37. A count above 31 would label dayButton32 to
            // dayButton37 as days 32 to 37.
            if (3 <= getDaysInMonth()) dayButton3.setText(String.valueOf(3));
            if (4 <= getDaysInMonth()) dayButton4.setText(String.valueOf(4));
            if (5 <= getDaysInMonth()) dayButton5.setText(String.valueOf(5));
            if (6 <= getDaysInMonth()) dayButton6.setText(String.valueOf(6));
            if (7 <= getDaysInMonth()) dayButton7.setText(String.valueOf(7));
            if (8 <= getDaysInMonth()) dayButton8.setText(String.valueOf(8));
            if (9 <= getDaysInMonth()) dayButton9.setText(String.valueOf(9));
            if (10 <= getDaysInMonth()) dayButton10.setText(String.valueOf(10));
            if (11 <= getDaysInMonth()) dayButton11.setText(String.valueOf(11));
            if (12 <= getDaysInMonth()) dayButton12.setText(String.valueOf(12));
            if (13 <= getDaysInMonth()) dayButton13.setText(String.valueOf(13));
            if (14 <= getDaysInMonth()) dayButton14.setText(String.valueOf(14));
            if (15 <= getDaysInMonth()) dayButton15.setText(String.valueOf(15));
            if (16 <= getDaysInMonth()) dayButton16.setText(String.valueOf(16));
            if (17 <= getDaysInMonth()) dayButton17.setText(String.valueOf(17));
            if (18 <= getDaysInMonth()) dayButton18.setText(String.valueOf(18));
            if (19 <= getDaysInMonth()) dayButton19.setText(String.valueOf(19));
            if (20 <= getDaysInMonth()) dayButton20.setText(String.valueOf(20));
            if (21 <= getDaysInMonth()) dayButton21.setText(String.valueOf(21));
            if (22 <= getDaysInMonth()) dayButton22.setText(String.valueOf(22));
            if (23 <= getDaysInMonth()) dayButton23.setText(String.valueOf(23));
            if (24 <= getDaysInMonth()) dayButton24.setText(String.valueOf(24));
            if (25 <= getDaysInMonth()) dayButton25.setText(String.valueOf(25));
            if (26 <= getDaysInMonth()) dayButton26.setText(String.valueOf(26));
            if (27 <= getDaysInMonth()) dayButton27.setText(String.valueOf(27));
            if (28 <= getDaysInMonth()) dayButton28.setText(String.valueOf(28));
            if (29 <= getDaysInMonth()) dayButton29.setText(String.valueOf(29));
            if (30 <= getDaysInMonth()) dayButton30.setText(String.valueOf(30));
            if (31 <= getDaysInMonth()) dayButton31.setText(String.valueOf(31));
            if (32 <= getDaysInMonth()) dayButton32.setText(String.valueOf(32));
            if (33 <= getDaysInMonth()) dayButton33.setText(String.valueOf(33));
            if (34 <= getDaysInMonth()) dayButton34.setText(String.valueOf(34));
            if (35 <= getDaysInMonth()) dayButton35.setText(String.valueOf(35));
            if (36 <= getDaysInMonth()) dayButton36.setText(String.valueOf(36));
            if (37 <= getDaysInMonth()) dayButton37.setText(String.valueOf(37));
        } else if (getFirstWeekdayOfMonth() == 7) {
            // Offset 1: dayButton1 is not written, and day n lands in slot n + 1, so day 31 goes
            // to dayButton32. The highest label this branch can show is 36.
            if (2 <= UiUtils.setCountAndGetProgress(1, dayButton2,this)) dayButton3.setText(String.valueOf(2));
            if (3 <= getDaysInMonth()) dayButton4.setText(String.valueOf(3));
            if (4 <= getDaysInMonth()) dayButton5.setText(String.valueOf(4));
            if (5 <= getDaysInMonth()) dayButton6.setText(String.valueOf(5));
            if (6 <= getDaysInMonth()) dayButton7.setText(String.valueOf(6));
            if (7 <= getDaysInMonth()) dayButton8.setText(String.valueOf(7));
            if (8 <= getDaysInMonth()) dayButton9.setText(String.valueOf(8));
            if (9 <= getDaysInMonth()) dayButton10.setText(String.valueOf(9));
            if (10 <= getDaysInMonth()) dayButton11.setText(String.valueOf(10));
            if (11 <= getDaysInMonth()) dayButton12.setText(String.valueOf(11));
            if (12 <= getDaysInMonth()) dayButton13.setText(String.valueOf(12));
            if (13 <= getDaysInMonth()) dayButton14.setText(String.valueOf(13));
            if (14 <= getDaysInMonth()) dayButton15.setText(String.valueOf(14));
            if (15 <= getDaysInMonth()) dayButton16.setText(String.valueOf(15));
            if (16 <= getDaysInMonth()) dayButton17.setText(String.valueOf(16));
            if (17 <= getDaysInMonth()) dayButton18.setText(String.valueOf(17));
            if (18 <= getDaysInMonth()) dayButton19.setText(String.valueOf(18));
            if (19 <= getDaysInMonth()) dayButton20.setText(String.valueOf(19));
            if (20 <= getDaysInMonth()) dayButton21.setText(String.valueOf(20));
            if (21 <= getDaysInMonth()) dayButton22.setText(String.valueOf(21));
            if (22 <= getDaysInMonth()) dayButton23.setText(String.valueOf(22));
            if (23 <= getDaysInMonth()) dayButton24.setText(String.valueOf(23));
            if (24 <= getDaysInMonth()) dayButton25.setText(String.valueOf(24));
            if (25 <= getDaysInMonth()) dayButton26.setText(String.valueOf(25));
            if (26 <= getDaysInMonth()) dayButton27.setText(String.valueOf(26));
            if (27 <= getDaysInMonth()) dayButton28.setText(String.valueOf(27));
            if (28 <= getDaysInMonth()) dayButton29.setText(String.valueOf(28));
            if (29 <= getDaysInMonth()) dayButton30.setText(String.valueOf(29));
            if (30 <= getDaysInMonth()) dayButton31.setText(String.valueOf(30));
            if (31 <= getDaysInMonth()) dayButton32.setText(String.valueOf(31));
            if (32 <= getDaysInMonth()) dayButton33.setText(String.valueOf(32));
            if (33 <= getDaysInMonth()) dayButton34.setText(String.valueOf(33));
            if (34 <= getDaysInMonth()) dayButton35.setText(String.valueOf(34));
            if (35 <= getDaysInMonth()) dayButton36.setText(String.valueOf(35));
            if (36 <= getDaysInMonth()) dayButton37.setText(String.valueOf(36));
        } else if (getFirstWeekdayOfMonth() == 1) {
            // Offset 2: dayButton1 and dayButton2 are skipped. Day 28 lands in dayButton30, so a
            // 28-day month leaves dayButton31 to dayButton37 untouched.
            if (2 <= UiUtils.setCountAndGetProgress(1, dayButton3,this)) dayButton4.setText(String.valueOf(2));
            if (3 <= getDaysInMonth()) dayButton5.setText(String.valueOf(3));
            if (4 <= getDaysInMonth()) dayButton6.setText(String.valueOf(4));
            if (5 <= getDaysInMonth()) dayButton7.setText(String.valueOf(5));
            if (6 <= getDaysInMonth()) dayButton8.setText(String.valueOf(6));
            if (7 <= getDaysInMonth()) dayButton9.setText(String.valueOf(7));
            if (8 <= getDaysInMonth()) dayButton10.setText(String.valueOf(8));
            if (9 <= getDaysInMonth()) dayButton11.setText(String.valueOf(9));
            if (10 <= getDaysInMonth()) dayButton12.setText(String.valueOf(10));
            if (11 <= getDaysInMonth()) dayButton13.setText(String.valueOf(11));
            if (12 <= getDaysInMonth()) dayButton14.setText(String.valueOf(12));
            if (13 <= getDaysInMonth()) dayButton15.setText(String.valueOf(13));
            if (14 <= getDaysInMonth()) dayButton16.setText(String.valueOf(14));
            if (15 <= getDaysInMonth()) dayButton17.setText(String.valueOf(15));
            if (16 <= getDaysInMonth()) dayButton18.setText(String.valueOf(16));
            if (17 <= getDaysInMonth()) dayButton19.setText(String.valueOf(17));
            if (18 <= getDaysInMonth()) dayButton20.setText(String.valueOf(18));
            if (19 <= getDaysInMonth()) dayButton21.setText(String.valueOf(19));
            if (20 <= getDaysInMonth()) dayButton22.setText(String.valueOf(20));
            if (21 <= getDaysInMonth()) dayButton23.setText(String.valueOf(21));
            if (22 <= getDaysInMonth()) dayButton24.setText(String.valueOf(22));
            if (23 <= getDaysInMonth()) dayButton25.setText(String.valueOf(23));
            if (24 <= getDaysInMonth()) dayButton26.setText(String.valueOf(24));
            if (25 <= getDaysInMonth()) dayButton27.setText(String.valueOf(25));
            if (26 <= getDaysInMonth()) dayButton28.setText(String.valueOf(26));
            if (27 <= getDaysInMonth()) dayButton29.setText(String.valueOf(27));
            if (28 <= getDaysInMonth()) dayButton30.setText(String.valueOf(28));
            if (29 <= getDaysInMonth()) dayButton31.setText(String.valueOf(29));
            if (30 <= getDaysInMonth()) dayButton32.setText(String.valueOf(30));
            if (31 <= getDaysInMonth()) dayButton33.setText(String.valueOf(31));
            if (32 <= getDaysInMonth()) dayButton34.setText(String.valueOf(32));
            if (33 <= getDaysInMonth()) dayButton35.setText(String.valueOf(33));
            if (34 <= getDaysInMonth()) dayButton36.setText(String.valueOf(34));
            if (35 <= getDaysInMonth()) dayButton37.setText(String.valueOf(35));
        } else if (getFirstWeekdayOfMonth() == 2) {
            // Offset 3: in a 30-day month, day 1 goes to dayButton4 and day 30 to dayButton33,
            // leaving dayButton34 to dayButton37 untouched. Labels stop at 34.
            if (2 <= UiUtils.setCountAndGetProgress(1, dayButton4,this)) dayButton5.setText(String.valueOf(2));
            if (3 <= getDaysInMonth()) dayButton6.setText(String.valueOf(3));
            if (4 <= getDaysInMonth()) dayButton7.setText(String.valueOf(4));
            if (5 <= getDaysInMonth()) dayButton8.setText(String.valueOf(5));
            if (6 <= getDaysInMonth()) dayButton9.setText(String.valueOf(6));
            if (7 <= getDaysInMonth()) dayButton10.setText(String.valueOf(7));
            if (8 <= getDaysInMonth()) dayButton11.setText(String.valueOf(8));
            if (9 <= getDaysInMonth()) dayButton12.setText(String.valueOf(9));
            if (10 <= getDaysInMonth()) dayButton13.setText(String.valueOf(10));
            if (11 <= getDaysInMonth()) dayButton14.setText(String.valueOf(11));
            if (12 <= getDaysInMonth()) dayButton15.setText(String.valueOf(12));
            if (13 <= getDaysInMonth()) dayButton16.setText(String.valueOf(13));
            if (14 <= getDaysInMonth()) dayButton17.setText(String.valueOf(14));
            if (15 <= getDaysInMonth()) dayButton18.setText(String.valueOf(15));
            if (16 <= getDaysInMonth()) dayButton19.setText(String.valueOf(16));
            if (17 <= getDaysInMonth()) dayButton20.setText(String.valueOf(17));
            if (18 <= getDaysInMonth()) dayButton21.setText(String.valueOf(18));
            if (19 <= getDaysInMonth()) dayButton22.setText(String.valueOf(19));
            if (20 <= getDaysInMonth()) dayButton23.setText(String.valueOf(20));
            if (21 <= getDaysInMonth()) dayButton24.setText(String.valueOf(21));
            if (22 <= getDaysInMonth()) dayButton25.setText(String.valueOf(22));
            if (23 <= getDaysInMonth()) dayButton26.setText(String.valueOf(23));
            if (24 <= getDaysInMonth()) dayButton27.setText(String.valueOf(24));
            if (25 <= getDaysInMonth()) dayButton28.setText(String.valueOf(25));
            if (26 <= getDaysInMonth()) dayButton29.setText(String.valueOf(26));
            if (27 <= getDaysInMonth()) dayButton30.setText(String.valueOf(27));
            if (28 <= getDaysInMonth()) dayButton31.setText(String.valueOf(28));
            if (29 <= getDaysInMonth()) dayButton32.setText(String.valueOf(29));
            if (30 <= getDaysInMonth()) dayButton33.setText(String.valueOf(30));
            if (31 <= getDaysInMonth()) dayButton34.setText(String.valueOf(31));
            if (32 <= getDaysInMonth()) dayButton35.setText(String.valueOf(32));
            if (33 <= getDaysInMonth()) dayButton36.setText(String.valueOf(33));
            if (34 <= getDaysInMonth()) dayButton37.setText(String.valueOf(34));
        } else if (getFirstWeekdayOfMonth() == 3) {
            // Offset 4: day n lands in slot n + 4, so day 31 goes to dayButton35. Labels stop at
            // 33.
            if (2 <= UiUtils.setCountAndGetProgress(1, dayButton5,this)) dayButton6.setText(String.valueOf(2));
            if (3 <= getDaysInMonth()) dayButton7.setText(String.valueOf(3));
            if (4 <= getDaysInMonth()) dayButton8.setText(String.valueOf(4));
            if (5 <= getDaysInMonth()) dayButton9.setText(String.valueOf(5));
            if (6 <= getDaysInMonth()) dayButton10.setText(String.valueOf(6));
            if (7 <= getDaysInMonth()) dayButton11.setText(String.valueOf(7));
            if (8 <= getDaysInMonth()) dayButton12.setText(String.valueOf(8));
            if (9 <= getDaysInMonth()) dayButton13.setText(String.valueOf(9));
            if (10 <= getDaysInMonth()) dayButton14.setText(String.valueOf(10));
            if (11 <= getDaysInMonth()) dayButton15.setText(String.valueOf(11));
            if (12 <= getDaysInMonth()) dayButton16.setText(String.valueOf(12));
            if (13 <= getDaysInMonth()) dayButton17.setText(String.valueOf(13));
            if (14 <= getDaysInMonth()) dayButton18.setText(String.valueOf(14));
            if (15 <= getDaysInMonth()) dayButton19.setText(String.valueOf(15));
            if (16 <= getDaysInMonth()) dayButton20.setText(String.valueOf(16));
            if (17 <= getDaysInMonth()) dayButton21.setText(String.valueOf(17));
            if (18 <= getDaysInMonth()) dayButton22.setText(String.valueOf(18));
            if (19 <= getDaysInMonth()) dayButton23.setText(String.valueOf(19));
            if (20 <= getDaysInMonth()) dayButton24.setText(String.valueOf(20));
            if (21 <= getDaysInMonth()) dayButton25.setText(String.valueOf(21));
            if (22 <= getDaysInMonth()) dayButton26.setText(String.valueOf(22));
            if (23 <= getDaysInMonth()) dayButton27.setText(String.valueOf(23));
            if (24 <= getDaysInMonth()) dayButton28.setText(String.valueOf(24));
            if (25 <= getDaysInMonth()) dayButton29.setText(String.valueOf(25));
            if (26 <= getDaysInMonth()) dayButton30.setText(String.valueOf(26));
            if (27 <= getDaysInMonth()) dayButton31.setText(String.valueOf(27));
            if (28 <= getDaysInMonth()) dayButton32.setText(String.valueOf(28));
            if (29 <= getDaysInMonth()) dayButton33.setText(String.valueOf(29));
            if (30 <= getDaysInMonth()) dayButton34.setText(String.valueOf(30));
            if (31 <= getDaysInMonth()) dayButton35.setText(String.valueOf(31));
            if (32 <= getDaysInMonth()) dayButton36.setText(String.valueOf(32));
            if (33 <= getDaysInMonth()) dayButton37.setText(String.valueOf(33));
        } else if (getFirstWeekdayOfMonth() == 4) {
            // Offset 5: day 31 lands in dayButton36. Labels stop at 32.
            if (2 <= UiUtils.setCountAndGetProgress(1, dayButton6,this)) dayButton7.setText(String.valueOf(2));
            if (3 <= getDaysInMonth()) dayButton8.setText(String.valueOf(3));
            if (4 <= getDaysInMonth()) dayButton9.setText(String.valueOf(4));
            if (5 <= getDaysInMonth()) dayButton10.setText(String.valueOf(5));
            if (6 <= getDaysInMonth()) dayButton11.setText(String.valueOf(6));
            if (7 <= getDaysInMonth()) dayButton12.setText(String.valueOf(7));
            if (8 <= getDaysInMonth()) dayButton13.setText(String.valueOf(8));
            if (9 <= getDaysInMonth()) dayButton14.setText(String.valueOf(9));
            if (10 <= getDaysInMonth()) dayButton15.setText(String.valueOf(10));
            if (11 <= getDaysInMonth()) dayButton16.setText(String.valueOf(11));
            if (12 <= getDaysInMonth()) dayButton17.setText(String.valueOf(12));
            if (13 <= getDaysInMonth()) dayButton18.setText(String.valueOf(13));
            if (14 <= getDaysInMonth()) dayButton19.setText(String.valueOf(14));
            if (15 <= getDaysInMonth()) dayButton20.setText(String.valueOf(15));
            if (16 <= getDaysInMonth()) dayButton21.setText(String.valueOf(16));
            if (17 <= getDaysInMonth()) dayButton22.setText(String.valueOf(17));
            if (18 <= getDaysInMonth()) dayButton23.setText(String.valueOf(18));
            if (19 <= getDaysInMonth()) dayButton24.setText(String.valueOf(19));
            if (20 <= getDaysInMonth()) dayButton25.setText(String.valueOf(20));
            if (21 <= getDaysInMonth()) dayButton26.setText(String.valueOf(21));
            if (22 <= getDaysInMonth()) dayButton27.setText(String.valueOf(22));
            if (23 <= getDaysInMonth()) dayButton28.setText(String.valueOf(23));
            if (24 <= getDaysInMonth()) dayButton29.setText(String.valueOf(24));
            if (25 <= getDaysInMonth()) dayButton30.setText(String.valueOf(25));
            if (26 <= getDaysInMonth()) dayButton31.setText(String.valueOf(26));
            if (27 <= getDaysInMonth()) dayButton32.setText(String.valueOf(27));
            if (28 <= getDaysInMonth()) dayButton33.setText(String.valueOf(28));
            if (29 <= getDaysInMonth()) dayButton34.setText(String.valueOf(29));
            if (30 <= getDaysInMonth()) dayButton35.setText(String.valueOf(30));
            if (31 <= getDaysInMonth()) dayButton36.setText(String.valueOf(31));
            if (32 <= getDaysInMonth()) dayButton37.setText(String.valueOf(32));
        } else {
            // Offset 6, reached for weekday 5 and for any value not matched above. Day 31 fills
            // dayButton37, the last slot, so no label beyond 31 can be shown from this branch.
            if (2 <= UiUtils.setCountAndGetProgress(1, dayButton7,this)) dayButton8.setText(String.valueOf(2));
            if (3 <= getDaysInMonth()) dayButton9.setText(String.valueOf(3));
            if (4 <= getDaysInMonth()) dayButton10.setText(String.valueOf(4));
            if (5 <= getDaysInMonth()) dayButton11.setText(String.valueOf(5));
            if (6 <= getDaysInMonth()) dayButton12.setText(String.valueOf(6));
            if (7 <= getDaysInMonth()) dayButton13.setText(String.valueOf(7));
            if (8 <= getDaysInMonth()) dayButton14.setText(String.valueOf(8));
            if (9 <= getDaysInMonth()) dayButton15.setText(String.valueOf(9));
            if (10 <= getDaysInMonth()) dayButton16.setText(String.valueOf(10));
            if (11 <= getDaysInMonth()) dayButton17.setText(String.valueOf(11));
            if (12 <= getDaysInMonth()) dayButton18.setText(String.valueOf(12));
            if (13 <= getDaysInMonth()) dayButton19.setText(String.valueOf(13));
            if (14 <= getDaysInMonth()) dayButton20.setText(String.valueOf(14));
            if (15 <= getDaysInMonth()) dayButton21.setText(String.valueOf(15));
            if (16 <= getDaysInMonth()) dayButton22.setText(String.valueOf(16));
            if (17 <= getDaysInMonth()) dayButton23.setText(String.valueOf(17));
            if (18 <= getDaysInMonth()) dayButton24.setText(String.valueOf(18));
            if (19 <= getDaysInMonth()) dayButton25.setText(String.valueOf(19));
            if (20 <= getDaysInMonth()) dayButton26.setText(String.valueOf(20));
            if (21 <= getDaysInMonth()) dayButton27.setText(String.valueOf(21));
            if (22 <= getDaysInMonth()) dayButton28.setText(String.valueOf(22));
            if (23 <= getDaysInMonth()) dayButton29.setText(String.valueOf(23));
            if (24 <= getDaysInMonth()) dayButton30.setText(String.valueOf(24));
            if (25 <= getDaysInMonth()) dayButton31.setText(String.valueOf(25));
            if (26 <= getDaysInMonth()) dayButton32.setText(String.valueOf(26));
            if (27 <= getDaysInMonth()) dayButton33.setText(String.valueOf(27));
            if (28 <= getDaysInMonth()) dayButton34.setText(String.valueOf(28));
            if (29 <= getDaysInMonth()) dayButton35.setText(String.valueOf(29));
            if (30 <= getDaysInMonth()) dayButton36.setText(String.valueOf(30));
            if (31 <= getDaysInMonth()) dayButton37.setText(String.valueOf(31));
        }
    }

/**
 * Holds a month grid of 37 day buttons and fills in their day numbers.
 */


    // Writes the day numbers into the grid, starting at the cell of the month's first weekday.
    public final void updateNumberLabels() {
        // A first-weekday value w puts day d on dayButton(d + w - 2). Value 2 puts day 1 on
        // dayButton1. Value 4 puts day 1 on dayButton3 and day 31 on dayButton33.
        // getFirstWeekdayOfMonth() is called again for each branch test, so it must return the
        // same value throughout one run. Cells before day 1 and after the last day are not written
        // here, so they keep whatever text they had.
        if (getFirstWeekdayOfMonth() == 2) {
            // Day 1 does not go through a plain setText. Its cell and the value 1 are passed with
            // this to UiUtils.setCountAndGetProgress. The call's return value gates day 2, the
            // same way getDaysInMonth() gates every later day, so that call must stay first.
            if (2 <= UiUtils.setCountAndGetProgress(1, dayButton1, this)) { dayButton2.setText(String.valueOf(2)); }
            // From day 3 on, each label is written only when getDaysInMonth() is at least that
            // number. A count of 28 stops at day 28 and leaves the cells after it untouched.
            if (3 <= getDaysInMonth()) { dayButton3.setText(String.valueOf(3)); }
            if (4 <= getDaysInMonth()) { dayButton4.setText(String.valueOf(4)); }
            if (5 <= getDaysInMonth()) { dayButton5.setText(String.valueOf(5)); }
            if (6 <= getDaysInMonth()) { dayButton6.setText(String.valueOf(6)); }
            if (7 <= getDaysInMonth()) { dayButton7.setText(String.valueOf(7)); }
            if (8 <= getDaysInMonth()) { dayButton8.setText(String.valueOf(8)); }
            if (9 <= getDaysInMonth()) { dayButton9.setText(String.valueOf(9)); }
            if (10 <= getDaysInMonth()) { dayButton10.setText(String.valueOf(10)); }
            if (11 <= getDaysInMonth()) { dayButton11.setText(String.valueOf(11)); }
            if (12 <= getDaysInMonth()) { dayButton12.setText(String.valueOf(12)); }
            if (13 <= getDaysInMonth()) { dayButton13.setText(String.valueOf(13)); }
            if (14 <= getDaysInMonth()) { dayButton14.setText(String.valueOf(14)); }
            if (15 <= getDaysInMonth()) { dayButton15.setText(String.valueOf(15)); }
            if (16 <= getDaysInMonth()) { dayButton16.setText(String.valueOf(16)); }
            if (17 <= getDaysInMonth()) { dayButton17.setText(String.valueOf(17)); }
            if (18 <= getDaysInMonth()) { dayButton18.setText(String.valueOf(18)); }
            if (19 <= getDaysInMonth()) { dayButton19.setText(String.valueOf(19)); }
            if (20 <= getDaysInMonth()) { dayButton20.setText(String.valueOf(20)); }
            if (21 <= getDaysInMonth()) { dayButton21.setText(String.valueOf(21)); }
            if (22 <= getDaysInMonth()) { dayButton22.setText(String.valueOf(22)); }
            if (23 <= getDaysInMonth()) { dayButton23.setText(String.valueOf(23)); }
            if (24 <= getDaysInMonth()) { dayButton24.setText(String.valueOf(24)); }
            if (25 <= getDaysInMonth()) { dayButton25.setText(String.valueOf(25)); }
            if (26 <= getDaysInMonth()) { dayButton26.setText(String.valueOf(26)); }
            if (27 <= getDaysInMonth()) { dayButton27.setText(String.valueOf(27)); }
            if (28 <= getDaysInMonth()) { dayButton28.setText(String.valueOf(28)); }
            if (29 <= getDaysInMonth()) { dayButton29.setText(String.valueOf(29)); }
            if (30 <= getDaysInMonth()) { dayButton30.setText(String.valueOf(30)); }
            if (31 <= getDaysInMonth()) { dayButton31.setText(String.valueOf(31)); }
            // Days 32 to 37 are written only if getDaysInMonth() reports that many. With a count
            // of 31 or less, these lines write nothing and only complete the coverage of all 37
            // cells.
            if (32 <= getDaysInMonth()) { dayButton32.setText(String.valueOf(32)); }
            if (33 <= getDaysInMonth()) { dayButton33.setText(String.valueOf(33)); }
            if (34 <= getDaysInMonth()) { dayButton34.setText(String.valueOf(34)); }
            if (35 <= getDaysInMonth()) { dayButton35.setText(String.valueOf(35)); }
            if (36 <= getDaysInMonth()) { dayButton36.setText(String.valueOf(36)); }
            if (37 <= getDaysInMonth()) { dayButton37.setText(String.valueOf(37)); }
        } else if (getFirstWeekdayOfMonth() == 3) {
            // This branch shifts by one: day d lands on dayButton(d + 1). It ends at day 36
            // because day 37 would need a 38th cell.
            if (2 <= UiUtils.setCountAndGetProgress(1, dayButton2, this)) { dayButton3.setText(String.valueOf(2)); }
            if (3 <= getDaysInMonth()) { dayButton4.setText(String.valueOf(3)); }
            if (4 <= getDaysInMonth()) { dayButton5.setText(String.valueOf(4)); }
            if (5 <= getDaysInMonth()) { dayButton6.setText(String.valueOf(5)); }
            if (6 <= getDaysInMonth()) { dayButton7.setText(String.valueOf(6)); }
            if (7 <= getDaysInMonth()) { dayButton8.setText(String.valueOf(7)); }
            if (8 <= getDaysInMonth()) { dayButton9.setText(String.valueOf(8)); }
            if (9 <= getDaysInMonth()) { dayButton10.setText(String.valueOf(9)); }
            if (10 <= getDaysInMonth()) { dayButton11.setText(String.valueOf(10)); }
            if (11 <= getDaysInMonth()) { dayButton12.setText(String.valueOf(11)); }
            if (12 <= getDaysInMonth()) { dayButton13.setText(String.valueOf(12)); }
            if (13 <= getDaysInMonth()) { dayButton14.setText(String.valueOf(13)); }
            if (14 <= getDaysInMonth()) { dayButton15.setText(String.valueOf(14)); }
            if (15 <= getDaysInMonth()) { dayButton16.setText(String.valueOf(15)); }
            if (16 <= getDaysInMonth()) { dayButton17.setText(String.valueOf(16)); }
            if (17 <= getDaysInMonth()) { dayButton18.setText(String.valueOf(17)); }
            if (18 <= getDaysInMonth()) { dayButton19.setText(String.valueOf(18)); }
            if (19 <= getDaysInMonth()) { dayButton20.setText(String.valueOf(19)); }
            if (20 <= getDaysInMonth()) { dayButton21.setText(String.valueOf(20)); }
            if (21 <= getDaysInMonth()) { dayButton22.setText(String.valueOf(21)); }
            if (22 <= getDaysInMonth()) { dayButton23.setText(String.valueOf(22)); }
            if (23 <= getDaysInMonth()) { dayButton24.setText(String.valueOf(23)); }
            if (24 <= getDaysInMonth()) { dayButton25.setText(String.valueOf(24)); }
            if (25 <= getDaysInMonth()) { dayButton26.setText(String.valueOf(25)); }
            if (26 <= getDaysInMonth()) { dayButton27.setText(String.valueOf(26)); }
            if (27 <= getDaysInMonth()) { dayButton28.setText(String.valueOf(27)); }
            if (28 <= getDaysInMonth()) { dayButton29.setText(String.valueOf(28)); }
            if (29 <= getDaysInMonth()) { dayButton30.setText(String.valueOf(29)); }
            if (30 <= getDaysInMonth()) { dayButton31.setText(String.valueOf(30)); }
            if (31 <= getDaysInMonth()) { dayButton32.setText(String.valueOf(31)); }
            if (32 <= getDaysInMonth()) { dayButton33.setText(String.valueOf(32)); }
            if (33 <= getDaysInMonth()) { dayButton34.setText(String.valueOf(33)); }
            if (34 <= getDaysInMonth()) { dayButton35.setText(String.valueOf(34)); }
            if (35 <= getDaysInMonth()) { dayButton36.setText(String.valueOf(35)); }
            if (36 <= getDaysInMonth()) { dayButton37.setText(String.valueOf(36)); }
        } else if (getFirstWeekdayOfMonth() == 4) {
            // This branch shifts by two: day d lands on dayButton(d + 2). The last day that fits
            // is 35, on dayButton37.
            if (2 <= UiUtils.setCountAndGetProgress(1, dayButton3, this)) { dayButton4.setText(String.valueOf(2)); }
            if (3 <= getDaysInMonth()) { dayButton5.setText(String.valueOf(3)); }
            if (4 <= getDaysInMonth()) { dayButton6.setText(String.valueOf(4)); }
            if (5 <= getDaysInMonth()) { dayButton7.setText(String.valueOf(5)); }
            if (6 <= getDaysInMonth()) { dayButton8.setText(String.valueOf(6)); }
            if (7 <= getDaysInMonth()) { dayButton9.setText(String.valueOf(7)); }
            if (8 <= getDaysInMonth()) { dayButton10.setText(String.valueOf(8)); }
            if (9 <= getDaysInMonth()) { dayButton11.setText(String.valueOf(9)); }
            if (10 <= getDaysInMonth()) { dayButton12.setText(String.valueOf(10)); }
            if (11 <= getDaysInMonth()) { dayButton13.setText(String.valueOf(11)); }
            if (12 <= getDaysInMonth()) { dayButton14.setText(String.valueOf(12)); }
            if (13 <= getDaysInMonth()) { dayButton15.setText(String.valueOf(13)); }
            if (14 <= getDaysInMonth()) { dayButton16.setText(String.valueOf(14)); }
            if (15 <= getDaysInMonth()) { dayButton17.setText(String.valueOf(15)); }
            if (16 <= getDaysInMonth()) { dayButton18.setText(String.valueOf(16)); }
            if (17 <= getDaysInMonth()) { dayButton19.setText(String.valueOf(17)); }
            if (18 <= getDaysInMonth()) { dayButton20.setText(String.valueOf(18)); }
            if (19 <= getDaysInMonth()) { dayButton21.setText(String.valueOf(19)); }
            if (20 <= getDaysInMonth()) { dayButton22.setText(String.valueOf(20)); }
            if (21 <= getDaysInMonth()) { dayButton23.setText(String.valueOf(21)); }
            if (22 <= getDaysInMonth()) { dayButton24.setText(String.valueOf(22)); }
            if (23 <= getDaysInMonth()) { dayButton25.setText(String.valueOf(23)); }
            if (24 <= getDaysInMonth()) { dayButton26.setText(String.valueOf(24)); }
            if (25 <= getDaysInMonth()) { dayButton27.setText(String.valueOf(25)); }
            if (26 <= getDaysInMonth()) { dayButton28.setText(String.valueOf(26)); }
            if (27 <= getDaysInMonth()) { dayButton29.setText(String.valueOf(27)); }
            if (28 <= getDaysInMonth()) { dayButton30.setText(String.valueOf(28)); }
            if (29 <= getDaysInMonth()) { dayButton31.setText(String.valueOf(29)); }
            if (30 <= getDaysInMonth()) { dayButton32.setText(String.valueOf(30)); }
            if (31 <= getDaysInMonth()) { dayButton33.setText(String.valueOf(31)); }
            if (32 <= getDaysInMonth()) { dayButton34.setText(String.valueOf(32)); }
            if (33 <= getDaysInMonth()) { dayButton35.setText(String.valueOf(33)); }
            if (34 <= getDaysInMonth()) { dayButton36.setText(String.valueOf(34)); }
            if (35 <= getDaysInMonth()) { dayButton37.setText(String.valueOf(35)); }
        } else if (getFirstWeekdayOfMonth() == 5) {
            // This branch shifts by three: day d lands on dayButton(d + 3). The last day that fits
            // is 34, on dayButton37.
            if (2 <= UiUtils.setCountAndGetProgress(1, dayButton4, this)) { dayButton5.setText(String.valueOf(2)); }
            if (3 <= getDaysInMonth()) { dayButton6.setText(String.valueOf(3)); }
            if (4 <= getDaysInMonth()) { dayButton7.setText(String.valueOf(4)); }
            if (5 <= getDaysInMonth()) { dayButton8.setText(String.valueOf(5)); }
            if (6 <= getDaysInMonth()) { dayButton9.setText(String.valueOf(6)); }
            if (7 <= getDaysInMonth()) { dayButton10.setText(String.valueOf(7)); }
            if (8 <= getDaysInMonth()) { dayButton11.setText(String.valueOf(8)); }
            if (9 <= getDaysInMonth()) { dayButton12.setText(String.valueOf(9)); }
            if (10 <= getDaysInMonth()) { dayButton13.setText(String.valueOf(10)); }
            if (11 <= getDaysInMonth()) { dayButton14.setText(String.valueOf(11)); }
            if (12 <= getDaysInMonth()) { dayButton15.setText(String.valueOf(12)); }
            if (13 <= getDaysInMonth()) { dayButton16.setText(String.valueOf(13)); }
            if (14 <= getDaysInMonth()) { dayButton17.setText(String.valueOf(14)); }
            if (15 <= getDaysInMonth()) { dayButton18.setText(String.valueOf(15)); }
            if (16 <= getDaysInMonth()) { dayButton19.setText(String.valueOf(16)); }
            if (17 <= getDaysInMonth()) { dayButton20.setText(String.valueOf(17)); }
            if (18 <= getDaysInMonth()) { dayButton21.setText(String.valueOf(18)); }
            if (19 <= getDaysInMonth()) { dayButton22.setText(String.valueOf(19)); }
            if (20 <= getDaysInMonth()) { dayButton23.setText(String.valueOf(20)); }
            if (21 <= getDaysInMonth()) { dayButton24.setText(String.valueOf(21)); }
            if (22 <= getDaysInMonth()) { dayButton25.setText(String.valueOf(22)); }
            if (23 <= getDaysInMonth()) { dayButton26.setText(String.valueOf(23)); }
            if (24 <= getDaysInMonth()) { dayButton27.setText(String.valueOf(24)); }
            if (25 <= getDaysInMonth()) { dayButton28.setText(String.valueOf(25)); }
            if (26 <= getDaysInMonth()) { dayButton29.setText(String.valueOf(26)); }
            if (27 <= getDaysInMonth()) { dayButton30.setText(String.valueOf(27)); }
            if (28 <= getDaysInMonth()) { dayButton31.setText(String.valueOf(28)); }
            if (29 <= getDaysInMonth()) { dayButton32.setText(String.valueOf(29)); }
            if (30 <= getDaysInMonth()) { dayButton33.setText(String.valueOf(30)); }
            if (31 <= getDaysInMonth()) { dayButton34.setText(String.valueOf(31)); }
            if (32 <= getDaysInMonth()) { dayButton35.setText(String.valueOf(32)); }
            if (33 <= getDaysInMonth()) { dayButton36.setText(String.valueOf(33)); }
            if (34 <= getDaysInMonth()) { dayButton37.setText(String.valueOf(34)); }
        } else if (getFirstWeekdayOfMonth() == 6) {
            // This branch shifts by four: day d lands on dayButton(d + 4). The last day that fits
            // is 33, on dayButton37.
            if (2 <= UiUtils.setCountAndGetProgress(1, dayButton5, this)) { dayButton6.setText(String.valueOf(2)); }
            if (3 <= getDaysInMonth()) { dayButton7.setText(String.valueOf(3)); }
            if (4 <= getDaysInMonth()) { dayButton8.setText(String.valueOf(4)); }
            if (5 <= getDaysInMonth()) { dayButton9.setText(String.valueOf(5)); }
            if (6 <= getDaysInMonth()) { dayButton10.setText(String.valueOf(6)); }
            if (7 <= getDaysInMonth()) { dayButton11.setText(String.valueOf(7)); }
            if (8 <= getDaysInMonth()) { dayButton12.setText(String.valueOf(8)); }
            if (9 <= getDaysInMonth()) { dayButton13.setText(String.valueOf(9)); }
            if (10 <= getDaysInMonth()) { dayButton14.setText(String.valueOf(10)); }
            if (11 <= getDaysInMonth()) { dayButton15.setText(String.valueOf(11)); }
            if (12 <= getDaysInMonth()) { dayButton16.setText(String.valueOf(12)); }
            if (13 <= getDaysInMonth()) { dayButton17.setText(String.valueOf(13)); }
            if (14 <= getDaysInMonth()) { dayButton18.setText(String.valueOf(14)); }
            if (15 <= getDaysInMonth()) { dayButton19.setText(String.valueOf(15)); }
            if (16 <= getDaysInMonth()) { dayButton20.setText(String.valueOf(16)); }
            if (17 <= getDaysInMonth()) { dayButton21.setText(String.valueOf(17)); }
            if (18 <= getDaysInMonth()) { dayButton22.setText(String.valueOf(18)); }
            if (19 <= getDaysInMonth()) { dayButton23.setText(String.valueOf(19)); }
            if (20 <= getDaysInMonth()) { dayButton24.setText(String.valueOf(20)); }
            if (21 <= getDaysInMonth()) { dayButton25.setText(String.valueOf(21)); }
            if (22 <= getDaysInMonth()) { dayButton26.setText(String.valueOf(22)); }
            if (23 <= getDaysInMonth()) { dayButton27.setText(String.valueOf(23)); }
            if (24 <= getDaysInMonth()) { dayButton28.setText(String.valueOf(24)); }
            if (25 <= getDaysInMonth()) { dayButton29.setText(String.valueOf(25)); }
            if (26 <= getDaysInMonth()) { dayButton30.setText(String.valueOf(26)); }
            if (27 <= getDaysInMonth()) { dayButton31.setText(String.valueOf(27)); }
            if (28 <= getDaysInMonth()) { dayButton32.setText(String.valueOf(28)); }
            if (29 <= getDaysInMonth()) { dayButton33.setText(String.valueOf(29)); }
            if (30 <= getDaysInMonth()) { dayButton34.setText(String.valueOf(30)); }
            if (31 <= getDaysInMonth()) { dayButton35.setText(String.valueOf(31)); }
            if (32 <= getDaysInMonth()) { dayButton36.setText(String.valueOf(32)); }
            if (33 <= getDaysInMonth()) { dayButton37.setText(String.valueOf(33)); }
        } else if (getFirstWeekdayOfMonth() == 7) {
            // This branch shifts by five: day d lands on dayButton(d + 5). The last day that fits
            // is 32, on dayButton37.
            if (2 <= UiUtils.setCountAndGetProgress(1, dayButton6, this)) { dayButton7.setText(String.valueOf(2)); }
            if (3 <= getDaysInMonth()) { dayButton8.setText(String.valueOf(3)); }
            if (4 <= getDaysInMonth()) { dayButton9.setText(String.valueOf(4)); }
            if (5 <= getDaysInMonth()) { dayButton10.setText(String.valueOf(5)); }
            if (6 <= getDaysInMonth()) { dayButton11.setText(String.valueOf(6)); }
            if (7 <= getDaysInMonth()) { dayButton12.setText(String.valueOf(7)); }
            if (8 <= getDaysInMonth()) { dayButton13.setText(String.valueOf(8)); }
            if (9 <= getDaysInMonth()) { dayButton14.setText(String.valueOf(9)); }
            if (10 <= getDaysInMonth()) { dayButton15.setText(String.valueOf(10)); }
            if (11 <= getDaysInMonth()) { dayButton16.setText(String.valueOf(11)); }
            if (12 <= getDaysInMonth()) { dayButton17.setText(String.valueOf(12)); }
            if (13 <= getDaysInMonth()) { dayButton18.setText(String.valueOf(13)); }
            if (14 <= getDaysInMonth()) { dayButton19.setText(String.valueOf(14)); }
            if (15 <= getDaysInMonth()) { dayButton20.setText(String.valueOf(15)); }
            if (16 <= getDaysInMonth()) { dayButton21.setText(String.valueOf(16)); }
            if (17 <= getDaysInMonth()) { dayButton22.setText(String.valueOf(17)); }
            if (18 <= getDaysInMonth()) { dayButton23.setText(String.valueOf(18)); }
            if (19 <= getDaysInMonth()) { dayButton24.setText(String.valueOf(19)); }
            if (20 <= getDaysInMonth()) { dayButton25.setText(String.valueOf(20)); }
            if (21 <= getDaysInMonth()) { dayButton26.setText(String.valueOf(21)); }
            if (22 <= getDaysInMonth()) { dayButton27.setText(String.valueOf(22)); }
            if (23 <= getDaysInMonth()) { dayButton28.setText(String.valueOf(23)); }
            if (24 <= getDaysInMonth()) { dayButton29.setText(String.valueOf(24)); }
            if (25 <= getDaysInMonth()) { dayButton30.setText(String.valueOf(25)); }
            if (26 <= getDaysInMonth()) { dayButton31.setText(String.valueOf(26)); }
            if (27 <= getDaysInMonth()) { dayButton32.setText(String.valueOf(27)); }
            if (28 <= getDaysInMonth()) { dayButton33.setText(String.valueOf(28)); }
            if (29 <= getDaysInMonth()) { dayButton34.setText(String.valueOf(29)); }
            if (30 <= getDaysInMonth()) { dayButton35.setText(String.valueOf(30)); }
            if (31 <= getDaysInMonth()) { dayButton36.setText(String.valueOf(31)); }
            if (32 <= getDaysInMonth()) { dayButton37.setText(String.valueOf(32)); }
        } else {
            // Every value outside 2 to 7 lands here, including 1, 0 and negatives. This branch
            // uses the largest shift, six: day d lands on dayButton(d + 6). Day 31 then fills
            // dayButton37 exactly, and a count above 31 has no cell left.
            if (2 <= UiUtils.setCountAndGetProgress(1, dayButton7, this)) { dayButton8.setText(String.valueOf(2)); }
            if (3 <= getDaysInMonth()) { dayButton9.setText(String.valueOf(3)); }
            if (4 <= getDaysInMonth()) { dayButton10.setText(String.valueOf(4)); }
            if (5 <= getDaysInMonth()) { dayButton11.setText(String.valueOf(5)); }
            if (6 <= getDaysInMonth()) { dayButton12.setText(String.valueOf(6)); }
            if (7 <= getDaysInMonth()) { dayButton13.setText(String.valueOf(7)); }
            if (8 <= getDaysInMonth()) { dayButton14.setText(String.valueOf(8)); }
            if (9 <= getDaysInMonth()) { dayButton15.setText(String.valueOf(9)); }
            if (10 <= getDaysInMonth()) { dayButton16.setText(String.valueOf(10)); }
            if (11 <= getDaysInMonth()) { dayButton17.setText(String.valueOf(11)); }
            if (12 <= getDaysInMonth()) { dayButton18.setText(String.valueOf(12)); }
            if (13 <= getDaysInMonth()) { dayButton19.setText(String.valueOf(13)); }
            if (14 <= getDaysInMonth()) { dayButton20.setText(String.valueOf(14)); }
            if (15 <= getDaysInMonth()) { dayButton21.setText(String.valueOf(15)); }
            if (16 <= getDaysInMonth()) { dayButton22.setText(String.valueOf(16)); }
            if (17 <= getDaysInMonth()) { dayButton23.setText(String.valueOf(17)); }
            if (18 <= getDaysInMonth()) { dayButton24.setText(String.valueOf(18)); }
            if (19 <= getDaysInMonth()) { dayButton25.setText(String.valueOf(19)); }
            if (20 <= getDaysInMonth()) { dayButton26.setText(String.valueOf(20)); }
            if (21 <= getDaysInMonth()) { dayButton27.setText(String.valueOf(21)); }
            if (22 <= getDaysInMonth()) { dayButton28.setText(String.valueOf(22)); }
            if (23 <= getDaysInMonth()) { dayButton29.setText(String.valueOf(23)); }
            if (24 <= getDaysInMonth()) { dayButton30.setText(String.valueOf(24)); }
            if (25 <= getDaysInMonth()) { dayButton31.setText(String.valueOf(25)); }
            if (26 <= getDaysInMonth()) { dayButton32.setText(String.valueOf(26)); }
            if (27 <= getDaysInMonth()) { dayButton33.setText(String.valueOf(27)); }
            if (28 <= getDaysInMonth()) { dayButton34.setText(String.valueOf(28)); }
            if (29 <= getDaysInMonth()) { dayButton35.setText(String.valueOf(29)); }
            if (30 <= getDaysInMonth()) { dayButton36.setText(String.valueOf(30)); }
            if (31 <= getDaysInMonth()) { dayButton37.setText(String.valueOf(31)); }
        }
    }


// Calendar screen: fills each day button with its date number for the current month.

    // Update UI with visible cal number
    public final void updateNumberLabels2() {
        // Check which position to start filling calendar with
        if (getFirstWeekdayOfMonth() == 7) {
            // The value returned by DayLabels.labelDayButton for day 1 stands in for
            // getDaysInMonth() in the day-2 test only. In every branch, day 1 is never written by
            // setText here; its button is handed to DayLabels.labelDayButton along with 1. If that
            // call returns less than 2, day 2 is skipped, but days 3 onward are still tested
            // against getDaysInMonth().
            if (2 <= UiUtils.setCountAndGetProgress(1, dayButton1, this)) {
                dayButton2.setText(String.valueOf(2));
            }
            // Each test stands alone rather than forming a chain. A day is written whenever it is
            // at most getDaysInMonth(), so a skipped day never stops the later ones.
            // getDaysInMonth() is called afresh for every single test.
            if (3 <= getDaysInMonth()) {
                dayButton3.setText(String.valueOf(3));
            }
            if (4 <= getDaysInMonth()) {
                dayButton4.setText(String.valueOf(4));
            }
            if (5 <= getDaysInMonth()) {
                dayButton5.setText(String.valueOf(5));
            }
            if (6 <= getDaysInMonth()) {
                dayButton6.setText(String.valueOf(6));
            }
            if (7 <= getDaysInMonth()) {
                dayButton7.setText(String.valueOf(7));
            }
            if (8 <= getDaysInMonth()) {
                dayButton8.setText(String.valueOf(8));
            }
            if (9 <= getDaysInMonth()) {
                dayButton9.setText(String.valueOf(9));
            }
            if (10 <= getDaysInMonth()) {
                dayButton10.setText(String.valueOf(10));
            }
            if (11 <= getDaysInMonth()) {
                dayButton11.setText(String.valueOf(11));
            }
            if (12 <= getDaysInMonth()) {
                dayButton12.setText(String.valueOf(12));
            }
            if (13 <= getDaysInMonth()) {
                dayButton13.setText(String.valueOf(13));
            }
            if (14 <= getDaysInMonth()) {
                dayButton14.setText(String.valueOf(14));
            }
            if (15 <= getDaysInMonth()) {
                dayButton15.setText(String.valueOf(15));
            }
            if (16 <= getDaysInMonth()) {
                dayButton16.setText(String.valueOf(16));
            }
            if (17 <= getDaysInMonth()) {
                dayButton17.setText(String.valueOf(17));
            }
            if (18 <= getDaysInMonth()) {
                dayButton18.setText(String.valueOf(18));
            }
            if (19 <= getDaysInMonth()) {
                dayButton19.setText(String.valueOf(19));
            }
            if (20 <= getDaysInMonth()) {
                dayButton20.setText(String.valueOf(20));
            }
            if (21 <= getDaysInMonth()) {
                dayButton21.setText(String.valueOf(21));
            }
            if (22 <= getDaysInMonth()) {
                dayButton22.setText(String.valueOf(22));
            }
            if (23 <= getDaysInMonth()) {
                dayButton23.setText(String.valueOf(23));
            }
            if (24 <= getDaysInMonth()) {
                dayButton24.setText(String.valueOf(24));
            }
            if (25 <= getDaysInMonth()) {
                dayButton25.setText(String.valueOf(25));
            }
            if (26 <= getDaysInMonth()) {
                dayButton26.setText(String.valueOf(26));
            }
            if (27 <= getDaysInMonth()) {
                dayButton27.setText(String.valueOf(27));
            }
            if (28 <= getDaysInMonth()) {
                dayButton28.setText(String.valueOf(28));
            }
            // Days 29 to 31 are where month lengths differ. With 28 days, nothing from here on is
            // written, and dayButton29 onward are left as they were. With 30 days, only day 31 is
            // skipped.
            if (29 <= getDaysInMonth()) {
                dayButton29.setText(String.valueOf(29));
            }
            if (30 <= getDaysInMonth()) {
                dayButton30.setText(String.valueOf(30));
            }
            if (31 <= getDaysInMonth()) {
                dayButton31.setText(String.valueOf(31));
            }
            // Tests for 32 to 37 write only when getDaysInMonth() reports 32 or more. For a month
            // of 28 to 31 days they write nothing, so dayButton32 to dayButton37 keep whatever
            // text they already held.
            if (32 <= getDaysInMonth()) {
                dayButton32.setText(String.valueOf(32));
            }
            if (33 <= getDaysInMonth()) {
                dayButton33.setText(String.valueOf(33));
            }
            if (34 <= getDaysInMonth()) {
                dayButton34.setText(String.valueOf(34));
            }
            if (35 <= getDaysInMonth()) {
                dayButton35.setText(String.valueOf(35));
            }
            if (36 <= getDaysInMonth()) {
                dayButton36.setText(String.valueOf(36));
            }
            if (37 <= getDaysInMonth()) {
                // Day 37 on dayButton37 is as far as shift zero can reach. No 31-day month ever
                // gets past dayButton31 in this branch.
                dayButton37.setText(String.valueOf(37));
            }
        } else {
            // Each branch sets a shift, and day N goes on the button numbered N plus that shift. A
            // value of 7 gives shift zero, and values 1 to 5 give shifts one to five. For example,
            // with a value of 3, day 10 lands on dayButton13. Here, with a value of 1, day 1 is on
            // dayButton2 and day 31 on dayButton32, while dayButton1 is not written at all. Each
            // else branch calls getFirstWeekdayOfMonth() again instead of reading it once.
            if (getFirstWeekdayOfMonth() == 1) {
                // As in the other branches, the day-2 test uses what DayLabels.labelDayButton
                // returns rather than getDaysInMonth(). Here the button passed in is dayButton2,
                // one past the first cell.
                if (2 <= UiUtils.setCountAndGetProgress(1, dayButton2, this)) {
                    dayButton3.setText(String.valueOf(2));
                }
                if (3 <= getDaysInMonth()) {
                    dayButton4.setText(String.valueOf(3));
                }
                if (4 <= getDaysInMonth()) {
                    dayButton5.setText(String.valueOf(4));
                }
                if (5 <= getDaysInMonth()) {
                    dayButton6.setText(String.valueOf(5));
                }
                if (6 <= getDaysInMonth()) {
                    dayButton7.setText(String.valueOf(6));
                }
                if (7 <= getDaysInMonth()) {
                    dayButton8.setText(String.valueOf(7));
                }
                if (8 <= getDaysInMonth()) {
                    dayButton9.setText(String.valueOf(8));
                }
                if (9 <= getDaysInMonth()) {
                    dayButton10.setText(String.valueOf(9));
                }
                if (10 <= getDaysInMonth()) {
                    dayButton11.setText(String.valueOf(10));
                }
                if (11 <= getDaysInMonth()) {
                    dayButton12.setText(String.valueOf(11));
                }
                if (12 <= getDaysInMonth()) {
                    dayButton13.setText(String.valueOf(12));
                }
                if (13 <= getDaysInMonth()) {
                    dayButton14.setText(String.valueOf(13));
                }
                if (14 <= getDaysInMonth()) {
                    dayButton15.setText(String.valueOf(14));
                }
                if (15 <= getDaysInMonth()) {
                    dayButton16.setText(String.valueOf(15));
                }
                if (16 <= getDaysInMonth()) {
                    dayButton17.setText(String.valueOf(16));
                }
                if (17 <= getDaysInMonth()) {
                    dayButton18.setText(String.valueOf(17));
                }
                if (18 <= getDaysInMonth()) {
                    dayButton19.setText(String.valueOf(18));
                }
                if (19 <= getDaysInMonth()) {
                    dayButton20.setText(String.valueOf(19));
                }
                if (20 <= getDaysInMonth()) {
                    dayButton21.setText(String.valueOf(20));
                }
                if (21 <= getDaysInMonth()) {
                    dayButton22.setText(String.valueOf(21));
                }
                if (22 <= getDaysInMonth()) {
                    dayButton23.setText(String.valueOf(22));
                }
                if (23 <= getDaysInMonth()) {
                    dayButton24.setText(String.valueOf(23));
                }
                if (24 <= getDaysInMonth()) {
                    dayButton25.setText(String.valueOf(24));
                }
                if (25 <= getDaysInMonth()) {
                    dayButton26.setText(String.valueOf(25));
                }
                if (26 <= getDaysInMonth()) {
                    dayButton27.setText(String.valueOf(26));
                }
                if (27 <= getDaysInMonth()) {
                    dayButton28.setText(String.valueOf(27));
                }
                if (28 <= getDaysInMonth()) {
                    dayButton29.setText(String.valueOf(28));
                }
                if (29 <= getDaysInMonth()) {
                    dayButton30.setText(String.valueOf(29));
                }
                if (30 <= getDaysInMonth()) {
                    dayButton31.setText(String.valueOf(30));
                }
                if (31 <= getDaysInMonth()) {
                    dayButton32.setText(String.valueOf(31));
                }
                if (32 <= getDaysInMonth()) {
                    dayButton33.setText(String.valueOf(32));
                }
                if (33 <= getDaysInMonth()) {
                    dayButton34.setText(String.valueOf(33));
                }
                if (34 <= getDaysInMonth()) {
                    dayButton35.setText(String.valueOf(34));
                }
                if (35 <= getDaysInMonth()) {
                    dayButton36.setText(String.valueOf(35));
                }
                if (36 <= getDaysInMonth()) {
                    // Day 36 is the highest this branch can place: 36 plus a shift of one reaches
                    // dayButton37, the last button. For a 31-day month, dayButton33 to dayButton37
                    // are left untouched.
                    dayButton37.setText(String.valueOf(36));
                }
            } else {
                // A value of 2 gives a shift of two. Day 1 goes to dayButton3 and day 31 to
                // dayButton33, while dayButton1 and dayButton2 are not written in this branch.
                if (getFirstWeekdayOfMonth() == 2) {
                    // The day-1 button here is dayButton3, matching the shift of two.
                    if (2 <= UiUtils.setCountAndGetProgress(1, dayButton3, this)) {
                        dayButton4.setText(String.valueOf(2));
                    }
                    if (3 <= getDaysInMonth()) {
                        dayButton5.setText(String.valueOf(3));
                    }
                    if (4 <= getDaysInMonth()) {
                        dayButton6.setText(String.valueOf(4));
                    }
                    if (5 <= getDaysInMonth()) {
                        dayButton7.setText(String.valueOf(5));
                    }
                    if (6 <= getDaysInMonth()) {
                        dayButton8.setText(String.valueOf(6));
                    }
                    if (7 <= getDaysInMonth()) {
                        dayButton9.setText(String.valueOf(7));
                    }
                    if (8 <= getDaysInMonth()) {
                        dayButton10.setText(String.valueOf(8));
                    }
                    if (9 <= getDaysInMonth()) {
                        dayButton11.setText(String.valueOf(9));
                    }
                    if (10 <= getDaysInMonth()) {
                        dayButton12.setText(String.valueOf(10));
                    }
                    if (11 <= getDaysInMonth()) {
                        dayButton13.setText(String.valueOf(11));
                    }
                    if (12 <= getDaysInMonth()) {
                        dayButton14.setText(String.valueOf(12));
                    }
                    if (13 <= getDaysInMonth()) {
                        dayButton15.setText(String.valueOf(13));
                    }
                    if (14 <= getDaysInMonth()) {
                        dayButton16.setText(String.valueOf(14));
                    }
                    if (15 <= getDaysInMonth()) {
                        dayButton17.setText(String.valueOf(15));
                    }
                    if (16 <= getDaysInMonth()) {
                        dayButton18.setText(String.valueOf(16));
                    }
                    if (17 <= getDaysInMonth()) {
                        dayButton19.setText(String.valueOf(17));
                    }
                    if (18 <= getDaysInMonth()) {
                        dayButton20.setText(String.valueOf(18));
                    }
                    if (19 <= getDaysInMonth()) {
                        dayButton21.setText(String.valueOf(19));
                    }
                    if (20 <= getDaysInMonth()) {
                        dayButton22.setText(String.valueOf(20));
                    }
                    if (21 <= getDaysInMonth()) {
                        dayButton23.setText(String.valueOf(21));
                    }
                    if (22 <= getDaysInMonth()) {
                        dayButton24.setText(String.valueOf(22));
                    }
                    if (23 <= getDaysInMonth()) {
                        dayButton25.setText(String.valueOf(23));
                    }
                    if (24 <= getDaysInMonth()) {
                        dayButton26.setText(String.valueOf(24));
                    }
                    if (25 <= getDaysInMonth()) {
                        dayButton27.setText(String.valueOf(25));
                    }
                    if (26 <= getDaysInMonth()) {
                        dayButton28.setText(String.valueOf(26));
                    }
                    if (27 <= getDaysInMonth()) {
                        dayButton29.setText(String.valueOf(27));
                    }
                    if (28 <= getDaysInMonth()) {
                        dayButton30.setText(String.valueOf(28));
                    }
                    if (29 <= getDaysInMonth()) {
                        dayButton31.setText(String.valueOf(29));
                    }
                    if (30 <= getDaysInMonth()) {
                        dayButton32.setText(String.valueOf(30));
                    }
                    if (31 <= getDaysInMonth()) {
                        dayButton33.setText(String.valueOf(31));
                    }
                    if (32 <= getDaysInMonth()) {
                        dayButton34.setText(String.valueOf(32));
                    }
                    if (33 <= getDaysInMonth()) {
                        dayButton35.setText(String.valueOf(33));
                    }
                    if (34 <= getDaysInMonth()) {
                        dayButton36.setText(String.valueOf(34));
                    }
                    if (35 <= getDaysInMonth()) {
                        // Day 35 is the highest this branch can place, because 35 plus a shift of
                        // two is 37.
                        dayButton37.setText(String.valueOf(35));
                    }
                } else {
                    // A value of 3 gives a shift of three. Day 1 goes to dayButton4 and day 31 to
                    // dayButton34, and dayButton1 to dayButton3 are left as they were.
                    if (getFirstWeekdayOfMonth() == 3) {
                        // The day-1 button here is dayButton4, matching the shift of three.
                        if (2 <= UiUtils.setCountAndGetProgress(1, dayButton4, this)) {
                            dayButton5.setText(String.valueOf(2));
                        }
                        if (3 <= getDaysInMonth()) {
                            dayButton6.setText(String.valueOf(3));
                        }
                        if (4 <= getDaysInMonth()) {
                            dayButton7.setText(String.valueOf(4));
                        }
                        if (5 <= getDaysInMonth()) {
                            dayButton8.setText(String.valueOf(5));
                        }
                        if (6 <= getDaysInMonth()) {
                            dayButton9.setText(String.valueOf(6));
                        }
                        if (7 <= getDaysInMonth()) {
                            dayButton10.setText(String.valueOf(7));
                        }
                        if (8 <= getDaysInMonth()) {
                            dayButton11.setText(String.valueOf(8));
                        }
                        if (9 <= getDaysInMonth()) {
                            dayButton12.setText(String.valueOf(9));
                        }
                        if (10 <= getDaysInMonth()) {
                            dayButton13.setText(String.valueOf(10));
                        }
                        if (11 <= getDaysInMonth()) {
                            dayButton14.setText(String.valueOf(11));
                        }
                        if (12 <= getDaysInMonth()) {
                            dayButton15.setText(String.valueOf(12));
                        }
                        if (13 <= getDaysInMonth()) {
                            dayButton16.setText(String.valueOf(13));
                        }
                        if (14 <= getDaysInMonth()) {
                            dayButton17.setText(String.valueOf(14));
                        }
                        if (15 <= getDaysInMonth()) {
                            dayButton18.setText(String.valueOf(15));
                        }
                        if (16 <= getDaysInMonth()) {
                            dayButton19.setText(String.valueOf(16));
                        }
                        if (17 <= getDaysInMonth()) {
                            dayButton20.setText(String.valueOf(17));
                        }
                        if (18 <= getDaysInMonth()) {
                            dayButton21.setText(String.valueOf(18));
                        }
                        if (19 <= getDaysInMonth()) {
                            dayButton22.setText(String.valueOf(19));
                        }
                        if (20 <= getDaysInMonth()) {
                            dayButton23.setText(String.valueOf(20));
                        }
                        if (21 <= getDaysInMonth()) {
                            dayButton24.setText(String.valueOf(21));
                        }
                        if (22 <= getDaysInMonth()) {
                            dayButton25.setText(String.valueOf(22));
                        }
                        if (23 <= getDaysInMonth()) {
                            dayButton26.setText(String.valueOf(23));
                        }
                        if (24 <= getDaysInMonth()) {
                            dayButton27.setText(String.valueOf(24));
                        }
                        if (25 <= getDaysInMonth()) {
                            dayButton28.setText(String.valueOf(25));
                        }
                        if (26 <= getDaysInMonth()) {
                            dayButton29.setText(String.valueOf(26));
                        }
                        if (27 <= getDaysInMonth()) {
                            dayButton30.setText(String.valueOf(27));
                        }
                        if (28 <= getDaysInMonth()) {
                            dayButton31.setText(String.valueOf(28));
                        }
                        if (29 <= getDaysInMonth()) {
                            dayButton32.setText(String.valueOf(29));
                        }
                        if (30 <= getDaysInMonth()) {
                            dayButton33.setText(String.valueOf(30));
                        }
                        if (31 <= getDaysInMonth()) {
                            dayButton34.setText(String.valueOf(31));
                        }
                        if (32 <= getDaysInMonth()) {
                            dayButton35.setText(String.valueOf(32));
                        }
                        if (33 <= getDaysInMonth()) {
                            dayButton36.setText(String.valueOf(33));
                        }
                        if (34 <= getDaysInMonth()) {
                            // Day 34 is the highest this branch can place, because 34 plus a shift
                            // of three is 37.
                            dayButton37.setText(String.valueOf(34));
                        }
                    } else {
                        // A value of 4 gives a shift of four. Day 1 goes to dayButton5 and day 30
                        // to dayButton34, so a 30-day month leaves dayButton35 to dayButton37
                        // untouched.
                        if (getFirstWeekdayOfMonth() == 4) {
                            // The day-1 button here is dayButton5, matching the shift of four.
                            if (2 <= UiUtils.setCountAndGetProgress(1, dayButton5, this)) {
                                dayButton6.setText(String.valueOf(2));
                            }
                            if (3 <= getDaysInMonth()) {
                                dayButton7.setText(String.valueOf(3));
                            }
                            if (4 <= getDaysInMonth()) {
                                dayButton8.setText(String.valueOf(4));
                            }
                            if (5 <= getDaysInMonth()) {
                                dayButton9.setText(String.valueOf(5));
                            }
                            if (6 <= getDaysInMonth()) {
                                dayButton10.setText(String.valueOf(6));
                            }
                            if (7 <= getDaysInMonth()) {
                                dayButton11.setText(String.valueOf(7));
                            }
                            if (8 <= getDaysInMonth()) {
                                dayButton12.setText(String.valueOf(8));
                            }
                            if (9 <= getDaysInMonth()) {
                                dayButton13.setText(String.valueOf(9));
                            }
                            if (10 <= getDaysInMonth()) {
                                dayButton14.setText(String.valueOf(10));
                            }
                            if (11 <= getDaysInMonth()) {
                                dayButton15.setText(String.valueOf(11));
                            }
                            if (12 <= getDaysInMonth()) {
                                dayButton16.setText(String.valueOf(12));
                            }
                            if (13 <= getDaysInMonth()) {
                                dayButton17.setText(String.valueOf(13));
                            }
                            if (14 <= getDaysInMonth()) {
                                dayButton18.setText(String.valueOf(14));
                            }
                            if (15 <= getDaysInMonth()) {
                                dayButton19.setText(String.valueOf(15));
                            }
                            if (16 <= getDaysInMonth()) {
                                dayButton20.setText(String.valueOf(16));
                            }
                            if (17 <= getDaysInMonth()) {
                                dayButton21.setText(String.valueOf(17));
                            }
                            if (18 <= getDaysInMonth()) {
                                dayButton22.setText(String.valueOf(18));
                            }
                            if (19 <= getDaysInMonth()) {
                                dayButton23.setText(String.valueOf(19));
                            }
                            if (20 <= getDaysInMonth()) {
                                dayButton24.setText(String.valueOf(20));
                            }
                            if (21 <= getDaysInMonth()) {
                                dayButton25.setText(String.valueOf(21));
                            }
                            if (22 <= getDaysInMonth()) {
                                dayButton26.setText(String.valueOf(22));
                            }
                            if (23 <= getDaysInMonth()) {
                                dayButton27.setText(String.valueOf(23));
                            }
                            if (24 <= getDaysInMonth()) {
                                dayButton28.setText(String.valueOf(24));
                            }
                            if (25 <= getDaysInMonth()) {
                                dayButton29.setText(String.valueOf(25));
                            }
                            if (26 <= getDaysInMonth()) {
                                dayButton30.setText(String.valueOf(26));
                            }
                            if (27 <= getDaysInMonth()) {
                                dayButton31.setText(String.valueOf(27));
                            }
                            if (28 <= getDaysInMonth()) {
                                dayButton32.setText(String.valueOf(28));
                            }
                            if (29 <= getDaysInMonth()) {
                                dayButton33.setText(String.valueOf(29));
                            }
                            if (30 <= getDaysInMonth()) {
                                dayButton34.setText(String.valueOf(30));
                            }
                            if (31 <= getDaysInMonth()) {
                                dayButton35.setText(String.valueOf(31));
                            }
                            if (32 <= getDaysInMonth()) {
                                dayButton36.setText(String.valueOf(32));
                            }
                            if (33 <= getDaysInMonth()) {
                                // Day 33 is the highest this branch can place, because 33 plus a
                                // shift of four is 37.
                                dayButton37.setText(String.valueOf(33));
                            }
                        } else {
                            // A value of 5 gives a shift of five. Day 1 goes to dayButton6 and day
                            // 31 to dayButton36, and only dayButton37 stays beyond the month.
                            if (getFirstWeekdayOfMonth() == 5) {
                                // The day-1 button here is dayButton6, matching the shift of five.
                                if (2 <= UiUtils.setCountAndGetProgress(1, dayButton6, this)) {
                                    dayButton7.setText(String.valueOf(2));
                                }
                                if (3 <= getDaysInMonth()) {
                                    dayButton8.setText(String.valueOf(3));
                                }
                                if (4 <= getDaysInMonth()) {
                                    dayButton9.setText(String.valueOf(4));
                                }
                                if (5 <= getDaysInMonth()) {
                                    dayButton10.setText(String.valueOf(5));
                                }
                                if (6 <= getDaysInMonth()) {
                                    dayButton11.setText(String.valueOf(6));
                                }
                                if (7 <= getDaysInMonth()) {
                                    dayButton12.setText(String.valueOf(7));
                                }
                                if (8 <= getDaysInMonth()) {
                                    dayButton13.setText(String.valueOf(8));
                                }
                                if (9 <= getDaysInMonth()) {
                                    dayButton14.setText(String.valueOf(9));
                                }
                                if (10 <= getDaysInMonth()) {
                                    dayButton15.setText(String.valueOf(10));
                                }
                                if (11 <= getDaysInMonth()) {
                                    dayButton16.setText(String.valueOf(11));
                                }
                                if (12 <= getDaysInMonth()) {
                                    dayButton17.setText(String.valueOf(12));
                                }
                                if (13 <= getDaysInMonth()) {
                                    dayButton18.setText(String.valueOf(13));
                                }
                                if (14 <= getDaysInMonth()) {
                                    dayButton19.setText(String.valueOf(14));
                                }
                                if (15 <= getDaysInMonth()) {
                                    dayButton20.setText(String.valueOf(15));
                                }
                                if (16 <= getDaysInMonth()) {
                                    dayButton21.setText(String.valueOf(16));
                                }
                                if (17 <= getDaysInMonth()) {
                                    dayButton22.setText(String.valueOf(17));
                                }
                                if (18 <= getDaysInMonth()) {
                                    dayButton23.setText(String.valueOf(18));
                                }
                                if (19 <= getDaysInMonth()) {
                                    dayButton24.setText(String.valueOf(19));
                                }
                                if (20 <= getDaysInMonth()) {
                                    dayButton25.setText(String.valueOf(20));
                                }
                                if (21 <= getDaysInMonth()) {
                                    dayButton26.setText(String.valueOf(21));
                                }
                                if (22 <= getDaysInMonth()) {
                                    dayButton27.setText(String.valueOf(22));
                                }
                                if (23 <= getDaysInMonth()) {
                                    dayButton28.setText(String.valueOf(23));
                                }
                                if (24 <= getDaysInMonth()) {
                                    dayButton29.setText(String.valueOf(24));
                                }
                                if (25 <= getDaysInMonth()) {
                                    dayButton30.setText(String.valueOf(25));
                                }
                                if (26 <= getDaysInMonth()) {
                                    dayButton31.setText(String.valueOf(26));
                                }
                                if (27 <= getDaysInMonth()) {
                                    dayButton32.setText(String.valueOf(27));
                                }
                                if (28 <= getDaysInMonth()) {
                                    dayButton33.setText(String.valueOf(28));
                                }
                                if (29 <= getDaysInMonth()) {
                                    dayButton34.setText(String.valueOf(29));
                                }
                                if (30 <= getDaysInMonth()) {
                                    dayButton35.setText(String.valueOf(30));
                                }
                                if (31 <= getDaysInMonth()) {
                                    dayButton36.setText(String.valueOf(31));
                                }
                                if (32 <= getDaysInMonth()) {
                                    // Day 32 is the highest this branch can place, because 32 plus
                                    // a shift of five is 37.
                                    dayButton37.setText(String.valueOf(32));
                                }
                            } else {
                                // Every value other than 7 and 1 to 5 lands here, including 6 and
                                // anything outside 1 to 7, and gets a shift of six. Day 1 goes to
                                // dayButton7 and day 31 to dayButton37. This is the largest shift
                                // any branch uses, and it is what sets the button count at 37.
                                if (2 <= UiUtils.setCountAndGetProgress(1, dayButton7, this)) {
                                    // Day 2 follows day 1 on dayButton8, and every later day keeps
                                    // the same shift of six.
                                    dayButton8.setText(String.valueOf(2));
                                }
                                if (3 <= getDaysInMonth()) {
                                    dayButton9.setText(String.valueOf(3));
                                }
                                if (4 <= getDaysInMonth()) {
                                    dayButton10.setText(String.valueOf(4));
                                }
                                if (5 <= getDaysInMonth()) {
                                    dayButton11.setText(String.valueOf(5));
                                }
                                if (6 <= getDaysInMonth()) {
                                    dayButton12.setText(String.valueOf(6));
                                }
                                if (7 <= getDaysInMonth()) {
                                    dayButton13.setText(String.valueOf(7));
                                }
                                if (8 <= getDaysInMonth()) {
                                    dayButton14.setText(String.valueOf(8));
                                }
                                if (9 <= getDaysInMonth()) {
                                    dayButton15.setText(String.valueOf(9));
                                }
                                if (10 <= getDaysInMonth()) {
                                    dayButton16.setText(String.valueOf(10));
                                }
                                if (11 <= getDaysInMonth()) {
                                    dayButton17.setText(String.valueOf(11));
                                }
                                if (12 <= getDaysInMonth()) {
                                    dayButton18.setText(String.valueOf(12));
                                }
                                if (13 <= getDaysInMonth()) {
                                    dayButton19.setText(String.valueOf(13));
                                }
                                if (14 <= getDaysInMonth()) {
                                    dayButton20.setText(String.valueOf(14));
                                }
                                if (15 <= getDaysInMonth()) {
                                    dayButton21.setText(String.valueOf(15));
                                }
                                if (16 <= getDaysInMonth()) {
                                    dayButton22.setText(String.valueOf(16));
                                }
                                if (17 <= getDaysInMonth()) {
                                    dayButton23.setText(String.valueOf(17));
                                }
                                if (18 <= getDaysInMonth()) {
                                    dayButton24.setText(String.valueOf(18));
                                }
                                if (19 <= getDaysInMonth()) {
                                    dayButton25.setText(String.valueOf(19));
                                }
                                if (20 <= getDaysInMonth()) {
                                    dayButton26.setText(String.valueOf(20));
                                }
                                if (21 <= getDaysInMonth()) {
                                    dayButton27.setText(String.valueOf(21));
                                }
                                if (22 <= getDaysInMonth()) {
                                    dayButton28.setText(String.valueOf(22));
                                }
                                if (23 <= getDaysInMonth()) {
                                    dayButton29.setText(String.valueOf(23));
                                }
                                if (24 <= getDaysInMonth()) {
                                    dayButton30.setText(String.valueOf(24));
                                }
                                if (25 <= getDaysInMonth()) {
                                    dayButton31.setText(String.valueOf(25));
                                }
                                if (26 <= getDaysInMonth()) {
                                    dayButton32.setText(String.valueOf(26));
                                }
                                if (27 <= getDaysInMonth()) {
                                    dayButton33.setText(String.valueOf(27));
                                }
                                if (28 <= getDaysInMonth()) {
                                    dayButton34.setText(String.valueOf(28));
                                }
                                if (29 <= getDaysInMonth()) {
                                    dayButton35.setText(String.valueOf(29));
                                }
                                if (30 <= getDaysInMonth()) {
                                    dayButton36.setText(String.valueOf(30));
                                }
                                if (31 <= getDaysInMonth()) {
                                    // Day 31 on dayButton37 fills the last cell, which is why this
                                    // branch has no test for day 32.
                                    dayButton37.setText(String.valueOf(31));
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    public String dateText;


/**
 * Shows one habit's calendar and year grid, picked by position from the habit list.
 */

    public static final int STATIC_VALUE = DEFAULT_VALUE;
    public LineChart lineChart;

    public final void fillYearGrid() {
        // Both are dereferenced below, so the grid is left unchanged while either is null.
        if (getView() == null || getContext() == null) return;

        TextView yearTextView = getView().findViewById(R.id.text_saying_which_year_to_show_in_a_good_habits_year);
        Button proLabel = getView().findViewById(R.id.this_yearly_data_is_only_available_for_pro_users_pie_chart_view_home);

        if (new PremiumGate(getContext()).isPremium()) {
            proLabel.setVisibility(View.INVISIBLE);
            // Throws NumberFormatException if the label does not hold a plain integer year.
            int year = Integer.parseInt(yearTextView.getText().toString());
            Calendar calendar = Calendar.getInstance();
            // Only the year is changed, so the time of day stays at now. startOfDay below removes
            // it before comparing.
            calendar.set(Calendar.YEAR, year);
            Context context = getContext();
            Drawable completedBg = ContextCompat.getDrawable(context,
                    R.drawable.back_ground_for_a_year_in_habits_yes);
            Drawable missedBg = ContextCompat.getDrawable(getContext(),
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
            Context context = getContext();
            Drawable completedBg = ContextCompat.getDrawable(context,
                    R.drawable.back_ground_for_a_year_in_habits_yes);
            Drawable missedBg = ContextCompat.getDrawable(getContext(),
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
        if (getContext() == null) return;
        // INVISIBLE keeps each cell's place in the grid, unlike GONE. This needs at least 366
        // entries in dayViews.
        for (int i = 0; i < 366; i++) {
            dayViews[i].setVisibility(View.INVISIBLE);
        }
    }

    public final int getFirstWeekdayOfMonth() {
        View view = getView();
        if (view != null) {
            String[] finalMonthAndYear = UiUtils.splitText((TextView) view.findViewById(R.id.month_and_year_in_calender_for_good_habits), " ");
            Calendar calendarWhichMonth = Calendar.getInstance();
            // The label is expected as "Month Year", for example "March 2024", which gives month
            // index 2 and year 2024.
            calendarWhichMonth.set(Calendar.MONTH, getMonthIndex(finalMonthAndYear[0]));
            calendarWhichMonth.set(Calendar.YEAR, Integer.parseInt(finalMonthAndYear[1]));
            calendarWhichMonth.set(Calendar.DAY_OF_MONTH, calendarWhichMonth.getActualMinimum(Calendar.DAY_OF_MONTH));
            // Returns a Calendar.DAY_OF_WEEK value, from 1 (SUNDAY) to 7 (SATURDAY), or 0 when getView()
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
        View view = getView();
        // Returns 1 rather than 0 when getView() is null.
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
        HashMap<Long, Integer> amountMapTemp = Room_database_habits.getInstance(getContext())
                .getHabitDao().getItems().get(position).checkedCount;
		// A null amounts field is replaced by a new empty map, which is not stored back.
		return (amountMapTemp != null) ? amountMapTemp : new HashMap<>();
    }

    /** Get the updated {@link HabitData#doneDates} list.
     * @return The list */
    public final ArrayList<Long> getDoneDatesList() {
        ArrayList<Long> latestDoneDatesTemp = Room_database_habits.getInstance(getContext())
                .getHabitDao().getItems().get(position).checkedIds;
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
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(t);
                // As in yes/no mode, days not listed in monthDays count as completed. Listed ones
                // need a recorded amount that reaches the goal.
                if (!(monthDays.contains(calendar.get(Calendar.DAY_OF_MONTH))))
                    return true;
                else
                    return countsByDate.containsKey(DateUtils.startOfDay(t)) && isGoalReached(DateUtils.startOfDay(t));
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


    /**
     * Fills the yes/no pie chart for the current habit. Each branch builds a string of two counts
     * joined by "split", and the chart is drawn from those two numbers. Without premium, a preview
     * with random values is shown instead.
     */
    public final void updateChart() {
        // Nothing is drawn while getView() is null, since every view lookup goes through it.
        if (getView() == null) return;
        PieChart chart = getView().findViewById(R.id.chart_to_show_pie_of_yes_or_no_pie);
        Button button = getView().findViewById(R.id.this_pie_chart_is_only_available_for_pro_users_pie_chart_view_home);
        TextView textView = getView().findViewById(R.id.text_view_saying_that_there_is_not_enough_data_to_draw_this_chart);
        String[] stringArr = new String[0];
        String logged = "";
        PremiumGate premiumGate = new PremiumGate(getContext());
        if (premiumGate.isPremium()) {
            button.setVisibility(View.INVISIBLE);
            if (getView() != null && getActivity() != null) {
                // the result is "<first value>split<second value>"
                if (settingValue(6).equals("bad")) {
                    int completed = getDoneDatesList().size();
                    // The days since the start, including today, minus the completed days. Started
                    // 3 days ago with 1 completion: 4 days in range, giving "3split1".
                    int diffInDays = (int) TimeUnit.MILLISECONDS.toDays(DateUtils.startOfDay(System.currentTimeMillis()) - DateUtils.startOfDay(Long.parseLong(settingValue(2))));
                    logged = (diffInDays + 1 - completed) + "split" + completed;
                } else if (settingValue(7).equals("yes/no")) {
                    if (settingValue(8).equals("everyday")) {
                        int daysOfLogging = getDoneDatesList().size();
                        // Days in range minus done days. Started 9 days ago with 7 done: 10 days,
                        // giving "7split3".
                        int relapseDays = (int) TimeUnit.MILLISECONDS.toDays(DateUtils.startOfDay(System.currentTimeMillis()) - DateUtils.startOfDay(Long.parseLong(settingValue(2)))) + 1 - daysOfLogging;
                        logged = daysOfLogging + "split" + relapseDays;
                    } else if (settingValue(8).equals("daysperweek")) {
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
                                    && (start.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY || settingValue(10).contains("Mo"))
                                    && (start.get(Calendar.DAY_OF_WEEK) != Calendar.TUESDAY || settingValue(10).contains("Tu"))
                                    && (start.get(Calendar.DAY_OF_WEEK) != Calendar.WEDNESDAY || settingValue(10).contains("We"))
                                    && (start.get(Calendar.DAY_OF_WEEK) != Calendar.THURSDAY || settingValue(10).contains("Th"))
                                    && (start.get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY || settingValue(10).contains("Fr"))
                                    && (start.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY || settingValue(10).contains("Sa"))
                                    && (start.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY || settingValue(10).contains("Su"))
                            )
                                failure++;
                            else success++;
                        }
                        logged = success + "split" + failure;
                    } else if (settingValue(8).equals("everyndays")) {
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

                                    long n = Long.parseLong(settingValue(10));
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
                    } else if (settingValue(8).equals("dayspermonth")) {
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


                } else if (settingValue(7).equals("amount")) {
                    if (settingValue(8).equals("everyday")) {
                        // Counts the days whose logged amount reaches the goal.
                        int daysOfLogging = 0;
                        for (Long day : this.countsByDate.keySet()) if (isGoalReached(day)) daysOfLogging++;
                        int relapseDays = (int) TimeUnit.MILLISECONDS.toDays(DateUtils.startOfDay(System.currentTimeMillis()) - DateUtils.startOfDay(Long.parseLong(settingValue(2)))) + 1 - daysOfLogging;
                        logged = daysOfLogging + "split" + relapseDays;
                    } else if (settingValue(8).equals("daysperweek")) {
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
                                    && (start.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY || settingValue(10).contains("Mo"))
                                    && (start.get(Calendar.DAY_OF_WEEK) != Calendar.TUESDAY || settingValue(10).contains("Tu"))
                                    && (start.get(Calendar.DAY_OF_WEEK) != Calendar.WEDNESDAY || settingValue(10).contains("We"))
                                    && (start.get(Calendar.DAY_OF_WEEK) != Calendar.THURSDAY || settingValue(10).contains("Th"))
                                    && (start.get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY || settingValue(10).contains("Fr"))
                                    && (start.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY || settingValue(10).contains("Sa"))
                                    && (start.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY || settingValue(10).contains("Su"))
                            )
                                failure++;
                            else success++;
                        }
                        logged = success + "split" + failure;
                    } else if (settingValue(8).equals("everyndays")) {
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
                                for (int date = 1; date < Integer.parseInt(settingValue(10)); date++) {
                                    if (this.countsByDate.containsKey(thisDate - TimeUnit.DAYS.toMillis(date)) && this.countsByDate.get(thisDate - TimeUnit.DAYS.toMillis(date)) >= Integer.parseInt(settingValue(9))) {
                                        success++;
                                        break;
                                    }
                                }
                            }
                        }
                        logged = success + "split" + 0;
                    } else if (settingValue(8).equals("dayspermonth")) {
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

                } else if (settingValue(7).equals("timer")) {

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
                ArrayList<PieEntry> entries = new ArrayList<>();
                ArrayList<LegendEntry> legendArray = new ArrayList<>();
                LegendEntry l1, l2;
                l1 = new LegendEntry();
                l2 = new LegendEntry();
                // A slice and its legend entry are added only for a positive count, so the number
                // of entries is one or two. Field 6 must be "bad" or "good", or no entry is added.
                if (Integer.parseInt(stringArr[0]) > 0) {
                    if (settingValue(6).equals("bad")) {
                        entries.add(new PieEntry(Float.parseFloat(stringArr[0]), stringArr[0] + " Yes"));
                        l1.formColor = ColorUtils.blendARGB(tintColor, -65536, (float) 0.7);
                        l1.label = "Relapsed";
                        legendArray.add(l1);
                    } else if (settingValue(6).equals("good")) {
                        entries.add(new PieEntry(Float.parseFloat(stringArr[0]), stringArr[0] + " Yes"));
                        l1.formColor = tintColor;
                        l1.label = "Completed";
                        legendArray.add(l1);
                    }
                }

                if (Integer.parseInt(stringArr[1]) > 0) {
                    if (settingValue(6).equals("bad")) {
                        entries.add(new PieEntry(Float.parseFloat(stringArr[1]), stringArr[1] + " No"));
                        l2.formColor = tintColor;
                        l2.label = "Didn't Relapse";
                        legendArray.add(l2);
                    } else if (settingValue(6).equals("good")) {
                        entries.add(new PieEntry(Float.parseFloat(stringArr[1]), stringArr[1] + " No"));
                        l2.formColor = ColorUtils.blendARGB(tintColor, -65536, (float) 0.7);
                        l2.label = "not completed";
                        legendArray.add(l2);
                    }
                }
                chart.setEntryLabelColor(Color.WHITE);
                chart.setEntryLabelTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                chart.setCenterTextTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                //get legend object, setting its entries to legendArray, which declared earlier
                Legend l = chart.getLegend();
                l.setCustom(legendArray.toArray(new LegendEntry[legendArray.size()]));
                //construct PieDataSet (dataSet that holds data for pie chart, where each sector corresponds to an element of "entries" array)
                PieDataSet dataSet = new PieDataSet(entries, "");
                // pass the "dataSet" (where data resides) to PieData object (holds all data that should be drawn inside PieChart)
                PieData pieData = new PieData(dataSet);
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
                    dataSet.setColors(tintColor, ColorUtils.blendARGB(tintColor, -65536, (float) 0.7));
                } else {
                    // Only one of these runs, because the both-positive case is handled above.
                    // This keeps a single colour for a single entry.
                    if (Integer.parseInt(stringArr[0]) > 0) {
                        dataSet.setColors(tintColor);
                    }
                    if (Integer.parseInt(stringArr[1]) > 0) {
                        dataSet.setColors(ColorUtils.blendARGB(tintColor, -65536, (float) 0.7));
                    }
                }
                // don't show description label

                dataSet.setDrawValues(false);
                chart.getDescription().setEnabled(false);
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
            ArrayList<PieEntry> entries = new ArrayList<>();
            ArrayList<LegendEntry> legendArray = new ArrayList<>();
            LegendEntry l1, l2;
            l1 = new LegendEntry();
            l2 = new LegendEntry();
            // Each preview value is between 1 and 100, so both slices are always non-zero. The two
            // colours set below then always match two entries.
            Random ran = new Random();
            // The int cast yields whole numbers, so the (int) casts in the labels lose nothing.
            float valOne = (int) (ran.nextInt(100) + 1);
            float valTwo = (int) (ran.nextInt(100) + 1);

            entries.add(new PieEntry(valOne, (String.valueOf((int) valOne)).concat(" Didn't relapse")));
            l1.formColor = tintColor;
            l1.label = "Didn't Relapse";
            legendArray.add(l1);

            entries.add(new PieEntry(valTwo, (String.valueOf((int) valTwo)).concat(" Relapsed")));
            l2.formColor = ColorUtils.blendARGB(tintColor, -65536, (float) 0.7);
            l2.label = "Relapsed";
            legendArray.add(l2);

            chart.setEntryLabelColor(Color.WHITE);
            chart.setEntryLabelTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            chart.setCenterTextTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            //get legend object, setting its entries to legendArray, which declared earlier
            Legend l = chart.getLegend();
            l.setCustom(legendArray.toArray(new LegendEntry[legendArray.size()]));
            //construct PieDataSet (dataSet that holds data for pie chart, where each sector corresponds to an element of "entries" array)
            PieDataSet dataSet = new PieDataSet(entries, "");
            // pass the "dataSet" (where data resides) to PieData object (holds all data that should be drawn inside PieChart)
            PieData pieData = new PieData(dataSet);
            // The preview total is between 2 and 200.
            chart.setCenterText((String.valueOf((int) (valOne + valTwo))).concat(" days"));
            chart.setCenterTextSize(16.5f);
            chart.setCenterTextColor(tintColor);

            // apply pieData to actual pieChart
            chart.setData(pieData);


            // colors
            dataSet.setColors(tintColor, ColorUtils.blendARGB(tintColor, -65536, (float) 0.7));
            // don't show description label

            dataSet.setDrawValues(false);
            chart.getDescription().setEnabled(false);
            // finally reload chart
            chart.invalidate();
        }
    }

/**
 * Keeps one view per calendar day in dayViews, so other code can reach a date's circle by a fixed
 * slot number.
 */

    // Looks up each day's circle view by its resource id and stores them in one array,
    // indexed by day of a leap year.
    public final void loadDayViews() {
        // This is the only null check on getView(). When getView() returns null, the method does nothing and
        // dayViews keeps whatever it held before. Every lookup below calls getView() again, so getView() must
        // keep returning a non-null object for the whole method. If it returns null partway
        // through, the next findViewById call throws NullPointerException, and dayViews is left
        // unchanged because the field is only assigned after all lookups.
        if (getView() != null) {
            // The locals number days from 1, so dayDotN belongs in slot N-1. The order of the
            // lookups does not matter. Only the pairing of each id with its slot below does, and
            // that pairing is easy to shift by one because the names and the indices differ by
            // one.
            View dayDot01 = getView().findViewById(R.id.good_habits_layout_circle_jan1);
            View dayDot02 = getView().findViewById(R.id.good_habits_layout_circle_jan2);
            View dayDot03 = getView().findViewById(R.id.good_habits_layout_circle_jan3);
            View dayDot04 = getView().findViewById(R.id.good_habits_layout_circle_jan4);
            View dayDot05 = getView().findViewById(R.id.good_habits_layout_circle_jan5);
            View dayDot06 = getView().findViewById(R.id.good_habits_layout_circle_jan6);
            View dayDot07 = getView().findViewById(R.id.good_habits_layout_circle_jan7);
            View dayDot08 = getView().findViewById(R.id.good_habits_layout_circle_jan8);
            View dayDot09 = getView().findViewById(R.id.good_habits_layout_circle_jan9);
            View dayDot10 = getView().findViewById(R.id.good_habits_layout_circle_jan10);
            View dayDot11 = getView().findViewById(R.id.good_habits_layout_circle_jan11);
            View dayDot12 = getView().findViewById(R.id.good_habits_layout_circle_jan12);
            View dayDot13 = getView().findViewById(R.id.good_habits_layout_circle_jan13);
            View dayDot14 = getView().findViewById(R.id.good_habits_layout_circle_jan14);
            View dayDot15 = getView().findViewById(R.id.good_habits_layout_circle_jan15);
            View dayDot16 = getView().findViewById(R.id.good_habits_layout_circle_jan16);
            View dayDot17 = getView().findViewById(R.id.good_habits_layout_circle_jan17);
            View dayDot18 = getView().findViewById(R.id.good_habits_layout_circle_jan18);
            View dayDot19 = getView().findViewById(R.id.good_habits_layout_circle_jan19);
            View dayDot20 = getView().findViewById(R.id.good_habits_layout_circle_jan20);
            View dayDot21 = getView().findViewById(R.id.good_habits_layout_circle_jan21);
            View dayDot22 = getView().findViewById(R.id.good_habits_layout_circle_jan22);
            View dayDot23 = getView().findViewById(R.id.good_habits_layout_circle_jan23);
            View dayDot24 = getView().findViewById(R.id.good_habits_layout_circle_jan24);
            View dayDot25 = getView().findViewById(R.id.good_habits_layout_circle_jan25);
            View dayDot26 = getView().findViewById(R.id.good_habits_layout_circle_jan26);
            View dayDot27 = getView().findViewById(R.id.good_habits_layout_circle_jan27);
            View dayDot28 = getView().findViewById(R.id.good_habits_layout_circle_jan28);
            View dayDot29 = getView().findViewById(R.id.good_habits_layout_circle_jan29);
            View dayDot30 = getView().findViewById(R.id.good_habits_layout_circle_jan30);
            View dayDot31 = getView().findViewById(R.id.good_habits_layout_circle_jan31);
            // February starts at day 32 (January's 31 days plus 1), so Feb 1 goes to slot 31.
            View dayDot32 = getView().findViewById(R.id.good_habits_layout_circle_feb1);
            View dayDot33 = getView().findViewById(R.id.good_habits_layout_circle_feb2);
            View dayDot34 = getView().findViewById(R.id.good_habits_layout_circle_feb3);
            View dayDot35 = getView().findViewById(R.id.good_habits_layout_circle_feb4);
            View dayDot36 = getView().findViewById(R.id.good_habits_layout_circle_feb5);
            View dayDot37 = getView().findViewById(R.id.good_habits_layout_circle_feb6);
            View dayDot38 = getView().findViewById(R.id.good_habits_layout_circle_feb7);
            View dayDot39 = getView().findViewById(R.id.good_habits_layout_circle_feb8);
            View dayDot40 = getView().findViewById(R.id.good_habits_layout_circle_feb9);
            View dayDot41 = getView().findViewById(R.id.good_habits_layout_circle_feb10);
            View dayDot42 = getView().findViewById(R.id.good_habits_layout_circle_feb11);
            View dayDot43 = getView().findViewById(R.id.good_habits_layout_circle_feb12);
            View dayDot44 = getView().findViewById(R.id.good_habits_layout_circle_feb13);
            View dayDot45 = getView().findViewById(R.id.good_habits_layout_circle_feb14);
            View dayDot46 = getView().findViewById(R.id.good_habits_layout_circle_feb15);
            View dayDot47 = getView().findViewById(R.id.good_habits_layout_circle_feb16);
            View dayDot48 = getView().findViewById(R.id.good_habits_layout_circle_feb17);
            View dayDot49 = getView().findViewById(R.id.good_habits_layout_circle_feb18);
            View dayDot50 = getView().findViewById(R.id.good_habits_layout_circle_feb19);
            View dayDot51 = getView().findViewById(R.id.good_habits_layout_circle_feb20);
            View dayDot52 = getView().findViewById(R.id.good_habits_layout_circle_feb21);
            View dayDot53 = getView().findViewById(R.id.good_habits_layout_circle_feb22);
            View dayDot54 = getView().findViewById(R.id.good_habits_layout_circle_feb23);
            View dayDot55 = getView().findViewById(R.id.good_habits_layout_circle_feb24);
            View dayDot56 = getView().findViewById(R.id.good_habits_layout_circle_feb25);
            View dayDot57 = getView().findViewById(R.id.good_habits_layout_circle_feb26);
            View dayDot58 = getView().findViewById(R.id.good_habits_layout_circle_feb27);
            View dayDot59 = getView().findViewById(R.id.good_habits_layout_circle_feb28);
            // Feb 29 is looked up every time, whatever the year, so the array always has 366
            // slots. Without this day, every date from March on would move down one slot.
            View dayDot60 = getView().findViewById(R.id.good_habits_layout_circle_feb29);
            // March starts at day 61 (31 + 29 + 1), so Mar 1 is always slot 60. In a year without
            // Feb 29, slot 59 is simply never used for a real date.
            View dayDot61 = getView().findViewById(R.id.good_habits_layout_circle_mar1);
            View dayDot62 = getView().findViewById(R.id.good_habits_layout_circle_mar2);
            View dayDot63 = getView().findViewById(R.id.good_habits_layout_circle_mar3);
            View dayDot64 = getView().findViewById(R.id.good_habits_layout_circle_mar4);
            View dayDot65 = getView().findViewById(R.id.good_habits_layout_circle_mar5);
            View dayDot66 = getView().findViewById(R.id.good_habits_layout_circle_mar6);
            View dayDot67 = getView().findViewById(R.id.good_habits_layout_circle_mar7);
            View dayDot68 = getView().findViewById(R.id.good_habits_layout_circle_mar8);
            View dayDot69 = getView().findViewById(R.id.good_habits_layout_circle_mar9);
            View dayDot70 = getView().findViewById(R.id.good_habits_layout_circle_mar10);
            View dayDot71 = getView().findViewById(R.id.good_habits_layout_circle_mar11);
            View dayDot72 = getView().findViewById(R.id.good_habits_layout_circle_mar12);
            View dayDot73 = getView().findViewById(R.id.good_habits_layout_circle_mar13);
            View dayDot74 = getView().findViewById(R.id.good_habits_layout_circle_mar14);
            View dayDot75 = getView().findViewById(R.id.good_habits_layout_circle_mar15);
            View dayDot76 = getView().findViewById(R.id.good_habits_layout_circle_mar16);
            View dayDot77 = getView().findViewById(R.id.good_habits_layout_circle_mar17);
            View dayDot78 = getView().findViewById(R.id.good_habits_layout_circle_mar18);
            View dayDot79 = getView().findViewById(R.id.good_habits_layout_circle_mar19);
            View dayDot80 = getView().findViewById(R.id.good_habits_layout_circle_mar20);
            View dayDot81 = getView().findViewById(R.id.good_habits_layout_circle_mar21);
            View dayDot82 = getView().findViewById(R.id.good_habits_layout_circle_mar22);
            View dayDot83 = getView().findViewById(R.id.good_habits_layout_circle_mar23);
            View dayDot84 = getView().findViewById(R.id.good_habits_layout_circle_mar24);
            View dayDot85 = getView().findViewById(R.id.good_habits_layout_circle_mar25);
            View dayDot86 = getView().findViewById(R.id.good_habits_layout_circle_mar26);
            View dayDot87 = getView().findViewById(R.id.good_habits_layout_circle_mar27);
            View dayDot88 = getView().findViewById(R.id.good_habits_layout_circle_mar28);
            View dayDot89 = getView().findViewById(R.id.good_habits_layout_circle_mar29);
            View dayDot90 = getView().findViewById(R.id.good_habits_layout_circle_mar30);
            View dayDot91 = getView().findViewById(R.id.good_habits_layout_circle_mar31);
            // April starts at day 92 (31 + 29 + 31 + 1), so Apr 1 goes to slot 91.
            View dayDot92 = getView().findViewById(R.id.good_habits_layout_circle_apr1);
            View dayDot93 = getView().findViewById(R.id.good_habits_layout_circle_apr2);
            View dayDot94 = getView().findViewById(R.id.good_habits_layout_circle_apr3);
            View dayDot95 = getView().findViewById(R.id.good_habits_layout_circle_apr4);
            View dayDot96 = getView().findViewById(R.id.good_habits_layout_circle_apr5);
            View dayDot97 = getView().findViewById(R.id.good_habits_layout_circle_apr6);
            View dayDot98 = getView().findViewById(R.id.good_habits_layout_circle_apr7);
            View dayDot99 = getView().findViewById(R.id.good_habits_layout_circle_apr8);
            View dayDot100 = getView().findViewById(R.id.good_habits_layout_circle_apr9);
            View dayDot101 = getView().findViewById(R.id.good_habits_layout_circle_apr10);
            View dayDot102 = getView().findViewById(R.id.good_habits_layout_circle_apr11);
            View dayDot103 = getView().findViewById(R.id.good_habits_layout_circle_apr12);
            View dayDot104 = getView().findViewById(R.id.good_habits_layout_circle_apr13);
            View dayDot105 = getView().findViewById(R.id.good_habits_layout_circle_apr14);
            View dayDot106 = getView().findViewById(R.id.good_habits_layout_circle_apr15);
            View dayDot107 = getView().findViewById(R.id.good_habits_layout_circle_apr16);
            View dayDot108 = getView().findViewById(R.id.good_habits_layout_circle_apr17);
            View dayDot109 = getView().findViewById(R.id.good_habits_layout_circle_apr18);
            View dayDot110 = getView().findViewById(R.id.good_habits_layout_circle_apr19);
            View dayDot111 = getView().findViewById(R.id.good_habits_layout_circle_apr20);
            View dayDot112 = getView().findViewById(R.id.good_habits_layout_circle_apr21);
            View dayDot113 = getView().findViewById(R.id.good_habits_layout_circle_apr22);
            View dayDot114 = getView().findViewById(R.id.good_habits_layout_circle_apr23);
            View dayDot115 = getView().findViewById(R.id.good_habits_layout_circle_apr24);
            View dayDot116 = getView().findViewById(R.id.good_habits_layout_circle_apr25);
            View dayDot117 = getView().findViewById(R.id.good_habits_layout_circle_apr26);
            View dayDot118 = getView().findViewById(R.id.good_habits_layout_circle_apr27);
            View dayDot119 = getView().findViewById(R.id.good_habits_layout_circle_apr28);
            View dayDot120 = getView().findViewById(R.id.good_habits_layout_circle_apr29);
            View dayDot121 = getView().findViewById(R.id.good_habits_layout_circle_apr30);
            // May starts at day 122 (91 + 30 + 1), so May 1 goes to slot 121.
            View dayDot122 = getView().findViewById(R.id.good_habits_layout_circle_may1);
            View dayDot123 = getView().findViewById(R.id.good_habits_layout_circle_may2);
            View dayDot124 = getView().findViewById(R.id.good_habits_layout_circle_may3);
            View dayDot125 = getView().findViewById(R.id.good_habits_layout_circle_may4);
            View dayDot126 = getView().findViewById(R.id.good_habits_layout_circle_may5);
            View dayDot127 = getView().findViewById(R.id.good_habits_layout_circle_may6);
            View dayDot128 = getView().findViewById(R.id.good_habits_layout_circle_may7);
            View dayDot129 = getView().findViewById(R.id.good_habits_layout_circle_may8);
            View dayDot130 = getView().findViewById(R.id.good_habits_layout_circle_may9);
            View dayDot131 = getView().findViewById(R.id.good_habits_layout_circle_may10);
            View dayDot132 = getView().findViewById(R.id.good_habits_layout_circle_may11);
            View dayDot133 = getView().findViewById(R.id.good_habits_layout_circle_may12);
            View dayDot134 = getView().findViewById(R.id.good_habits_layout_circle_may13);
            View dayDot135 = getView().findViewById(R.id.good_habits_layout_circle_may14);
            View dayDot136 = getView().findViewById(R.id.good_habits_layout_circle_may15);
            View dayDot137 = getView().findViewById(R.id.good_habits_layout_circle_may16);
            View dayDot138 = getView().findViewById(R.id.good_habits_layout_circle_may17);
            View dayDot139 = getView().findViewById(R.id.good_habits_layout_circle_may18);
            View dayDot140 = getView().findViewById(R.id.good_habits_layout_circle_may19);
            View dayDot141 = getView().findViewById(R.id.good_habits_layout_circle_may20);
            View dayDot142 = getView().findViewById(R.id.good_habits_layout_circle_may21);
            View dayDot143 = getView().findViewById(R.id.good_habits_layout_circle_may22);
            View dayDot144 = getView().findViewById(R.id.good_habits_layout_circle_may23);
            View dayDot145 = getView().findViewById(R.id.good_habits_layout_circle_may24);
            View dayDot146 = getView().findViewById(R.id.good_habits_layout_circle_may25);
            View dayDot147 = getView().findViewById(R.id.good_habits_layout_circle_may26);
            View dayDot148 = getView().findViewById(R.id.good_habits_layout_circle_may27);
            View dayDot149 = getView().findViewById(R.id.good_habits_layout_circle_may28);
            View dayDot150 = getView().findViewById(R.id.good_habits_layout_circle_may29);
            View dayDot151 = getView().findViewById(R.id.good_habits_layout_circle_may30);
            View dayDot152 = getView().findViewById(R.id.good_habits_layout_circle_may31);
            // June starts at day 153 (121 + 31 + 1), so Jun 1 goes to slot 152.
            View dayDot153 = getView().findViewById(R.id.good_habits_layout_circle_jun1);
            View dayDot154 = getView().findViewById(R.id.good_habits_layout_circle_jun2);
            View dayDot155 = getView().findViewById(R.id.good_habits_layout_circle_jun3);
            View dayDot156 = getView().findViewById(R.id.good_habits_layout_circle_jun4);
            View dayDot157 = getView().findViewById(R.id.good_habits_layout_circle_jun5);
            View dayDot158 = getView().findViewById(R.id.good_habits_layout_circle_jun6);
            View dayDot159 = getView().findViewById(R.id.good_habits_layout_circle_jun7);
            View dayDot160 = getView().findViewById(R.id.good_habits_layout_circle_jun8);
            View dayDot161 = getView().findViewById(R.id.good_habits_layout_circle_jun9);
            View dayDot162 = getView().findViewById(R.id.good_habits_layout_circle_jun10);
            View dayDot163 = getView().findViewById(R.id.good_habits_layout_circle_jun11);
            View dayDot164 = getView().findViewById(R.id.good_habits_layout_circle_jun12);
            View dayDot165 = getView().findViewById(R.id.good_habits_layout_circle_jun13);
            View dayDot166 = getView().findViewById(R.id.good_habits_layout_circle_jun14);
            View dayDot167 = getView().findViewById(R.id.good_habits_layout_circle_jun15);
            View dayDot168 = getView().findViewById(R.id.good_habits_layout_circle_jun16);
            View dayDot169 = getView().findViewById(R.id.good_habits_layout_circle_jun17);
            View dayDot170 = getView().findViewById(R.id.good_habits_layout_circle_jun18);
            View dayDot171 = getView().findViewById(R.id.good_habits_layout_circle_jun19);
            View dayDot172 = getView().findViewById(R.id.good_habits_layout_circle_jun20);
            View dayDot173 = getView().findViewById(R.id.good_habits_layout_circle_jun21);
            View dayDot174 = getView().findViewById(R.id.good_habits_layout_circle_jun22);
            View dayDot175 = getView().findViewById(R.id.good_habits_layout_circle_jun23);
            View dayDot176 = getView().findViewById(R.id.good_habits_layout_circle_jun24);
            View dayDot177 = getView().findViewById(R.id.good_habits_layout_circle_jun25);
            View dayDot178 = getView().findViewById(R.id.good_habits_layout_circle_jun26);
            View dayDot179 = getView().findViewById(R.id.good_habits_layout_circle_jun27);
            View dayDot180 = getView().findViewById(R.id.good_habits_layout_circle_jun28);
            View dayDot181 = getView().findViewById(R.id.good_habits_layout_circle_jun29);
            View dayDot182 = getView().findViewById(R.id.good_habits_layout_circle_jun30);
            // July starts at day 183 (152 + 30 + 1), so Jul 1 goes to slot 182. For example, Jul 4
            // is day 186 and slot 185.
            View dayDot183 = getView().findViewById(R.id.good_habits_layout_circle_jul1);
            View dayDot184 = getView().findViewById(R.id.good_habits_layout_circle_jul2);
            View dayDot185 = getView().findViewById(R.id.good_habits_layout_circle_jul3);
            View dayDot186 = getView().findViewById(R.id.good_habits_layout_circle_jul4);
            View dayDot187 = getView().findViewById(R.id.good_habits_layout_circle_jul5);
            View dayDot188 = getView().findViewById(R.id.good_habits_layout_circle_jul6);
            View dayDot189 = getView().findViewById(R.id.good_habits_layout_circle_jul7);
            View dayDot190 = getView().findViewById(R.id.good_habits_layout_circle_jul8);
            View dayDot191 = getView().findViewById(R.id.good_habits_layout_circle_jul9);
            View dayDot192 = getView().findViewById(R.id.good_habits_layout_circle_jul10);
            View dayDot193 = getView().findViewById(R.id.good_habits_layout_circle_jul11);
            View dayDot194 = getView().findViewById(R.id.good_habits_layout_circle_jul12);
            View dayDot195 = getView().findViewById(R.id.good_habits_layout_circle_jul13);
            View dayDot196 = getView().findViewById(R.id.good_habits_layout_circle_jul14);
            View dayDot197 = getView().findViewById(R.id.good_habits_layout_circle_jul15);
            View dayDot198 = getView().findViewById(R.id.good_habits_layout_circle_jul16);
            View dayDot199 = getView().findViewById(R.id.good_habits_layout_circle_jul17);
            View dayDot200 = getView().findViewById(R.id.good_habits_layout_circle_jul18);
            View dayDot201 = getView().findViewById(R.id.good_habits_layout_circle_jul19);
            View dayDot202 = getView().findViewById(R.id.good_habits_layout_circle_jul20);
            View dayDot203 = getView().findViewById(R.id.good_habits_layout_circle_jul21);
            View dayDot204 = getView().findViewById(R.id.good_habits_layout_circle_jul22);
            View dayDot205 = getView().findViewById(R.id.good_habits_layout_circle_jul23);
            View dayDot206 = getView().findViewById(R.id.good_habits_layout_circle_jul24);
            View dayDot207 = getView().findViewById(R.id.good_habits_layout_circle_jul25);
            View dayDot208 = getView().findViewById(R.id.good_habits_layout_circle_jul26);
            View dayDot209 = getView().findViewById(R.id.good_habits_layout_circle_jul27);
            View dayDot210 = getView().findViewById(R.id.good_habits_layout_circle_jul28);
            View dayDot211 = getView().findViewById(R.id.good_habits_layout_circle_jul29);
            View dayDot212 = getView().findViewById(R.id.good_habits_layout_circle_jul30);
            View dayDot213 = getView().findViewById(R.id.good_habits_layout_circle_jul31);
            // August starts at day 214 (182 + 31 + 1), so Aug 1 goes to slot 213.
            View dayDot214 = getView().findViewById(R.id.good_habits_layout_circle_aug1);
            View dayDot215 = getView().findViewById(R.id.good_habits_layout_circle_aug2);
            View dayDot216 = getView().findViewById(R.id.good_habits_layout_circle_aug3);
            View dayDot217 = getView().findViewById(R.id.good_habits_layout_circle_aug4);
            View dayDot218 = getView().findViewById(R.id.good_habits_layout_circle_aug5);
            View dayDot219 = getView().findViewById(R.id.good_habits_layout_circle_aug6);
            View dayDot220 = getView().findViewById(R.id.good_habits_layout_circle_aug7);
            View dayDot221 = getView().findViewById(R.id.good_habits_layout_circle_aug8);
            View dayDot222 = getView().findViewById(R.id.good_habits_layout_circle_aug9);
            View dayDot223 = getView().findViewById(R.id.good_habits_layout_circle_aug10);
            View dayDot224 = getView().findViewById(R.id.good_habits_layout_circle_aug11);
            View dayDot225 = getView().findViewById(R.id.good_habits_layout_circle_aug12);
            View dayDot226 = getView().findViewById(R.id.good_habits_layout_circle_aug13);
            View dayDot227 = getView().findViewById(R.id.good_habits_layout_circle_aug14);
            View dayDot228 = getView().findViewById(R.id.good_habits_layout_circle_aug15);
            View dayDot229 = getView().findViewById(R.id.good_habits_layout_circle_aug16);
            View dayDot230 = getView().findViewById(R.id.good_habits_layout_circle_aug17);
            View dayDot231 = getView().findViewById(R.id.good_habits_layout_circle_aug18);
            View dayDot232 = getView().findViewById(R.id.good_habits_layout_circle_aug19);
            View dayDot233 = getView().findViewById(R.id.good_habits_layout_circle_aug20);
            View dayDot234 = getView().findViewById(R.id.good_habits_layout_circle_aug21);
            View dayDot235 = getView().findViewById(R.id.good_habits_layout_circle_aug22);
            View dayDot236 = getView().findViewById(R.id.good_habits_layout_circle_aug23);
            View dayDot237 = getView().findViewById(R.id.good_habits_layout_circle_aug24);
            View dayDot238 = getView().findViewById(R.id.good_habits_layout_circle_aug25);
            View dayDot239 = getView().findViewById(R.id.good_habits_layout_circle_aug26);
            View dayDot240 = getView().findViewById(R.id.good_habits_layout_circle_aug27);
            View dayDot241 = getView().findViewById(R.id.good_habits_layout_circle_aug28);
            View dayDot242 = getView().findViewById(R.id.good_habits_layout_circle_aug29);
            View dayDot243 = getView().findViewById(R.id.good_habits_layout_circle_aug30);
            View dayDot244 = getView().findViewById(R.id.good_habits_layout_circle_aug31);
            // September starts at day 245 (213 + 31 + 1), so Sep 1 goes to slot 244.
            View dayDot245 = getView().findViewById(R.id.good_habits_layout_circle_sep1);
            View dayDot246 = getView().findViewById(R.id.good_habits_layout_circle_sep2);
            View dayDot247 = getView().findViewById(R.id.good_habits_layout_circle_sep3);
            View dayDot248 = getView().findViewById(R.id.good_habits_layout_circle_sep4);
            View dayDot249 = getView().findViewById(R.id.good_habits_layout_circle_sep5);
            View dayDot250 = getView().findViewById(R.id.good_habits_layout_circle_sep6);
            View dayDot251 = getView().findViewById(R.id.good_habits_layout_circle_sep7);
            View dayDot252 = getView().findViewById(R.id.good_habits_layout_circle_sep8);
            View dayDot253 = getView().findViewById(R.id.good_habits_layout_circle_sep9);
            View dayDot254 = getView().findViewById(R.id.good_habits_layout_circle_sep10);
            View dayDot255 = getView().findViewById(R.id.good_habits_layout_circle_sep11);
            View dayDot256 = getView().findViewById(R.id.good_habits_layout_circle_sep12);
            View dayDot257 = getView().findViewById(R.id.good_habits_layout_circle_sep13);
            View dayDot258 = getView().findViewById(R.id.good_habits_layout_circle_sep14);
            View dayDot259 = getView().findViewById(R.id.good_habits_layout_circle_sep15);
            View dayDot260 = getView().findViewById(R.id.good_habits_layout_circle_sep16);
            View dayDot261 = getView().findViewById(R.id.good_habits_layout_circle_sep17);
            View dayDot262 = getView().findViewById(R.id.good_habits_layout_circle_sep18);
            View dayDot263 = getView().findViewById(R.id.good_habits_layout_circle_sep19);
            View dayDot264 = getView().findViewById(R.id.good_habits_layout_circle_sep20);
            View dayDot265 = getView().findViewById(R.id.good_habits_layout_circle_sep21);
            View dayDot266 = getView().findViewById(R.id.good_habits_layout_circle_sep22);
            View dayDot267 = getView().findViewById(R.id.good_habits_layout_circle_sep23);
            View dayDot268 = getView().findViewById(R.id.good_habits_layout_circle_sep24);
            View dayDot269 = getView().findViewById(R.id.good_habits_layout_circle_sep25);
            View dayDot270 = getView().findViewById(R.id.good_habits_layout_circle_sep26);
            View dayDot271 = getView().findViewById(R.id.good_habits_layout_circle_sep27);
            View dayDot272 = getView().findViewById(R.id.good_habits_layout_circle_sep28);
            View dayDot273 = getView().findViewById(R.id.good_habits_layout_circle_sep29);
            View dayDot274 = getView().findViewById(R.id.good_habits_layout_circle_sep30);
            // October starts at day 275 (244 + 30 + 1), so Oct 1 goes to slot 274.
            View dayDot275 = getView().findViewById(R.id.good_habits_layout_circle_oct1);
            View dayDot276 = getView().findViewById(R.id.good_habits_layout_circle_oct2);
            View dayDot277 = getView().findViewById(R.id.good_habits_layout_circle_oct3);
            View dayDot278 = getView().findViewById(R.id.good_habits_layout_circle_oct4);
            View dayDot279 = getView().findViewById(R.id.good_habits_layout_circle_oct5);
            View dayDot280 = getView().findViewById(R.id.good_habits_layout_circle_oct6);
            View dayDot281 = getView().findViewById(R.id.good_habits_layout_circle_oct7);
            View dayDot282 = getView().findViewById(R.id.good_habits_layout_circle_oct8);
            View dayDot283 = getView().findViewById(R.id.good_habits_layout_circle_oct9);
            View dayDot284 = getView().findViewById(R.id.good_habits_layout_circle_oct10);
            View dayDot285 = getView().findViewById(R.id.good_habits_layout_circle_oct11);
            View dayDot286 = getView().findViewById(R.id.good_habits_layout_circle_oct12);
            View dayDot287 = getView().findViewById(R.id.good_habits_layout_circle_oct13);
            View dayDot288 = getView().findViewById(R.id.good_habits_layout_circle_oct14);
            View dayDot289 = getView().findViewById(R.id.good_habits_layout_circle_oct15);
            View dayDot290 = getView().findViewById(R.id.good_habits_layout_circle_oct16);
            View dayDot291 = getView().findViewById(R.id.good_habits_layout_circle_oct17);
            View dayDot292 = getView().findViewById(R.id.good_habits_layout_circle_oct18);
            View dayDot293 = getView().findViewById(R.id.good_habits_layout_circle_oct19);
            View dayDot294 = getView().findViewById(R.id.good_habits_layout_circle_oct20);
            View dayDot295 = getView().findViewById(R.id.good_habits_layout_circle_oct21);
            View dayDot296 = getView().findViewById(R.id.good_habits_layout_circle_oct22);
            View dayDot297 = getView().findViewById(R.id.good_habits_layout_circle_oct23);
            View dayDot298 = getView().findViewById(R.id.good_habits_layout_circle_oct24);
            View dayDot299 = getView().findViewById(R.id.good_habits_layout_circle_oct25);
            View dayDot300 = getView().findViewById(R.id.good_habits_layout_circle_oct26);
            View dayDot301 = getView().findViewById(R.id.good_habits_layout_circle_oct27);
            View dayDot302 = getView().findViewById(R.id.good_habits_layout_circle_oct28);
            View dayDot303 = getView().findViewById(R.id.good_habits_layout_circle_oct29);
            View dayDot304 = getView().findViewById(R.id.good_habits_layout_circle_oct30);
            View dayDot305 = getView().findViewById(R.id.good_habits_layout_circle_oct31);
            // November starts at day 306 (274 + 31 + 1), so Nov 1 goes to slot 305.
            View dayDot306 = getView().findViewById(R.id.good_habits_layout_circle_nov1);
            View dayDot307 = getView().findViewById(R.id.good_habits_layout_circle_nov2);
            View dayDot308 = getView().findViewById(R.id.good_habits_layout_circle_nov3);
            View dayDot309 = getView().findViewById(R.id.good_habits_layout_circle_nov4);
            View dayDot310 = getView().findViewById(R.id.good_habits_layout_circle_nov5);
            View dayDot311 = getView().findViewById(R.id.good_habits_layout_circle_nov6);
            View dayDot312 = getView().findViewById(R.id.good_habits_layout_circle_nov7);
            View dayDot313 = getView().findViewById(R.id.good_habits_layout_circle_nov8);
            View dayDot314 = getView().findViewById(R.id.good_habits_layout_circle_nov9);
            View dayDot315 = getView().findViewById(R.id.good_habits_layout_circle_nov10);
            View dayDot316 = getView().findViewById(R.id.good_habits_layout_circle_nov11);
            View dayDot317 = getView().findViewById(R.id.good_habits_layout_circle_nov12);
            View dayDot318 = getView().findViewById(R.id.good_habits_layout_circle_nov13);
            View dayDot319 = getView().findViewById(R.id.good_habits_layout_circle_nov14);
            View dayDot320 = getView().findViewById(R.id.good_habits_layout_circle_nov15);
            View dayDot321 = getView().findViewById(R.id.good_habits_layout_circle_nov16);
            View dayDot322 = getView().findViewById(R.id.good_habits_layout_circle_nov17);
            View dayDot323 = getView().findViewById(R.id.good_habits_layout_circle_nov18);
            View dayDot324 = getView().findViewById(R.id.good_habits_layout_circle_nov19);
            View dayDot325 = getView().findViewById(R.id.good_habits_layout_circle_nov20);
            View dayDot326 = getView().findViewById(R.id.good_habits_layout_circle_nov21);
            View dayDot327 = getView().findViewById(R.id.good_habits_layout_circle_nov22);
            View dayDot328 = getView().findViewById(R.id.good_habits_layout_circle_nov23);
            View dayDot329 = getView().findViewById(R.id.good_habits_layout_circle_nov24);
            View dayDot330 = getView().findViewById(R.id.good_habits_layout_circle_nov25);
            View dayDot331 = getView().findViewById(R.id.good_habits_layout_circle_nov26);
            View dayDot332 = getView().findViewById(R.id.good_habits_layout_circle_nov27);
            View dayDot333 = getView().findViewById(R.id.good_habits_layout_circle_nov28);
            View dayDot334 = getView().findViewById(R.id.good_habits_layout_circle_nov29);
            View dayDot335 = getView().findViewById(R.id.good_habits_layout_circle_nov30);
            // December starts at day 336 (305 + 30 + 1), so Dec 1 goes to slot 335.
            View dayDot336 = getView().findViewById(R.id.good_habits_layout_circle_dec1);
            View dayDot337 = getView().findViewById(R.id.good_habits_layout_circle_dec2);
            View dayDot338 = getView().findViewById(R.id.good_habits_layout_circle_dec3);
            View dayDot339 = getView().findViewById(R.id.good_habits_layout_circle_dec4);
            View dayDot340 = getView().findViewById(R.id.good_habits_layout_circle_dec5);
            View dayDot341 = getView().findViewById(R.id.good_habits_layout_circle_dec6);
            View dayDot342 = getView().findViewById(R.id.good_habits_layout_circle_dec7);
            View dayDot343 = getView().findViewById(R.id.good_habits_layout_circle_dec8);
            View dayDot344 = getView().findViewById(R.id.good_habits_layout_circle_dec9);
            View dayDot345 = getView().findViewById(R.id.good_habits_layout_circle_dec10);
            View dayDot346 = getView().findViewById(R.id.good_habits_layout_circle_dec11);
            View dayDot347 = getView().findViewById(R.id.good_habits_layout_circle_dec12);
            View dayDot348 = getView().findViewById(R.id.good_habits_layout_circle_dec13);
            View dayDot349 = getView().findViewById(R.id.good_habits_layout_circle_dec14);
            View dayDot350 = getView().findViewById(R.id.good_habits_layout_circle_dec15);
            View dayDot351 = getView().findViewById(R.id.good_habits_layout_circle_dec16);
            View dayDot352 = getView().findViewById(R.id.good_habits_layout_circle_dec17);
            View dayDot353 = getView().findViewById(R.id.good_habits_layout_circle_dec18);
            View dayDot354 = getView().findViewById(R.id.good_habits_layout_circle_dec19);
            View dayDot355 = getView().findViewById(R.id.good_habits_layout_circle_dec20);
            View dayDot356 = getView().findViewById(R.id.good_habits_layout_circle_dec21);
            View dayDot357 = getView().findViewById(R.id.good_habits_layout_circle_dec22);
            View dayDot358 = getView().findViewById(R.id.good_habits_layout_circle_dec23);
            View dayDot359 = getView().findViewById(R.id.good_habits_layout_circle_dec24);
            View dayDot360 = getView().findViewById(R.id.good_habits_layout_circle_dec25);
            View dayDot361 = getView().findViewById(R.id.good_habits_layout_circle_dec26);
            View dayDot362 = getView().findViewById(R.id.good_habits_layout_circle_dec27);
            View dayDot363 = getView().findViewById(R.id.good_habits_layout_circle_dec28);
            View dayDot364 = getView().findViewById(R.id.good_habits_layout_circle_dec29);
            View dayDot365 = getView().findViewById(R.id.good_habits_layout_circle_dec30);
            // Dec 31 is day 366 (335 + 31), the last of the 366 lookups. Its value goes to slot
            // 365, the last index of the array below.
            View dayDot366 = getView().findViewById(R.id.good_habits_layout_circle_dec31);
            // Each call builds a new array and replaces the old one. Code that kept a reference to
            // the earlier array still sees the earlier views, not these. The field points at the
            // new array before any slot is filled, so until the last assignment runs, unfilled
            // slots are null. The length is fixed at 366, so an index of 366 or more, or below 0,
            // throws ArrayIndexOutOfBoundsException.
            dayViews = new View[366];
            // Slot 0 is Jan 1. Each line below stores dayDotN at index N-1, with no gaps and no
            // repeats, so all 366 slots are written exactly once.
            dayViews[0] = dayDot01;
            dayViews[1] = dayDot02;
            dayViews[2] = dayDot03;
            dayViews[3] = dayDot04;
            dayViews[4] = dayDot05;
            dayViews[5] = dayDot06;
            dayViews[6] = dayDot07;
            dayViews[7] = dayDot08;
            dayViews[8] = dayDot09;
            dayViews[9] = dayDot10;
            dayViews[10] = dayDot11;
            dayViews[11] = dayDot12;
            dayViews[12] = dayDot13;
            dayViews[13] = dayDot14;
            dayViews[14] = dayDot15;
            dayViews[15] = dayDot16;
            dayViews[16] = dayDot17;
            dayViews[17] = dayDot18;
            dayViews[18] = dayDot19;
            dayViews[19] = dayDot20;
            dayViews[20] = dayDot21;
            dayViews[21] = dayDot22;
            dayViews[22] = dayDot23;
            dayViews[23] = dayDot24;
            dayViews[24] = dayDot25;
            dayViews[25] = dayDot26;
            dayViews[26] = dayDot27;
            dayViews[27] = dayDot28;
            dayViews[28] = dayDot29;
            dayViews[29] = dayDot30;
            dayViews[30] = dayDot31;
            // Slot 31 is Feb 1, the first slot after January's 31 days at slots 0 to 30.
            dayViews[31] = dayDot32;
            dayViews[32] = dayDot33;
            dayViews[33] = dayDot34;
            dayViews[34] = dayDot35;
            dayViews[35] = dayDot36;
            dayViews[36] = dayDot37;
            dayViews[37] = dayDot38;
            dayViews[38] = dayDot39;
            dayViews[39] = dayDot40;
            dayViews[40] = dayDot41;
            dayViews[41] = dayDot42;
            dayViews[42] = dayDot43;
            dayViews[43] = dayDot44;
            dayViews[44] = dayDot45;
            dayViews[45] = dayDot46;
            dayViews[46] = dayDot47;
            dayViews[47] = dayDot48;
            dayViews[48] = dayDot49;
            dayViews[49] = dayDot50;
            dayViews[50] = dayDot51;
            dayViews[51] = dayDot52;
            dayViews[52] = dayDot53;
            dayViews[53] = dayDot54;
            dayViews[54] = dayDot55;
            dayViews[55] = dayDot56;
            dayViews[56] = dayDot57;
            dayViews[57] = dayDot58;
            dayViews[58] = dayDot59;
            // Slot 59 is Feb 29. It is filled in every year, so it holds that view even when the
            // date does not occur.
            dayViews[59] = dayDot60;
            // Slot 60 is Mar 1, fixed in every year because of slot 59 above.
            dayViews[60] = dayDot61;
            dayViews[61] = dayDot62;
            dayViews[62] = dayDot63;
            dayViews[63] = dayDot64;
            dayViews[64] = dayDot65;
            dayViews[65] = dayDot66;
            dayViews[66] = dayDot67;
            dayViews[67] = dayDot68;
            dayViews[68] = dayDot69;
            dayViews[69] = dayDot70;
            dayViews[70] = dayDot71;
            dayViews[71] = dayDot72;
            dayViews[72] = dayDot73;
            dayViews[73] = dayDot74;
            dayViews[74] = dayDot75;
            dayViews[75] = dayDot76;
            dayViews[76] = dayDot77;
            dayViews[77] = dayDot78;
            dayViews[78] = dayDot79;
            dayViews[79] = dayDot80;
            dayViews[80] = dayDot81;
            dayViews[81] = dayDot82;
            dayViews[82] = dayDot83;
            dayViews[83] = dayDot84;
            dayViews[84] = dayDot85;
            dayViews[85] = dayDot86;
            dayViews[86] = dayDot87;
            dayViews[87] = dayDot88;
            dayViews[88] = dayDot89;
            dayViews[89] = dayDot90;
            dayViews[90] = dayDot91;
            // Slot 91 is Apr 1, after March's 31 days at slots 60 to 90.
            dayViews[91] = dayDot92;
            dayViews[92] = dayDot93;
            dayViews[93] = dayDot94;
            dayViews[94] = dayDot95;
            dayViews[95] = dayDot96;
            dayViews[96] = dayDot97;
            dayViews[97] = dayDot98;
            dayViews[98] = dayDot99;
            dayViews[99] = dayDot100;
            dayViews[100] = dayDot101;
            dayViews[101] = dayDot102;
            dayViews[102] = dayDot103;
            dayViews[103] = dayDot104;
            dayViews[104] = dayDot105;
            dayViews[105] = dayDot106;
            dayViews[106] = dayDot107;
            dayViews[107] = dayDot108;
            dayViews[108] = dayDot109;
            dayViews[109] = dayDot110;
            dayViews[110] = dayDot111;
            dayViews[111] = dayDot112;
            dayViews[112] = dayDot113;
            dayViews[113] = dayDot114;
            dayViews[114] = dayDot115;
            dayViews[115] = dayDot116;
            dayViews[116] = dayDot117;
            dayViews[117] = dayDot118;
            dayViews[118] = dayDot119;
            dayViews[119] = dayDot120;
            dayViews[120] = dayDot121;
            // Slot 121 is May 1, after April's 30 days at slots 91 to 120.
            dayViews[121] = dayDot122;
            dayViews[122] = dayDot123;
            dayViews[123] = dayDot124;
            dayViews[124] = dayDot125;
            dayViews[125] = dayDot126;
            dayViews[126] = dayDot127;
            dayViews[127] = dayDot128;
            dayViews[128] = dayDot129;
            dayViews[129] = dayDot130;
            dayViews[130] = dayDot131;
            dayViews[131] = dayDot132;
            dayViews[132] = dayDot133;
            dayViews[133] = dayDot134;
            dayViews[134] = dayDot135;
            dayViews[135] = dayDot136;
            dayViews[136] = dayDot137;
            dayViews[137] = dayDot138;
            dayViews[138] = dayDot139;
            dayViews[139] = dayDot140;
            dayViews[140] = dayDot141;
            dayViews[141] = dayDot142;
            dayViews[142] = dayDot143;
            dayViews[143] = dayDot144;
            dayViews[144] = dayDot145;
            dayViews[145] = dayDot146;
            dayViews[146] = dayDot147;
            dayViews[147] = dayDot148;
            dayViews[148] = dayDot149;
            dayViews[149] = dayDot150;
            dayViews[150] = dayDot151;
            dayViews[151] = dayDot152;
            // Slot 152 is Jun 1, after May's 31 days at slots 121 to 151.
            dayViews[152] = dayDot153;
            dayViews[153] = dayDot154;
            dayViews[154] = dayDot155;
            dayViews[155] = dayDot156;
            dayViews[156] = dayDot157;
            dayViews[157] = dayDot158;
            dayViews[158] = dayDot159;
            dayViews[159] = dayDot160;
            dayViews[160] = dayDot161;
            dayViews[161] = dayDot162;
            dayViews[162] = dayDot163;
            dayViews[163] = dayDot164;
            dayViews[164] = dayDot165;
            dayViews[165] = dayDot166;
            dayViews[166] = dayDot167;
            dayViews[167] = dayDot168;
            dayViews[168] = dayDot169;
            dayViews[169] = dayDot170;
            dayViews[170] = dayDot171;
            dayViews[171] = dayDot172;
            dayViews[172] = dayDot173;
            dayViews[173] = dayDot174;
            dayViews[174] = dayDot175;
            dayViews[175] = dayDot176;
            dayViews[176] = dayDot177;
            dayViews[177] = dayDot178;
            dayViews[178] = dayDot179;
            dayViews[179] = dayDot180;
            dayViews[180] = dayDot181;
            dayViews[181] = dayDot182;
            // Slot 182 is Jul 1, after June's 30 days at slots 152 to 181.
            dayViews[182] = dayDot183;
            dayViews[183] = dayDot184;
            dayViews[184] = dayDot185;
            dayViews[185] = dayDot186;
            dayViews[186] = dayDot187;
            dayViews[187] = dayDot188;
            dayViews[188] = dayDot189;
            dayViews[189] = dayDot190;
            dayViews[190] = dayDot191;
            dayViews[191] = dayDot192;
            dayViews[192] = dayDot193;
            dayViews[193] = dayDot194;
            dayViews[194] = dayDot195;
            dayViews[195] = dayDot196;
            dayViews[196] = dayDot197;
            dayViews[197] = dayDot198;
            dayViews[198] = dayDot199;
            dayViews[199] = dayDot200;
            dayViews[200] = dayDot201;
            dayViews[201] = dayDot202;
            dayViews[202] = dayDot203;
            dayViews[203] = dayDot204;
            dayViews[204] = dayDot205;
            dayViews[205] = dayDot206;
            dayViews[206] = dayDot207;
            dayViews[207] = dayDot208;
            dayViews[208] = dayDot209;
            dayViews[209] = dayDot210;
            dayViews[210] = dayDot211;
            dayViews[211] = dayDot212;
            dayViews[212] = dayDot213;
            // Slot 213 is Aug 1, after July's 31 days at slots 182 to 212.
            dayViews[213] = dayDot214;
            dayViews[214] = dayDot215;
            dayViews[215] = dayDot216;
            dayViews[216] = dayDot217;
            dayViews[217] = dayDot218;
            dayViews[218] = dayDot219;
            dayViews[219] = dayDot220;
            dayViews[220] = dayDot221;
            dayViews[221] = dayDot222;
            dayViews[222] = dayDot223;
            dayViews[223] = dayDot224;
            dayViews[224] = dayDot225;
            dayViews[225] = dayDot226;
            dayViews[226] = dayDot227;
            dayViews[227] = dayDot228;
            dayViews[228] = dayDot229;
            dayViews[229] = dayDot230;
            dayViews[230] = dayDot231;
            dayViews[231] = dayDot232;
            dayViews[232] = dayDot233;
            dayViews[233] = dayDot234;
            dayViews[234] = dayDot235;
            dayViews[235] = dayDot236;
            dayViews[236] = dayDot237;
            dayViews[237] = dayDot238;
            dayViews[238] = dayDot239;
            dayViews[239] = dayDot240;
            dayViews[240] = dayDot241;
            dayViews[241] = dayDot242;
            dayViews[242] = dayDot243;
            dayViews[243] = dayDot244;
            // Slot 244 is Sep 1, after August's 31 days at slots 213 to 243.
            dayViews[244] = dayDot245;
            dayViews[245] = dayDot246;
            dayViews[246] = dayDot247;
            dayViews[247] = dayDot248;
            dayViews[248] = dayDot249;
            dayViews[249] = dayDot250;
            dayViews[250] = dayDot251;
            dayViews[251] = dayDot252;
            dayViews[252] = dayDot253;
            dayViews[253] = dayDot254;
            dayViews[254] = dayDot255;
            dayViews[255] = dayDot256;
            dayViews[256] = dayDot257;
            dayViews[257] = dayDot258;
            dayViews[258] = dayDot259;
            dayViews[259] = dayDot260;
            dayViews[260] = dayDot261;
            dayViews[261] = dayDot262;
            dayViews[262] = dayDot263;
            dayViews[263] = dayDot264;
            dayViews[264] = dayDot265;
            dayViews[265] = dayDot266;
            dayViews[266] = dayDot267;
            dayViews[267] = dayDot268;
            dayViews[268] = dayDot269;
            dayViews[269] = dayDot270;
            dayViews[270] = dayDot271;
            dayViews[271] = dayDot272;
            dayViews[272] = dayDot273;
            dayViews[273] = dayDot274;
            // Slot 274 is Oct 1, after September's 30 days at slots 244 to 273.
            dayViews[274] = dayDot275;
            dayViews[275] = dayDot276;
            dayViews[276] = dayDot277;
            dayViews[277] = dayDot278;
            dayViews[278] = dayDot279;
            dayViews[279] = dayDot280;
            dayViews[280] = dayDot281;
            dayViews[281] = dayDot282;
            dayViews[282] = dayDot283;
            dayViews[283] = dayDot284;
            dayViews[284] = dayDot285;
            dayViews[285] = dayDot286;
            dayViews[286] = dayDot287;
            dayViews[287] = dayDot288;
            dayViews[288] = dayDot289;
            dayViews[289] = dayDot290;
            dayViews[290] = dayDot291;
            dayViews[291] = dayDot292;
            dayViews[292] = dayDot293;
            dayViews[293] = dayDot294;
            dayViews[294] = dayDot295;
            dayViews[295] = dayDot296;
            dayViews[296] = dayDot297;
            dayViews[297] = dayDot298;
            dayViews[298] = dayDot299;
            dayViews[299] = dayDot300;
            dayViews[300] = dayDot301;
            dayViews[301] = dayDot302;
            dayViews[302] = dayDot303;
            dayViews[303] = dayDot304;
            dayViews[304] = dayDot305;
            // Slot 305 is Nov 1, after October's 31 days at slots 274 to 304.
            dayViews[305] = dayDot306;
            dayViews[306] = dayDot307;
            dayViews[307] = dayDot308;
            dayViews[308] = dayDot309;
            dayViews[309] = dayDot310;
            dayViews[310] = dayDot311;
            dayViews[311] = dayDot312;
            dayViews[312] = dayDot313;
            dayViews[313] = dayDot314;
            dayViews[314] = dayDot315;
            dayViews[315] = dayDot316;
            dayViews[316] = dayDot317;
            dayViews[317] = dayDot318;
            dayViews[318] = dayDot319;
            dayViews[319] = dayDot320;
            dayViews[320] = dayDot321;
            dayViews[321] = dayDot322;
            dayViews[322] = dayDot323;
            dayViews[323] = dayDot324;
            dayViews[324] = dayDot325;
            dayViews[325] = dayDot326;
            dayViews[326] = dayDot327;
            dayViews[327] = dayDot328;
            dayViews[328] = dayDot329;
            dayViews[329] = dayDot330;
            dayViews[330] = dayDot331;
            dayViews[331] = dayDot332;
            dayViews[332] = dayDot333;
            dayViews[333] = dayDot334;
            dayViews[334] = dayDot335;
            // Slot 335 is Dec 1, after November's 30 days at slots 305 to 334.
            dayViews[335] = dayDot336;
            dayViews[336] = dayDot337;
            dayViews[337] = dayDot338;
            dayViews[338] = dayDot339;
            dayViews[339] = dayDot340;
            dayViews[340] = dayDot341;
            dayViews[341] = dayDot342;
            dayViews[342] = dayDot343;
            dayViews[343] = dayDot344;
            dayViews[344] = dayDot345;
            dayViews[345] = dayDot346;
            dayViews[346] = dayDot347;
            dayViews[347] = dayDot348;
            dayViews[348] = dayDot349;
            dayViews[349] = dayDot350;
            dayViews[350] = dayDot351;
            dayViews[351] = dayDot352;
            dayViews[352] = dayDot353;
            dayViews[353] = dayDot354;
            dayViews[354] = dayDot355;
            dayViews[355] = dayDot356;
            dayViews[356] = dayDot357;
            dayViews[357] = dayDot358;
            dayViews[358] = dayDot359;
            dayViews[359] = dayDot360;
            dayViews[360] = dayDot361;
            dayViews[361] = dayDot362;
            dayViews[362] = dayDot363;
            dayViews[363] = dayDot364;
            dayViews[364] = dayDot365;
            // Slot 365 is Dec 31, the last index of a 366-slot array. Once this line runs, no slot
            // in dayViews is left unwritten by this call.
            dayViews[365] = dayDot366;
        }
    }
}
