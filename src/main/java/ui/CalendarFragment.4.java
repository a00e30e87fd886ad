package ui;
import android.widget.Button;

// Calendar screen: fills each day button with its date number for the current month.
public class CalendarFragment extends androidx.fragment.app.m implements androidx.appcompat.widget.t0_2.a_2 {

    // Update UI with visible cal number
    public final void updateNumberLabels2() {
        // Check which position to start filling calendar with
        if (getFirstWeekdayOfMonth() == 7) {
            // The value returned by DayLabels.labelDayButton for day 1 stands in for
            // getDaysInMonth() in the day-2 test only. In every branch, day 1 is never written by
            // setText here; its button is handed to DayLabels.labelDayButton along with 1. If that
            // call returns less than 2, day 2 is skipped, but days 3 onward are still tested
            // against getDaysInMonth().
            if (2 <= DayLabels.labelDayButton(1, dayButton1, this)) {
                dayButton2.setText(String.valueOf(2));
            }
            // Each test stands alone rather than forming a chain. A day is written whenever it is
            // at most getDaysInMonth(), so a skipped day never stops the later ones.
            // getDaysInMonth() is called afresh for every single test.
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
            // Days 29 to 31 are where month lengths differ. With 28 days, nothing from here on is
            // written, and dayButton29 onward are left as they were. With 30 days, only day 31 is
            // skipped.
            if (29 <= getDaysInMonth()) {
                dayButton29.setText(String.valueOf(29));
            }
            if (30 <= getDaysInMonth()) {
                dayButton30.setText(String.valueOf(30));
            }
            if (31 <= getDaysInMonth()) {
                dayButton31.setText(String.valueOf(31));
            }
            // Tests for 32 to 37 write only when getDaysInMonth() reports 32 or more. For a month
            // of 28 to 31 days they write nothing, so dayButton32 to dayButton37 keep whatever
            // text they already held.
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
                // Day 37 on dayButton37 is as far as shift zero can reach. No 31-day month ever
                // gets past dayButton31 in this branch.
                dayButton37.setText(String.valueOf(37));
            }
        } else {
            // Each branch sets a shift, and day N goes on the button numbered N plus that shift. A
            // value of 7 gives shift zero, and values 1 to 5 give shifts one to five. For example,
            // with a value of 3, day 10 lands on dayButton13. Here, with a value of 1, day 1 is on
            // dayButton2 and day 31 on dayButton32, while dayButton1 is not written at all. Each
            // else branch calls getFirstWeekdayOfMonth() again instead of reading it once.
            if (getFirstWeekdayOfMonth() == 1) {
                // As in the other branches, the day-2 test uses what DayLabels.labelDayButton
                // returns rather than getDaysInMonth(). Here the button passed in is dayButton2,
                // one past the first cell.
                if (2 <= DayLabels.labelDayButton(1, dayButton2, this)) {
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
                    // Day 36 is the highest this branch can place: 36 plus a shift of one reaches
                    // dayButton37, the last button. For a 31-day month, dayButton33 to dayButton37
                    // are left untouched.
                    dayButton37.setText(String.valueOf(36));
                }
            } else {
                // A value of 2 gives a shift of two. Day 1 goes to dayButton3 and day 31 to
                // dayButton33, while dayButton1 and dayButton2 are not written in this branch.
                if (getFirstWeekdayOfMonth() == 2) {
                    // The day-1 button here is dayButton3, matching the shift of two.
                    if (2 <= DayLabels.labelDayButton(1, dayButton3, this)) {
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
                        // Day 35 is the highest this branch can place, because 35 plus a shift of
                        // two is 37.
                        dayButton37.setText(String.valueOf(35));
                    }
                } else {
                    // A value of 3 gives a shift of three. Day 1 goes to dayButton4 and day 31 to
                    // dayButton34, and dayButton1 to dayButton3 are left as they were.
                    if (getFirstWeekdayOfMonth() == 3) {
                        // The day-1 button here is dayButton4, matching the shift of three.
                        if (2 <= DayLabels.labelDayButton(1, dayButton4, this)) {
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
                            // Day 34 is the highest this branch can place, because 34 plus a shift
                            // of three is 37.
                            dayButton37.setText(String.valueOf(34));
                        }
                    } else {
                        // A value of 4 gives a shift of four. Day 1 goes to dayButton5 and day 30
                        // to dayButton34, so a 30-day month leaves dayButton35 to dayButton37
                        // untouched.
                        if (getFirstWeekdayOfMonth() == 4) {
                            // The day-1 button here is dayButton5, matching the shift of four.
                            if (2 <= DayLabels.labelDayButton(1, dayButton5, this)) {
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
                                // Day 33 is the highest this branch can place, because 33 plus a
                                // shift of four is 37.
                                dayButton37.setText(String.valueOf(33));
                            }
                        } else {
                            // A value of 5 gives a shift of five. Day 1 goes to dayButton6 and day
                            // 31 to dayButton36, and only dayButton37 stays beyond the month.
                            if (getFirstWeekdayOfMonth() == 5) {
                                // The day-1 button here is dayButton6, matching the shift of five.
                                if (2 <= DayLabels.labelDayButton(1, dayButton6, this)) {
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
                                    // Day 32 is the highest this branch can place, because 32 plus
                                    // a shift of five is 37.
                                    dayButton37.setText(String.valueOf(32));
                                }
                            } else {
                                // Every value other than 7 and 1 to 5 lands here, including 6 and
                                // anything outside 1 to 7, and gets a shift of six. Day 1 goes to
                                // dayButton7 and day 31 to dayButton37. This is the largest shift
                                // any branch uses, and it is what sets the button count at 37.
                                if (2 <= DayLabels.labelDayButton(1, dayButton7, this)) {
                                    // Day 2 follows day 1 on dayButton8, and every later day keeps
                                    // the same shift of six.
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
                                    // Day 31 on dayButton37 fills the last cell, which is why this
                                    // branch has no test for day 32.
                                    dayButton37.setText(String.valueOf(31));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // UI
    public Button dayButton1;
    /**
     * Buttons are numbered 1 to 37 by cell, not by date. Which date a button shows depends on the
     * branch taken, so dayButton2 may show 1, 2 or nothing at all.
     */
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
    /**
     * This is the last cell. A shift of six plus day 31 lands exactly here, so no branch needs a
     * button past dayButton37 for a month of up to 31 days.
     */
    public Button dayButton37;
    public String dateText;

}
