/*
 * Chooses between two actions for button 2 of the bad-habit screen, using the button's text color
 * as its state. White text calls markButtonChecked(activity, 2), and any other color calls
 * highlightButton(2).
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.galtator.android.Add_bad_habits_in_home_button;

public final class ToggleColorClickListener implements View.OnClickListener {
  public final Add_bad_habits_in_home_button activity;
  public final Button button;

  public ToggleColorClickListener(Add_bad_habits_in_home_button activity, Button button) {
    this.activity = activity;
    this.button = button;
  }

  @Override
  public void onClick(View v) {
    // The comparison is exact on the ARGB int, so a near-white or translucent white counts as not
    // white.
    if (button.getCurrentTextColor() == Color.WHITE) {
      Add_bad_habits_in_home_button.markButtonChecked(activity, 2);
    } else {
      activity.highlightButton(2);
    }
  }
}
