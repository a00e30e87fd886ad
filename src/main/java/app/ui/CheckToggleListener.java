/*
 * Click handler that flips the checked state of its stored checkbox, whichever view was actually
 * clicked.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public final class CheckToggleListener implements View.OnClickListener {
    public final CheckBox checkBox;

    @Override
    public final void onClick(View it) {
        this.checkBox.setChecked(!this.checkBox.isChecked());
    }

    public CheckToggleListener(CheckBox checkBox) {
        this.checkBox = checkBox;
    }
}
