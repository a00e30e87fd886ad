package app.ui;

import android.view.View;
import android.widget.Toast;

import com.galtator.android.Journal_emergency;

public final class JournalTextSizeLongClickListener implements View.OnLongClickListener {
  public final Journal_emergency journal;

  public JournalTextSizeLongClickListener(Journal_emergency journal) {
    this.journal = journal;
  }

  /**
   * Hides the keyboard and shows the hint. Returning true consumes the long press, so no click fires after
   * it.
   */
  @Override
  public boolean onLongClick(View view) {
    Journal_emergency.hideKeyboard(journal);
    Toast.makeText(journal, "Change text size", Toast.LENGTH_SHORT).show();
    return true;
  }
}
