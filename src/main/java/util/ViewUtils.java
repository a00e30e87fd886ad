package util;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * Small view helpers shared by the screens.
 */
public final class ViewUtils {

    public static int getTextLength(EditText editText) {
        return editText.getText().toString().length();
    }

    public static int parseIntText(EditText editText) {
        return Integer.parseInt(editText.getText().toString());
    }

    /** Tints the button, sets its text colour and replaces the mark in its label. */
    public static void styleButton(String tint, Button button, int textColor, String mark, String replacement) {
        button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(tint)));
        button.setTextColor(textColor);
        button.setText(button.getText().toString().replace(mark, replacement));
    }

    /** A ConstraintSet holding the current constraints of the layout. */
    public static ConstraintSet constraintSetOf(ConstraintLayout layout) {
        ConstraintSet set = new ConstraintSet();
        set.clone(layout);
        return set;
    }

    public static StringBuilder startBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder createLogBuilder(String text) {
        return startBuilder(text);
    }

    public static String joinParts(String prefix, String value, String suffix) {
        return startBuilder(prefix).append(value).append(suffix).toString();
    }

    /** Tints the button, sets its text colour and replaces the marker in its text. */
    public static void resetButtonStyle(String tint, Button button, int textColor, String marker, String replacement) {
        button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(tint)));
        button.setTextColor(textColor);
        button.setText(button.getText().toString().replace(marker, replacement));
    }
}
