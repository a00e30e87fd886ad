/*
 * Styles two buttons as a selected/unselected pair on click. The selected button gets white text
 * and the "on" background, and the other gets grey #607D8B text and the "off" background.
 * Attaching one instance to each button with the roles swapped makes a two-way toggle.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.galtator.android.R;

public final class ToggleButtonColorsListener implements View.OnClickListener {
    public final Button selectedButton;
    public final Button otherButton;

    public ToggleButtonColorsListener(Button selectedButton, Button otherButton) {
        this.selectedButton = selectedButton;
        this.otherButton = otherButton;
    }

    @Override
    public void onClick(View v) {
        // -1 as an ARGB int is 0xFFFFFFFF, opaque white.
        selectedButton.setTextColor(-1);
        selectedButton.setBackgroundResource(R.drawable.color_for_botton_on);
        otherButton.setTextColor(Color.parseColor("#607D8B"));
        otherButton.setBackgroundResource(R.drawable.color_for_botton_off);
    }
}
