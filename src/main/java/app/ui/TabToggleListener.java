/*
 * Click handler that switches a two-button toggle to its on state. offButton gets grey text and
 * the off background, and onButton gets white text and the on background. hiddenField is hidden,
 * contentLayout is shown, and the host then refreshes its content.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galtator.android.R;

public final class TabToggleListener implements View.OnClickListener {
    public final EditText hiddenField;
    public final ToggleFragment host;
    public final ConstraintLayout contentLayout;
    public final Button offButton;
    public final Button onButton;

    public TabToggleListener(ToggleFragment fragment, Button offButton, Button onButton, EditText hiddenField, ConstraintLayout contentLayout) {
        this.host = fragment;
        this.offButton = offButton;
        this.onButton = onButton;
        this.hiddenField = hiddenField;
        this.contentLayout = contentLayout;
    }

    @Override
    public final void onClick(View v) {
        offButton.setTextColor(Color.parseColor("#607D8B"));
        offButton.setBackgroundResource(R.drawable.color_for_botton_off);

        onButton.setTextColor(Color.WHITE);
        onButton.setBackgroundResource(R.drawable.color_for_botton_on);

        // INVISIBLE keeps the field's space in the layout, unlike GONE.
        hiddenField.setVisibility(View.INVISIBLE);
        contentLayout.setVisibility(View.VISIBLE);

        // This is called last, so the refresh sees the new button styles and visibility.
        host.refreshContent();
    }
}
