/*
 * Flips the given check box between checked and unchecked on each click of the view it is attached
 * to.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public final class CheckBoxToggleListener implements View.OnClickListener {
    public final CheckBox checkBox;

    public CheckBoxToggleListener(CheckBox box) {
        super();
        this.checkBox = box;
    }

    @Override
    public final void onClick(View view) {
        this.checkBox.setChecked(!this.checkBox.isChecked());
    }
}
