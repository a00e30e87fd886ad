package app.ui;

import c1.e_2;
import z0.i_2;
import z0.q_2;

public final class HabitInsertionAdapter extends i_2 {
  public HabitInsertionAdapter(q_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    // nullif turns an id of 0 into NULL, so 0 means the row has no id yet. With OR REPLACE, a row
    // that clashes on a unique key replaces the stored one.
    return "INSERT OR REPLACE INTO `habits` (`Id`,`bad_or_good_habit`,`name_of_the_habit`,`date_of_last_relapse`,`goal`,`color`,`icon`,`reminder`,`days_per_week`,`type_of_the_habit`,`extra_type_info`,`notifications_on_or_off`,`notifications_freq`,`notifications_freq_extra`,`notifications_time`,`habits_freq`,`habits_freq_extra`,`relapse`,`relapse_amount_timer`,`relapse_amount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  // Binds the habit's columns to the insert statement.
  public final void e(e_2 stmt, Object entity) {
    final HabitData value = (HabitData) entity;
    stmt.Y(1, value.id);
    final String _tmpBadOrGood = value.badOrGood;
    if (_tmpBadOrGood == null) {
      stmt.y(2);
    } else {
      stmt.p(2, _tmpBadOrGood);
    }
    final String _tmpName = value.name;
    if (_tmpName == null) {
      stmt.y(3);
    } else {
      stmt.p(3, _tmpName);
    }
    stmt.Y(4, value.time);
    stmt.Y(5, value.goal);
    final String _tmpColor = value.color;
    if (_tmpColor == null) {
      stmt.y(6);
    } else {
      stmt.p(6, _tmpColor);
    }
    final String _tmpIcon = value.icon;
    if (_tmpIcon == null) {
      stmt.y(7);
    } else {
      stmt.p(7, _tmpIcon);
    }
    final String _tmpReminder = value.reminder;
    if (_tmpReminder == null) {
      stmt.y(8);
    } else {
      stmt.p(8, _tmpReminder);
    }
    final String _tmpDaysPerWeek = value.daysPerWeek;
    if (_tmpDaysPerWeek == null) {
      stmt.y(9);
    } else {
      stmt.p(9, _tmpDaysPerWeek);
    }
    final String _tmpTypeOfHabit = value.typeOfHabit;
    if (_tmpTypeOfHabit == null) {
      stmt.y(10);
    } else {
      stmt.p(10, _tmpTypeOfHabit);
    }
    stmt.Y(11, value.extraTypeInfo);
    final int _tmp;
    // Booleans are stored as 1 or 0.
    _tmp = value.notificationsOnOrOff ? 1 : 0;
    stmt.Y(12, _tmp);
    final String _tmpNotificationsFreq = value.notificationsFreq;
    if (_tmpNotificationsFreq == null) {
      stmt.y(13);
    } else {
      stmt.p(13, _tmpNotificationsFreq);
    }
    final String _tmpNotificationsFreqExtra = value.notificationsFreqExtra;
    if (_tmpNotificationsFreqExtra == null) {
      stmt.y(14);
    } else {
      stmt.p(14, _tmpNotificationsFreqExtra);
    }
    stmt.Y(15, value.notificationsTime);
    final String _tmpHabitsFreq = value.habitsFreq;
    if (_tmpHabitsFreq == null) {
      stmt.y(16);
    } else {
      stmt.p(16, _tmpHabitsFreq);
    }
    final String _tmpHabitsFreqExtra = value.habitsFreqExtra;
    if (_tmpHabitsFreqExtra == null) {
      stmt.y(17);
    } else {
      stmt.p(17, _tmpHabitsFreqExtra);
    }
    final String _tmp_1;
    // getItems splits this column on '_', so listToString must produce that format.
    _tmp_1 = HabitDataCodec.listToString(value.checkedIds);
    if (_tmp_1 == null) {
      stmt.y(18);
    } else {
      stmt.p(18, _tmp_1);
    }
    final String _tmp_2;
    _tmp_2 = HabitDataCodec.mapToString(value.timesChecked);
    if (_tmp_2 == null) {
      stmt.y(19);
    } else {
      stmt.p(19, _tmp_2);
    }
    final String _tmp_3;
    _tmp_3 = HabitDataCodec.mapToString(value.checkedCount);
    if (_tmp_3 == null) {
      stmt.y(20);
    } else {
      stmt.p(20, _tmp_3);
    }
  }
}
