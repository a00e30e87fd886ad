/*
 * Marks the journal as edited on each text change by stamping the current time through updateTime
 * and setting hasChanges. The before and after hooks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.galtator.android.Journal_emergency;

public final class JournalTextWatcher implements TextWatcher {
  public final Journal_emergency journal;

  public JournalTextWatcher(Journal_emergency journal) {
    this.journal = journal;
  }

  @Override
  public final void afterTextChanged(Editable s) {}

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    long currentTimeMillis = System.currentTimeMillis();
    journal.updateTime(currentTimeMillis);
    this.journal.hasChanges = true;
  }
}
