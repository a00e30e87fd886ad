/*
 * Shows the layout while the compound button is checked and sets it to GONE when unchecked, so the
 * hidden content takes no space in its parent.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ConstraintLayout layout;

    public VisibilityToggleListener(ConstraintLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }
    }
}
