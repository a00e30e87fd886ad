/*
 * Room insert adapter for HabitData. It provides the SQL that inserts or replaces one habits row
 * and binds each of the 20 HabitData fields to its placeholder. Null strings bind as NULL, the
 * boolean binds as 1 or 0, and the list and two maps are encoded to text with HabitDataCodec.
 * Placeholder positions must stay in step with the column list in createQuery and with how
 * HabitDaoImpl.getItems reads the columns back.
 */
package app.ui;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class HabitInsertionAdapter extends EntityInsertionAdapter<HabitData> {
  public HabitInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // nullif(?, 0) turns an Id of 0 into NULL. A new HabitData with id 0 therefore gets an Id
    // assigned by SQLite, while a nonzero Id that already exists has its row replaced through OR
    // REPLACE.
    return "INSERT OR REPLACE INTO `habits` (`Id`,`bad_or_good_habit`,`name_of_the_habit`,`date_of_last_relapse`,`goal`,`color`,`icon`,`reminder`,`days_per_week`,`type_of_the_habit`,`extra_type_info`,`notifications_on_or_off`,`notifications_freq`,`notifications_freq_extra`,`notifications_time`,`habits_freq`,`habits_freq_extra`,`relapse`,`relapse_amount_timer`,`relapse_amount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  // Binds the habit's columns to the insert statement.
  public final void bind(SupportSQLiteStatement stmt, HabitData entity) {
    stmt.bindLong(1, entity.id);
    final String _tmpBadOrGood = entity.badOrGood;
    if (_tmpBadOrGood == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, _tmpBadOrGood);
    }
    final String _tmpName = entity.name;
    if (_tmpName == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, _tmpName);
    }
    stmt.bindLong(4, entity.time);
    stmt.bindLong(5, entity.goal);
    final String _tmpColor = entity.color;
    if (_tmpColor == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, _tmpColor);
    }
    final String _tmpIcon = entity.icon;
    if (_tmpIcon == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, _tmpIcon);
    }
    final String _tmpReminder = entity.reminder;
    if (_tmpReminder == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, _tmpReminder);
    }
    final String _tmpDaysPerWeek = entity.daysPerWeek;
    if (_tmpDaysPerWeek == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, _tmpDaysPerWeek);
    }
    final String _tmpTypeOfHabit = entity.typeOfHabit;
    if (_tmpTypeOfHabit == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, _tmpTypeOfHabit);
    }
    stmt.bindLong(11, entity.extraTypeInfo);
    final int _tmp;
    // Written as 1 or 0, which getItems reads back with != 0.
    _tmp = entity.notificationsOnOrOff ? 1 : 0;
    stmt.bindLong(12, _tmp);
    final String _tmpNotificationsFreq = entity.notificationsFreq;
    if (_tmpNotificationsFreq == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, _tmpNotificationsFreq);
    }
    final String _tmpNotificationsFreqExtra = entity.notificationsFreqExtra;
    if (_tmpNotificationsFreqExtra == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, _tmpNotificationsFreqExtra);
    }
    stmt.bindLong(15, entity.notificationsTime);
    final String _tmpHabitsFreq = entity.habitsFreq;
    if (_tmpHabitsFreq == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, _tmpHabitsFreq);
    }
    final String _tmpHabitsFreqExtra = entity.habitsFreqExtra;
    if (_tmpHabitsFreqExtra == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, _tmpHabitsFreqExtra);
    }
    final String _tmp_1;
    // Position 18 is the relapse column. getItems parses it by splitting on '_', so listToString's
    // output must be in that form to read back.
    _tmp_1 = HabitDataCodec.listToString(entity.checkedIds);
    if (_tmp_1 == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, _tmp_1);
    }
    final String _tmp_2;
    // timesChecked goes to relapse_amount_timer (19) and checkedCount to relapse_amount (20), and
    // both are read back with HabitDataCodec.stringToMap.
    _tmp_2 = HabitDataCodec.mapToString(entity.timesChecked);
    if (_tmp_2 == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindString(19, _tmp_2);
    }
    final String _tmp_3;
    _tmp_3 = HabitDataCodec.mapToString(entity.checkedCount);
    if (_tmp_3 == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindString(20, _tmp_3);
    }
  }
}
