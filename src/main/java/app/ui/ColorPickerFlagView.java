/*
 * Colour-picker view whose flag child takes the colour of each colour event, applied as a
 * background tint.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import com.galtator.android.R;

import colordata.ColorEvent;
import colorflag.BaseColorView;

public final class ColorPickerFlagView extends BaseColorView {
    public View flagView;
    public ColorPickerFlagView(Context context){
        super(context);
        // The flag child is looked up once, right after the base constructor, and reused for every
        // colour change.
        flagView = findViewById(R.id.color_of_picker_flag);
    }
    @Override
    public void onColorChanged(ColorEvent event) {
        flagView.setBackgroundTintList(ColorStateList.valueOf(event.color));
    }
}
