/*
 * Flips a CheckBox's checked state on each click, whatever view fired the click.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public final class CheckBoxToggleListener2 implements View.OnClickListener {
  public final CheckBox checkBox;

  public CheckBoxToggleListener2(CheckBox checkBox) {
    this.checkBox = checkBox;
  }

  @Override
  public final void onClick(View v) {
    checkBox.setChecked(!checkBox.isChecked());
  }
}
