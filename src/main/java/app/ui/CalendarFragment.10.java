package app.ui;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galtator.android.R;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Month grid whose day cells, numbered 1 to 37 row by row, get a background chosen from each day's
 * state token.
 */
public class CalendarFragment extends androidx.fragment.app.m implements androidx.appcompat.widget.t0_2.a_2 {
    public Button calendarButton;


    /**
     * Backgrounds for the four drawn states: start, middle, end and beg_last.
     */
    public Drawable startBackground;
    public Drawable middleBackground;
    public Drawable endBackground;
    public Drawable begLastBackground;
    public ArrayList<Long> dates;
    /**
     * Days before this day are always empty in the grid, whatever the month status.
     */
    public Long startDate;
    public Button dayButton1, dayButton2, dayButton3, dayButton4, dayButton5, dayButton6;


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


        if (O != null) {


            // Part 0 of the label is the month name for getMonthIndex and part 1 is the year. A
            // label without a space or with a non-numeric year throws here.
            String[] monthAndYear = UiUtils.splitText((TextView) O.findViewById(R.id.month_and_year_in_calender_for_good_habits), " ");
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
                    String[] monthAndYear1 = UiUtils.splitText((TextView) O.findViewById(R.id.month_and_year_in_calender_for_good_habits), " ");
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


        if (O != null) {


            // Cells are numbered row by row: 1-7 are the first row, 8-14 the second, and so on up
            // to 36-37 in the sixth row.
            View under_number_state_1 = O.findViewById(R.id.calender_under_number_state_1);
            View under_number_state_2 = O.findViewById(R.id.calender_under_number_state_2);
            View under_number_state_3 = O.findViewById(R.id.calender_under_number_state_3);
            View under_number_state_4 = O.findViewById(R.id.calender_under_number_state_4);
            View under_number_state_5 = O.findViewById(R.id.calender_under_number_state_5);
            View under_number_state_6 = O.findViewById(R.id.calender_under_number_state_6);
            View under_number_state_7 = O.findViewById(R.id.calender_under_number_state_7);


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


        if (O != null) {
            View under_number_state_8 = O.findViewById(R.id.calender_under_number_state_8);
            View under_number_state_9 = O.findViewById(R.id.calender_under_number_state_9);
            View under_number_state_10 = O.findViewById(R.id.calender_under_number_state_10);
            View under_number_state_11 = O.findViewById(R.id.calender_under_number_state_11);
            View under_number_state_12 = O.findViewById(R.id.calender_under_number_state_12);
            View under_number_state_13 = O.findViewById(R.id.calender_under_number_state_13);
            View under_number_state_14 = O.findViewById(R.id.calender_under_number_state_14);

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


        if (O != null) {

            View under_number_state_15 = O.findViewById(R.id.calender_under_number_state_15);
            View under_number_state_16 = O.findViewById(R.id.calender_under_number_state_16);
            View under_number_state_17 = O.findViewById(R.id.calender_under_number_state_17);
            View under_number_state_18 = O.findViewById(R.id.calender_under_number_state_18);
            View under_number_state_19 = O.findViewById(R.id.calender_under_number_state_19);
            View under_number_state_20 = O.findViewById(R.id.calender_under_number_state_20);
            View under_number_state_21 = O.findViewById(R.id.calender_under_number_state_21);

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


        if (O != null) {
            View under_number_state_22 = O.findViewById(R.id.calender_under_number_state_22);
            View under_number_state_23 = O.findViewById(R.id.calender_under_number_state_23);
            View under_number_state_24 = O.findViewById(R.id.calender_under_number_state_24);
            View under_number_state_25 = O.findViewById(R.id.calender_under_number_state_25);
            View under_number_state_26 = O.findViewById(R.id.calender_under_number_state_26);
            View under_number_state_27 = O.findViewById(R.id.calender_under_number_state_27);
            View under_number_state_28 = O.findViewById(R.id.calender_under_number_state_28);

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


        if (O != null) {
            View under_number_state_36 = O.findViewById(R.id.calender_under_number_state_36);
            View under_number_state_37 = O.findViewById(R.id.calender_under_number_state_37);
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

}
