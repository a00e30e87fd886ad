package ui;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;
import com.galtator.android.R;
import util.ViewUtils;

/**
 * Fragment holding a grid of 37 day buttons; the selected date is marked by restyling the button
 * whose text shows that day.
 */
public class CalendarFragment extends androidx.fragment.app.m implements androidx.appcompat.widget.t0_2.a_2 {

    /**
     * Selected date as "day_month_year", split on "_": field 0 is the day, field 1 the month and
     * field 2 the year. Month numbering must match getMonthIndex, or the month comparison below
     * never succeeds.
     */
    public String dateKey;

    /**
     * Grid cells numbered by position 1 to 37, not by day of month. Cells with empty text are
     * skipped when searching for the selected day.
     */
    public Button dayButton1,dayButton2,dayButton3,dayButton4,dayButton5,dayButton6,dayButton7,dayButton8,dayButton9,dayButton10,dayButton11,dayButton12,dayButton13,dayButton14,dayButton15,dayButton16,dayButton17,dayButton18,dayButton19,dayButton20,dayButton21,dayButton22,dayButton23,dayButton24,dayButton25,dayButton26,dayButton27,dayButton28,dayButton29,dayButton30,dayButton31,dayButton32,dayButton33,dayButton34,dayButton35,dayButton36,dayButton37;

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
        // When O is null nothing is highlighted and no parsing happens.
        if (O != null) {
            // The header text is expected as two space-separated parts, month name then year.
            // Fewer parts make the index reads below throw ArrayIndexOutOfBoundsException.
            String[] monthAndYear = UiUtils.splitText((TextView) O.findViewById(R.id.month_and_year_in_calender_for_good_habits), " ");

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
}
