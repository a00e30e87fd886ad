/*
 * Keeps a unit label in step with a day count typed in an EditText: " day" for exactly 1, and "
 * days" for other numbers and for empty text.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

        public final class DayCountWatcher implements TextWatcher {
    public final EditText input;
    public final TextView label;
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                // Changes made while the input has no focus, such as a programmatic setText, leave
                // the label as it is.
                if (input.hasFocus()) {
                    if (!s.toString().equals("")) {

                        // Non-numeric text, or text beyond the int range, throws
                        // NumberFormatException; "01" parses to 1 and gives " day".
                        if (Integer.parseInt(s.toString()) == 1) {
                            label.setText(" day");
                        } else {
                            label.setText(" days");
                        }


                    } else {
                        label.setText(" days");
                    }


                }
            }

            @Override
            public final void afterTextChanged(Editable s) {
            }

    public DayCountWatcher(EditText howLongEditText,TextView durationLabel) {
        this.input = howLongEditText;
        this.label = durationLabel;
    }
        }
