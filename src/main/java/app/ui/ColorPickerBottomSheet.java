/*
 * Bottom sheet offering seven color circles for journal text. Each circle's click listener builds
 * an Intent whose "text color" extra holds one color name, hands it straight to the target
 * fragment's onActivityResult with the target request code, and then closes the sheet. Whoever
 * shows the sheet must first call setTargetFragment, because every click dereferences
 * getTargetFragment(). The result is delivered synchronously within the click, not through the
 * fragment result machinery.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.galtator.android.R;

public class ColorPickerBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the bottom sheet attaches the returned view itself.
        View v = inflater.inflate(R.layout.enter_color_for_journal_bottom_sheet, container, false);
        // Buttons are looked up in the freshly inflated view v, which works before that view is
        // attached to any window.
        Button teal = (Button) v.findViewById(R.id.teal_color_circle_under_bottom);
        Button red = (Button) v.findViewById(R.id.red_color_circle_under_bottom);
        Button green = (Button) v.findViewById(R.id.green_color_circle_under_bottom);
        Button blue = (Button) v.findViewById(R.id.blue_color_circle_under_bottom);
        Button orange = (Button) v.findViewById(R.id.orange_color_circle_under_bottom);
        Button navy = (Button) v.findViewById(R.id.navy_color_circle_under_bottom);
        Button black = (Button) v.findViewById(R.id.black_color_circle_under_bottom);
        // The seven listeners differ only in the color string they put into the extra; a receiver
        // reads it with the key "text color".
        teal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Intent per click carries nothing but the color name.
                Intent intent = new Intent();
                intent.putExtra("text color", "teal");
                // The result is delivered with RESULT_OK before dismiss() runs; no other result code is
                // ever sent.
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                dismiss();
            }
        });
        red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("text color", "red");
                // Same delivery as teal, with "red" as the color name.
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                dismiss();
            }
        });
        green.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("text color", "green");
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                dismiss();
            }
        });
        blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("text color", "blue");
                // Same delivery as teal, with "blue" as the color name.
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                dismiss();
            }
        });
        orange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("text color", "orange");
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                dismiss();
            }
        });
        navy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("text color", "navy");
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                dismiss();
            }
        });
        black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("text color", "black");
                // Same delivery as teal, with "black" as the color name.
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                dismiss();
            }
        });

        // The returned view becomes the sheet's content, keeping the seven listeners attached to
        // its buttons.
        return v;
    }
}
