package ui;
import android.widget.Button;

/**
 * Holds a month grid of 37 day buttons and fills in their day numbers.
 */
public class CalendarFragment extends androidx.fragment.app.m implements androidx.appcompat.widget.t0_2.a_2 {

    /**
     * dayButtonN is cell N of the grid, counted in order. 37 cells fit a shift of up to six
     * leading cells plus 31 days: a shift of six puts day 31 on dayButton37. Nothing in
     * updateNumberLabels assigns these fields, so they must be set before it runs.
     */
    public Button dayButton1, dayButton2, dayButton3, dayButton4, dayButton5, dayButton6, dayButton7, dayButton8, dayButton9,
            dayButton10, dayButton11, dayButton12, dayButton13, dayButton14, dayButton15, dayButton16, dayButton17, dayButton18,
            dayButton19, dayButton20, dayButton21, dayButton22, dayButton23, dayButton24, dayButton25, dayButton26, dayButton27,
            dayButton28, dayButton29, dayButton30, dayButton31, dayButton32, dayButton33, dayButton34, dayButton35, dayButton36,
            dayButton37;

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

}
