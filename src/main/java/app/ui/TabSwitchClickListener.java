/*
 * Click handler for one of two tab buttons. It styles the clicked button as on and the other as
 * off, shows the text input, hides the panel and then tells ToggleFragment to show its tab.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galtator.android.R;

public final class TabSwitchClickListener implements View.OnClickListener {
    public final ToggleFragment fragment;
    public final Button selectedButton;
    public final Button otherButton;
    public final EditText inputField;
    public final ConstraintLayout panel;

    public TabSwitchClickListener(ToggleFragment fragment, Button selectedButton, Button otherButton, EditText inputField, ConstraintLayout panel) {
        this.fragment = fragment;
        this.selectedButton = selectedButton;
        this.otherButton = otherButton;
        this.inputField = inputField;
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        selectedButton.setTextColor(Color.WHITE);
        selectedButton.setBackgroundResource(R.drawable.color_for_botton_on);
        // The other button gets grey-blue text and the off background, mirroring the selected
        // style set just above.
        otherButton.setTextColor(Color.parseColor("#607D8B"));
        otherButton.setBackgroundResource(R.drawable.color_for_botton_off);
        inputField.setVisibility(View.VISIBLE);
        // INVISIBLE, unlike GONE, keeps the panel's space in the layout.
        panel.setVisibility(View.INVISIBLE);
        fragment.showTab();
    }
}
