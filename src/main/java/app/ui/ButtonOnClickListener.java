/*
 * Forwards a click to BadHabitsFragment.handleButtonClick with the owning fragment and the button
 * fixed at construction, so one handler can serve several buttons.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

public final class ButtonOnClickListener implements View.OnClickListener {
  public final BadHabitsFragment owner;
  public final Button button;

  public ButtonOnClickListener(BadHabitsFragment owner, Button button) {
    this.owner = owner;
    this.button = button;
  }

  @Override
  public void onClick(View view) {
    BadHabitsFragment.handleButtonClick(owner, button);
  }
}
