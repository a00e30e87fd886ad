/*
 * Bottom sheet offering seven text colours for the journal. Each circle's listener passes the name
 * at the same index of names to the host's applyTextColor, then dismisses the sheet.
 */
package com.galtator.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** The journal's seven-colour sheet: a circle gives its "text color" to the journal and closes. */
public class ColorPickerSheet extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.enter_color_for_journal_bottom_sheet, container, false);
        int[] circles = {R.id.teal_color_circle_under_bottom, R.id.red_color_circle_under_bottom, R.id.green_color_circle_under_bottom,
                R.id.blue_color_circle_under_bottom, R.id.orange_color_circle_under_bottom, R.id.navy_color_circle_under_bottom,
                R.id.black_color_circle_under_bottom};
        String[] names = {"teal", "red", "green", "blue", "orange", "navy", "black"};
        for (int i = 0; i < circles.length; i++) {
            // Copied to a local on each pass so each lambda captures its own name. The host
            // activity must be a Journal_emergency or the cast fails.
            String name = names[i];
            v.findViewById(circles[i]).setOnClickListener(view -> {
                ((Journal_emergency) requireActivity()).applyTextColor(name);
                dismiss();
            });
        }
        return v;
    }
}
