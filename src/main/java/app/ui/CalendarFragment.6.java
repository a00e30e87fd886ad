package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.Button;

/**
 * The month grid is a fixed set of 37 buttons. Only their text is set here, and only in
 * updateNumberLabels3.
 */
public class CalendarFragment extends androidx.fragment.app.m implements androidx.appcompat.widget.t0_2.a_2 {

    public Drawable startBackground;
    /**
     * Thirty-seven buttons fit six leading cells plus 31 days. A month starting on dayButton7 with
     * 31 days ends exactly on dayButton37. Each grid position is a named field rather than an
     * array slot, so the mapping from day to button lives entirely in the branches of
     * updateNumberLabels3.
     */
    public Button dayButton1,dayButton2,dayButton3,dayButton4,dayButton5,dayButton6,dayButton7,dayButton8,dayButton9,dayButton10,
                    dayButton11,dayButton12,dayButton13,dayButton14,dayButton15,dayButton16,dayButton17,dayButton18,dayButton19,dayButton20,
                    dayButton21,dayButton22,dayButton23,dayButton24,dayButton25,dayButton26,dayButton27,dayButton28,dayButton29,dayButton30,
                    dayButton31,dayButton32,dayButton33,dayButton34,dayButton35,dayButton36,dayButton37;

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

}
