package app.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.galtator.android.R;
import java.util.Calendar;
import java.util.HashMap;
import util.ViewUtils;

/**
 * Calendar screen for one habit. It colours the day buttons of the shown month and reflects the
 * state of the day in dateKey on the yes/no buttons or in the amount field.
 */
public class CalendarFragment extends androidx.fragment.app.m implements androidx.appcompat.widget.t0_2.a_2 {
    /**
     * Read as "day_month_year" with a 0-based month, because it is compared with getMonthIndex and
     * passed to Calendar.set. For example "12_0_<year>" is day 12 of the first month.
     */
    public String dateKey;
    public Long startDate;
    /**
     * Day buttons 1 to 37 are picked by getDayButtonIndex in updateDayColors. Every index outside
     * 1 to 36 falls through to dayButton37.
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
     * Indexed by day of month, so a 30-day month gives length 31 and index 0 is never set. It
     * holds "#06a94d", "#FF2400" or "#000000", and refreshDayButtons compares against these exact
     * strings.
     */
    public String[] dayColors;

    /**
     * Keys are day-start millis from DateUtils.toDayStart, and the amount branch looks them up the
     * same way.
     */
    public HashMap<Long, Integer> countsByDate;

    /**
     * Compares the shown month and year with the device clock and returns "past", "current" or
     * "future". The header text must split into a month name and a number, or parseInt throws.
     * When O is null it answers "future".
     */
    public final String getMonthStatus() {
        if (O != null) {
            TextView monthAndYearInCalender = O.findViewById(R.id.month_and_year_in_calender_for_good_habits);
            String[] monthAndYearParts = StringUtils.splitText(monthAndYearInCalender, " ");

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
     * setVisibility throws on a null view. When O is null nothing happens.
     */
    public final void hideDayViews() {
        View view;
        if (O != null) {
            view = O;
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
        if (O != null) {

            Button yesButton = O.findViewById(R.id.button_saying_yes_under_calender_in_good_habits);
            Button noButton = O.findViewById(R.id.button_saying_no_under_calender_in_good_habits);
            TextView monthAndYearInCalender = O.findViewById(R.id.month_and_year_in_calender_for_good_habits);
            EditText amountEditText = O.findViewById(R.id.how_many_times_did_you_do_this_habit_edit_text);
            String[] monthAndYearParts = StringUtils.splitText(monthAndYearInCalender, " ");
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
                            ViewUtils.resetButtonStyle("#d6d7d7", noButton, Color.BLACK, " ✓", "");
                        }

                    } else if (dayColors[Integer.parseInt(dateParts[0])].equals("#06a94d")) {
                        if (!noButton.getText().toString().contains("✓")) {
                            noButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(settingValue(4))));
                            noButton.setTextColor(Color.WHITE);
                            noButton.setText(noButton.getText().toString().concat(" ✓"));
                            ViewUtils.resetButtonStyle("#d6d7d7", yesButton, Color.BLACK, " ✓", "");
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
                                ViewUtils.resetButtonStyle("#d6d7d7", noButton, Color.BLACK, " ✓", "");
                            }

                        } else if (dayColors[Integer.parseInt(dateParts[0])].equals("#FF2400")) {
                            if (!noButton.getText().toString().contains("✓")) {
                                noButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(settingValue(4))));
                                noButton.setTextColor(Color.WHITE);
                                noButton.setText(noButton.getText().toString().concat(" ✓"));
                                ViewUtils.resetButtonStyle("#d6d7d7", yesButton, Color.BLACK, " ✓", "");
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

                    if (countsByDate.containsKey(DateUtils.toDayStart(cal.getTimeInMillis()))) {
                        // setText returns the cursor to position 0, which is why the cursor is
                        // moved to the end afterwards while the field has focus.
                        amountEditText.setText(String.valueOf(countsByDate.get(DateUtils.toDayStart(cal.getTimeInMillis()))));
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
     * returns early when O is null.
     */
    public final void updateDayColors() {
        if (O != null) {
            TextView monthAndYearTextView = O.findViewById(R.id.month_and_year_in_calender_for_good_habits);
            // One extra slot lets the array be indexed directly by day of month, so
            // getDaysInMonth() must describe the shown month here and in the loops below.
            dayColors = new String[getDaysInMonth() + 1];
            // iterate through each day and check if it has been completed
            Calendar cal = Calendar.getInstance();

            String[] monthAndYearParts = StringUtils.splitText(monthAndYearTextView, " ");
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
                    if (DateUtils.toDayStart(date) >= DateUtils.toDayStart(startDate)) {
                        // Comparing at day start means the whole of today is judged. Later days of
                        // the current month stay black.
                        if (DateUtils.toDayStart(date) <= DateUtils.toDayStart(System.currentTimeMillis())) {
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

}
