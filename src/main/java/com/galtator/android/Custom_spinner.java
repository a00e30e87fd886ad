/*
 * Spinner that fires its item-selected listener even when the chosen position is already selected.
 */
package com.galtator.android;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A spinner that reports a selection again when the same entry is picked, so the weekday chooser
 * opens each time "pick days" is chosen.
 */
public class Custom_spinner extends AppCompatSpinner {
    public Custom_spinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSelection(int position) {
        // Compared before super.setSelection, which changes the selection and does not notify the
        // listener for an unchanged position.
        boolean same = position == getSelectedItemPosition();
        super.setSelection(position);
        if (same && getOnItemSelectedListener() != null) {
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }
}
