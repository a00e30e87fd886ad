/*
 * Flips the stored check box between checked and unchecked, whatever view the listener is attached
 * to.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public final class CheckBoxToggleListener3 implements View.OnClickListener {
    public final CheckBox box;

    public CheckBoxToggleListener3(CheckBox box) {
        this.box = box;
    }

    @Override
    public final void onClick(View v) {
        box.setChecked(!box.isChecked());
    }
}
