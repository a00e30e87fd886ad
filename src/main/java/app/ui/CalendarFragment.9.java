package app.ui;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.Button;
import android.widget.TextView;
import util.ViewUtils;

/**
 * Fragment holding 37 numbered day slot buttons and a streak sentence whose number is drawn in
 * tintColor.
 */
public class CalendarFragment extends androidx.fragment.app.m implements androidx.appcompat.widget.t0_2.a_2 {
    // Calendar day slot buttons.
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
    public Drawable begLastBackground;
    public String[] dayColors;
    /**
     * Read each time showStreakMessage builds its color span. If it was never assigned it is 0,
     * which as an ARGB color is fully transparent, so the number would not show.
     */
    public int tintColor;
    /**
     * Slots 1 to 23 are declared here and 24 to 37 above. updateDayButtons goes by the number in
     * each name, so declaration order has no effect.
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
        // Does nothing unless both O and m() are non-null. The TextView lookup below goes through
        // O.
        if ((O != null) && (m() != null)) {
            TextView streakDisplay = O.findViewById(com.galtator.android.R.id.Your_streak_display_TextView);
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

}
