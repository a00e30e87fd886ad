/*
 * Flips the held CheckBox's checked state on each click, so a tap on another view acts like a tap
 * on the box.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public final class CheckBoxToggleClickListener implements android.view.View.OnClickListener {
    public final CheckBox checkBox;

    public CheckBoxToggleClickListener(CheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(View view) {
        checkBox.setChecked(!checkBox.isChecked());
    }
}
