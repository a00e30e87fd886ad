/*
 * Parses the field's whole text as a base-10 int; empty text, "7x" or "12345678901", which is
 * beyond int range, all come back as 0.
 */
package util;

import android.widget.EditText;

/**
 * Reads the number typed into a field.
 */
public final class InputParser {

    /** The field's whole number, or 0 when its text is not one that fits an int. */
    public static int readInt(EditText editText) {
        try {
            return Integer.parseInt(editText.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
