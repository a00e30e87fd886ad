package app.ui;
import android.graphics.drawable.Drawable;
import android.widget.Button;

/**
 * Month grid built from 37 day buttons kept in cell order. updateNumberLabels5 writes day numbers
 * into them, shifted by the weekday the month starts on.
 */
public class CalendarFragment extends androidx.fragment.app.m implements androidx.appcompat.widget.t0_2.a_2 {

    /**
     * Cells run from dayButton1 to dayButton37 in grid order. Up to six cells can come before day
     * 1 and a month can have 31 days, so 6 + 31 = 37 cells cover the latest start used below.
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
}
