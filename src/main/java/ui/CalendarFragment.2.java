package ui;

import android.widget.Button;

/**
 * Fragment holding a fixed grid of day buttons whose text updateButtonLabels() fills in. That
 * method calls setText on the public button fields with no null checks, so every slot a branch
 * reaches must be assigned before it runs.
 */
public class CalendarFragment extends androidx.fragment.app.m implements androidx.appcompat.widget.t0_2.a_2 {

    /**
     * Thirty-seven slots, ordered by the number in the name. The latest start puts day 1 in slot
     * 7, and 6 leading slots plus 31 days is 37, so a 31-day month always fits.
     */
    public Button dayButton1, dayButton2, dayButton3, dayButton4, dayButton5, dayButton6, dayButton7;
    public Button dayButton8, dayButton9, dayButton10, dayButton11, dayButton12, dayButton13, dayButton14;
    public Button dayButton15, dayButton16, dayButton17, dayButton18, dayButton19, dayButton20, dayButton21;
    public Button dayButton22, dayButton23, dayButton24, dayButton25, dayButton26, dayButton27, dayButton28;
    public Button dayButton29, dayButton30, dayButton31, dayButton32, dayButton33, dayButton34, dayButton35;
    public Button dayButton36, dayButton37;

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
}
