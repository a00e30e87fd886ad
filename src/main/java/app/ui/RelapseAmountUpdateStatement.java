/*
 * Room shared statement that sets relapse_amount for one habits row; the new value binds first and
 * the row ID second.
 */
package app.ui;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RelapseAmountUpdateStatement extends SharedSQLiteStatement {
  public RelapseAmountUpdateStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE habits SET  relapse_amount = ? WHERE ID = ?";
  }
}
