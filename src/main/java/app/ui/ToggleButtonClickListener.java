/*
 * A click shows on_button as selected. off_button gets #607D8B text and the off drawable, and
 * on_button gets white text and the on drawable. The owner's applyToggle runs only after both
 * buttons are restyled.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.galtator.android.R;

public final class ToggleButtonClickListener implements View.OnClickListener {
    public final ToggleFragment owner;
    public final Button off_button;
    public final Button on_button;

    public ToggleButtonClickListener(ToggleFragment owner, Button off_button, Button on_button) {
        this.owner = owner;
        this.off_button = off_button;
        this.on_button = on_button;
    }

    @Override
    public void onClick(View v) {
        off_button.setTextColor(Color.parseColor("#607D8B"));
        off_button.setBackgroundResource(R.drawable.color_for_botton_off);

        on_button.setTextColor(Color.WHITE);
        on_button.setBackgroundResource(R.drawable.color_for_botton_on);

        owner.applyToggle();
    }
}
