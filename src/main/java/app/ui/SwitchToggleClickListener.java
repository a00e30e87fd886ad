package app.ui;

import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Flips the held SwitchMaterial on each click, checked to unchecked and unchecked to checked, so
 * another view can act as the switch's tap target.
 */
public final class SwitchToggleClickListener implements android.view.View.OnClickListener {
    public final SwitchMaterial toggle;

    public SwitchToggleClickListener(SwitchMaterial switchMaterial) {
        this.toggle = switchMaterial;
    }

    @Override
    public final void onClick(View view) {
        if (toggle.isChecked()) {
            toggle.setChecked(false);
        } else {
            toggle.setChecked(true);
        }
    }
}
