/*
 * Room shared statement that deletes the habits row whose ID equals its single bound argument; the
 * caller binds that ID before executing.
 */
package app.ui;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class HabitDeleteStatement extends SharedSQLiteStatement {
  public HabitDeleteStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM habits WHERE ID = ?";
  }
}
