/*
 * Toggles option 8 on the emergency-choosing screen. A click unselects the option when the
 * button's text is white and selects it otherwise.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

import com.galtator.android.Second_screen_to_choose_emergency;

public final class ColorToggleClickListener2 implements View.OnClickListener {
  public final Second_screen_to_choose_emergency activity;

  public final Button button;

  public ColorToggleClickListener2(Second_screen_to_choose_emergency activity, Button button) {
    this.activity = activity;
    this.button = button;
  }

  @Override
  public final void onClick(View v) {
    // Whether the option is selected is read from the button's current text color, not from a
    // separate flag.
    int textColor = button.getCurrentTextColor();
    // White text marks the option as currently selected.
    if (textColor == -1) {
      Second_screen_to_choose_emergency.unselectOption(activity, 8);
    } else {
      activity.selectOption(8);
    }
  }
}
