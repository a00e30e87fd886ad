/*
 * Marks the first button as chosen and the second as not: white text with the on background for
 * the first, and #607D8B text with the off background for the second.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.galtator.android.R;

public final class ToggleColorClickListener2 implements View.OnClickListener {

    public final Button yesButton;

    public final Button noButton;

    public ToggleColorClickListener2(Button button, Button button2) {
        yesButton = button;
        noButton = button2;
    }

    @Override
    public final void onClick(View view) {
        // -1 as a color int is 0xFFFFFFFF, opaque white.
        yesButton.setTextColor(-1);
        yesButton.setBackgroundResource(R.drawable.color_for_botton_on);
        noButton.setTextColor(Color.parseColor("#607D8B"));
        noButton.setBackgroundResource(R.drawable.color_for_botton_off);
    }
}
