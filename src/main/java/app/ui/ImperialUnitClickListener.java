/*
 * Click handler for the imperial button that saves the unit choice, then swaps the two buttons'
 * colours and backgrounds.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.galtator.android.R;

/** Stores "imperial" as the weight unit and marks its button on, the other off. */
public final class ImperialUnitClickListener implements View.OnClickListener {
    public final Button self;
    public final Button other;

    public ImperialUnitClickListener(Button self, Button other) {
        this.self = self;
        this.other = other;
    }

    @Override
    public void onClick(View v) {
        // apply() writes the preference in the background, so the colours change without waiting
        // for the write.
        self.getContext().getSharedPreferences("weight_emergency", Context.MODE_PRIVATE).edit().putString("units", "imperial").apply();
        // -1 is opaque white as an ARGB int.
        self.setTextColor(-1);
        self.setBackgroundResource(R.drawable.color_for_botton_on);
        other.setTextColor(Color.parseColor("#607D8B"));
        other.setBackgroundResource(R.drawable.color_for_botton_off);
    }
}
