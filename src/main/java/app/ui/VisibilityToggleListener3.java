/*
 * Shows or hides a panel and a button together, so after a click the button always matches the
 * panel's visibility.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

public final class VisibilityToggleListener3 implements View.OnClickListener {
    public final View panel;
    public final Button toggleButton;

    public VisibilityToggleListener3(View panel, Button toggleButton) {
        this.panel = panel;
        this.toggleButton = toggleButton;
    }

    @Override
    public final void onClick(View v) {
        // INVISIBLE keeps both views' space; a GONE panel counts as not visible and is shown.
        if (panel.getVisibility() == View.VISIBLE) {
            panel.setVisibility(View.INVISIBLE);
            toggleButton.setVisibility(View.INVISIBLE);
        } else {
            panel.setVisibility(View.VISIBLE);
            toggleButton.setVisibility(View.VISIBLE);
        }
    }
}
