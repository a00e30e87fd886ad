/*
 * Room data access for the habits table. It reads every row into HabitData objects and writes data
 * back through one insert adapter and three shared statements. Every method first asserts that it
 * is off the main thread. Reads look up each column by name and turn the three relapse text
 * columns into a list and two maps with HabitDataCodec; writes encode the same fields back to
 * text. The update and delete methods each acquire their statement, bind arguments, run inside a
 * transaction and release the statement afterwards.
 */
package app.ui;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class HabitDaoImpl implements ItemsDataSource {
  /**
   * Every query, transaction and shared statement in this class goes through this one database.
   */
  public final RoomDatabase database;

  /**
   * Supplies the INSERT OR REPLACE statement and the bind logic that addItem uses.
   */
  public final HabitInsertionAdapter insertionAdapter;

  /**
   * Reusable statement that rewrites the relapse column; only setCheckedIds uses it.
   */
  public final RelapseUpdateStatement relapseUpdateStatement;

  /**
   * Reusable statement that rewrites the relapse_amount column; only setCounts uses it.
   */
  public final RelapseAmountUpdateStatement relapseAmountUpdateStatement;

  /**
   * Reusable statement that deleteItem binds with a single id argument.
   */
  public final HabitDeleteStatement deleteStatement;

  public HabitDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new HabitInsertionAdapter(database);
    new AtomicBoolean(false);
    this.relapseUpdateStatement = new RelapseUpdateStatement(database);
    this.relapseAmountUpdateStatement = new RelapseAmountUpdateStatement(database);
    this.deleteStatement = new HabitDeleteStatement(database);
  }

  @Override
  public final List<HabitData> getItems() {
    // The query has no placeholders, so the argument count is zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM habits", 0);
    // Room throws here when this is called on the main thread, unless the database allows
    // main-thread queries, so callers must read from a background thread.
    database.assertNotMainThread();
    final Cursor _cursor = database.query(_statement);
    try {
      // Column indices are resolved by name once, before the row loop. A missing column throws
      // IllegalArgumentException, so renaming a column needs the same change here and in
      // HabitInsertionAdapter.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfBadOrGood = CursorUtil.getColumnIndexOrThrow(_cursor, "bad_or_good_habit");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name_of_the_habit");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_last_relapse");
      final int _cursorIndexOfGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder");
      final int _cursorIndexOfDaysPerWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "days_per_week");
      final int _cursorIndexOfTypeOfHabit = CursorUtil.getColumnIndexOrThrow(_cursor, "type_of_the_habit");
      final int _cursorIndexOfExtraTypeInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_type_info");
      final int _cursorIndexOfNotificationsOnOrOff = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications_on_or_off");
      final int _cursorIndexOfNotificationsFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications_freq");
      final int _cursorIndexOfNotificationsFreqExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications_freq_extra");
      final int _cursorIndexOfNotificationsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications_time");
      final int _cursorIndexOfHabitsFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "habits_freq");
      final int _cursorIndexOfHabitsFreqExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "habits_freq_extra");
      // Field and column names differ for the last three: relapse fills checkedIds,
      // relapse_amount_timer fills timesChecked, and relapse_amount fills checkedCount.
      final int _cursorIndexOfCheckedIds = CursorUtil.getColumnIndexOrThrow(_cursor, "relapse");
      final int _cursorIndexOfTimesChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "relapse_amount_timer");
      final int _cursorIndexOfCheckedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "relapse_amount");
      // The list is presized to the cursor's row count.
      final List<HabitData> _result = new ArrayList<HabitData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HabitData _item;
        _item = new HabitData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpBadOrGood;
        // Each nullable text column is checked with isNull first, so an SQL NULL stays null on the
        // object instead of being read as text.
        if (_cursor.isNull(_cursorIndexOfBadOrGood)) {
          _tmpBadOrGood = null;
        } else {
          _tmpBadOrGood = _cursor.getString(_cursorIndexOfBadOrGood);
        }
        _item.badOrGood = _tmpBadOrGood;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.name = _tmpName;
        final long _tmpTime;
        // Numeric columns are read with getInt or getLong and no isNull check, so a NULL in them
        // arrives as 0.
        _tmpTime = _cursor.getLong(_cursorIndexOfDate);
        _item.time = _tmpTime;
        final int _tmpGoal;
        _tmpGoal = _cursor.getInt(_cursorIndexOfGoal);
        _item.goal = _tmpGoal;
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.color = _tmpColor;
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.icon = _tmpIcon;
        final String _tmpReminder;
        if (_cursor.isNull(_cursorIndexOfReminder)) {
          _tmpReminder = null;
        } else {
          _tmpReminder = _cursor.getString(_cursorIndexOfReminder);
        }
        _item.reminder = _tmpReminder;
        final String _tmpDaysPerWeek;
        if (_cursor.isNull(_cursorIndexOfDaysPerWeek)) {
          _tmpDaysPerWeek = null;
        } else {
          _tmpDaysPerWeek = _cursor.getString(_cursorIndexOfDaysPerWeek);
        }
        _item.daysPerWeek = _tmpDaysPerWeek;
        final String _tmpTypeOfHabit;
        if (_cursor.isNull(_cursorIndexOfTypeOfHabit)) {
          _tmpTypeOfHabit = null;
        } else {
          _tmpTypeOfHabit = _cursor.getString(_cursorIndexOfTypeOfHabit);
        }
        _item.typeOfHabit = _tmpTypeOfHabit;
        final int _tmpExtraTypeInfo;
        _tmpExtraTypeInfo = _cursor.getInt(_cursorIndexOfExtraTypeInfo);
        _item.extraTypeInfo = _tmpExtraTypeInfo;
        final boolean _tmpNotificationsOnOrOff;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNotificationsOnOrOff);
        // The flag is stored as an integer, and any nonzero value reads as true, which matches the
        // 1 or 0 the insert adapter writes.
        _tmpNotificationsOnOrOff = _tmp != 0;
        _item.notificationsOnOrOff = _tmpNotificationsOnOrOff;
        final String _tmpNotificationsFreq;
        if (_cursor.isNull(_cursorIndexOfNotificationsFreq)) {
          _tmpNotificationsFreq = null;
        } else {
          _tmpNotificationsFreq = _cursor.getString(_cursorIndexOfNotificationsFreq);
        }
        _item.notificationsFreq = _tmpNotificationsFreq;
        final String _tmpNotificationsFreqExtra;
        if (_cursor.isNull(_cursorIndexOfNotificationsFreqExtra)) {
          _tmpNotificationsFreqExtra = null;
        } else {
          _tmpNotificationsFreqExtra = _cursor.getString(_cursorIndexOfNotificationsFreqExtra);
        }
        _item.notificationsFreqExtra = _tmpNotificationsFreqExtra;
        final long _tmpNotificationsTime;
        _tmpNotificationsTime = _cursor.getLong(_cursorIndexOfNotificationsTime);
        _item.notificationsTime = _tmpNotificationsTime;
        final String _tmpHabitsFreq;
        if (_cursor.isNull(_cursorIndexOfHabitsFreq)) {
          _tmpHabitsFreq = null;
        } else {
          _tmpHabitsFreq = _cursor.getString(_cursorIndexOfHabitsFreq);
        }
        _item.habitsFreq = _tmpHabitsFreq;
        final String _tmpHabitsFreqExtra;
        if (_cursor.isNull(_cursorIndexOfHabitsFreqExtra)) {
          _tmpHabitsFreqExtra = null;
        } else {
          _tmpHabitsFreqExtra = _cursor.getString(_cursorIndexOfHabitsFreqExtra);
        }
        _item.habitsFreqExtra = _tmpHabitsFreqExtra;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCheckedIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCheckedIds);
        }
        // The relapse column holds ids separated by '_'.
        final ArrayList<Long> _tmpCheckedIds;
        _tmpCheckedIds = new ArrayList<Long>();
        // An empty string gives an empty list. For example, "3_17_42" gives [3, 17, 42]. Each part
        // goes through Long.valueOf, so a non-numeric part throws NumberFormatException and aborts
        // the whole read.
        if (!_tmp_1.equals("")) {
          final String[] _parts = _tmp_1.split("_");
          for (int _i = 0; _i < _parts.length; _i++) {
            _tmpCheckedIds.add(Long.valueOf(_parts[_i]));
          }
        }
        _item.checkedIds = _tmpCheckedIds;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTimesChecked)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTimesChecked);
        }
        final HashMap<Long, Integer> _tmpTimesChecked;
        // Decoding this text into a map is left to HabitDataCodec.stringToMap, which receives null
        // when the column is NULL.
        _tmpTimesChecked = HabitDataCodec.stringToMap(_tmp_2);
        _item.timesChecked = _tmpTimesChecked;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCheckedCount)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCheckedCount);
        }
        final HashMap<Long, Integer> _tmpCheckedCount;
        // checkedCount is decoded with the same codec as timesChecked, so both columns must share
        // one text format.
        _tmpCheckedCount = HabitDataCodec.stringToMap(_tmp_3);
        _item.checkedCount = _tmpCheckedCount;
        _result.add(_item);
      }
      // The query has no ORDER BY, so rows come back in whatever order SQLite returns them.
      return _result;
    } finally {
      // This runs even when a row fails to parse, so the cursor is closed and release() is called on
      // every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final void addItem(HabitData data) {
    database.assertNotMainThread();
    // The insert runs in its own transaction. setTransactionSuccessful is reached only if
    // executeInsert does not throw, so a failure is rolled back when endTransaction runs.
    database.beginTransaction();
    try {
      final SupportSQLiteStatement _stmt = insertionAdapter.acquire();
      try {
        insertionAdapter.bind(_stmt, data);
        _stmt.executeInsert();
      } finally {
        // Releasing in finally returns the adapter's shared statement even when binding or
        // inserting throws.
        insertionAdapter.release(_stmt);
      }
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final void setCheckedIds(int position, ArrayList<Long> checkedIds) {
    database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = relapseUpdateStatement.acquire();
    // Arguments follow the statement's placeholders: 1 is the new column value and 2 is the ID in
    // the WHERE clause.
    int _argIndex = 1;
    final String _tmp;
    // The list is encoded with HabitDataCodec.listToString, and a null result binds SQL NULL.
    _tmp = HabitDataCodec.listToString(checkedIds);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, position);
    database.beginTransaction();
    try {
      // If no row has that ID, this changes zero rows and raises no error.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The shared statement is released after the transaction ends, on success and on failure
      // alike.
      relapseUpdateStatement.release(_stmt);
    }
  }

  @Override
  public final void setCounts(int position, HashMap<Long, Integer> checkedCount) {
    database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = relapseAmountUpdateStatement.acquire();
    int _argIndex = 1;
    final String _tmp;
    _tmp = HabitDataCodec.mapToString(checkedCount);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, position);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      relapseAmountUpdateStatement.release(_stmt);
    }
  }

  @Override
  public final void deleteItem(int id) {
    database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    _stmt.bindLong(1, id);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteStatement.release(_stmt);
    }
  }
}
