package app.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.galtator.android.R;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds a 37-cell month grid of day buttons with static helpers that reset and colour it. Each
 * helper takes the fragment as a parameter instead of using this.
 */
public class CalendarFragment extends androidx.fragment.app.m implements androidx.appcompat.widget.t0_2.a_2 {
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
     * when frag.O is null.
     */
    public static void clearDayBackgrounds(CalendarFragment frag) {
        // The 37 lookups below are used without a null check, so whenever frag.O is non-null it
        // must contain every calender_under_number_state id.
        if (frag.O == null) {
            return;
        }
        View s1 = frag.O.findViewById(R.id.calender_under_number_state_1);
        View s2 = frag.O.findViewById(R.id.calender_under_number_state_2);
        View s3 = frag.O.findViewById(R.id.calender_under_number_state_3);
        View s4 = frag.O.findViewById(R.id.calender_under_number_state_4);
        View s5 = frag.O.findViewById(R.id.calender_under_number_state_5);
        View s6 = frag.O.findViewById(R.id.calender_under_number_state_6);
        View s7 = frag.O.findViewById(R.id.calender_under_number_state_7);
        View s8 = frag.O.findViewById(R.id.calender_under_number_state_8);
        View s9 = frag.O.findViewById(R.id.calender_under_number_state_9);
        View s10 = frag.O.findViewById(R.id.calender_under_number_state_10);
        View s11 = frag.O.findViewById(R.id.calender_under_number_state_11);
        View s12 = frag.O.findViewById(R.id.calender_under_number_state_12);
        View s13 = frag.O.findViewById(R.id.calender_under_number_state_13);
        View s14 = frag.O.findViewById(R.id.calender_under_number_state_14);
        View s15 = frag.O.findViewById(R.id.calender_under_number_state_15);
        View s16 = frag.O.findViewById(R.id.calender_under_number_state_16);
        View s17 = frag.O.findViewById(R.id.calender_under_number_state_17);
        View s18 = frag.O.findViewById(R.id.calender_under_number_state_18);
        View s19 = frag.O.findViewById(R.id.calender_under_number_state_19);
        View s20 = frag.O.findViewById(R.id.calender_under_number_state_20);
        View s21 = frag.O.findViewById(R.id.calender_under_number_state_21);
        View s22 = frag.O.findViewById(R.id.calender_under_number_state_22);
        View s23 = frag.O.findViewById(R.id.calender_under_number_state_23);
        View s24 = frag.O.findViewById(R.id.calender_under_number_state_24);
        View s25 = frag.O.findViewById(R.id.calender_under_number_state_25);
        View s26 = frag.O.findViewById(R.id.calender_under_number_state_26);
        View s27 = frag.O.findViewById(R.id.calender_under_number_state_27);
        View s28 = frag.O.findViewById(R.id.calender_under_number_state_28);
        View s29 = frag.O.findViewById(R.id.calender_under_number_state_29);
        View s30 = frag.O.findViewById(R.id.calender_under_number_state_30);
        View s31 = frag.O.findViewById(R.id.calender_under_number_state_31);
        View s32 = frag.O.findViewById(R.id.calender_under_number_state_32);
        View s33 = frag.O.findViewById(R.id.calender_under_number_state_33);
        View s34 = frag.O.findViewById(R.id.calender_under_number_state_34);
        View s35 = frag.O.findViewById(R.id.calender_under_number_state_35);
        View s36 = frag.O.findViewById(R.id.calender_under_number_state_36);
        View s37 = frag.O.findViewById(R.id.calender_under_number_state_37);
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
     * does not check frag.O. All 37 buttons must already be assigned, or the first null one throws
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
        // Without frag.O there is no month label to read, so nothing is coloured.
        if (frag.O == null) {
            return;
        }
        String[] monthAndYear;
        TextView month_and_year_in_calender_for_good_habits = (TextView) frag.O.findViewById(R.id.month_and_year_in_calender_for_good_habits);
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

}
