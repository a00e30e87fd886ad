package app.ui;
import android.graphics.drawable.Drawable;
import android.widget.Button;

/**
 * Shows one month on a fixed grid of 37 day buttons. createView() writes the day numbers into
 * them, shifted by the month's first weekday.
 */
public class CalendarFragment extends androidx.fragment.app.m implements androidx.appcompat.widget.t0_2.a_2 {

    public Drawable middleBackground;
    /**
     * The number in each field name is the cell's position in the grid, not the day it shows. The
     * day depends on the first weekday: for example, dayButton4 shows "1" when
     * getFirstWeekdayOfMonth() is 1. 37 cells is the most any branch needs, since the largest
     * shift is 6 and 6 + 31 = 37.
     */
    public Button // dayButton oznacza numer dnia miesiaca, a nie etykiete dnia tygodnia
    dayButton1, dayButton2, dayButton3, dayButton4, dayButton5, dayButton6, dayButton7,
    dayButton8, dayButton9, dayButton10, dayButton11, dayButton12, dayButton13, dayButton14,
    dayButton15, dayButton16, dayButton17, dayButton18, dayButton19, dayButton20, dayButton21,
    dayButton22, dayButton23, dayButton24, dayButton25, dayButton26, dayButton27, dayButton28,
    dayButton29, dayButton30, dayButton31, dayButton32, dayButton33, dayButton34, dayButton35,
    dayButton36, dayButton37;

    // wartosc getFirstWeekdayOfMonth() wyznacza przycisk siatki, na ktorym wypada pierwszy dzien miesiaca
    public final void createView() {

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

}
