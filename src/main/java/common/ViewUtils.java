/*
 * Static helpers for toasts and for reading an EditText's length or integer value.
 */
package common;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Small view helpers shared by the community screens.
 */
public final class ViewUtils {

    public static void showMessage(View view, String message, int duration) {
        Toast.makeText(view.getContext(), message, duration).show();
    }

    public static int getTextLength(EditText editText) {
        return editText.getText().toString().length();
    }

    public static int textToInt(EditText editText) {
        // Integer.parseInt throws NumberFormatException on empty or non-numeric text and on values
        // beyond int range.
        return Integer.parseInt(editText.getText().toString());
    }
}
