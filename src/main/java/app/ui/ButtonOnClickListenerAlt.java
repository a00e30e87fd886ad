/*
 * Behaves exactly like ButtonOnClickListener: a click calls BadHabitsFragment.handleButtonClick
 * with the fragment and button captured when this listener was built.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

public final class ButtonOnClickListenerAlt implements View.OnClickListener {
  public final BadHabitsFragment owner;
  public final Button button;

  public ButtonOnClickListenerAlt(BadHabitsFragment owner, Button button) {
    this.owner = owner;
    this.button = button;
  }

  @Override
  public void onClick(View view) {
    BadHabitsFragment.handleButtonClick(owner, button);
  }
}
