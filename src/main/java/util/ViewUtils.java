package util;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * Small view and text helpers shared by the screens (one class; callers also named it
 * views.ViewUtils and widgets.ViewUtils).
 */
public final class ViewUtils {
    /** A ConstraintSet holding the current constraints of the layout. */
    public static ConstraintSet constraintSetOf(ConstraintLayout layout) {
        ConstraintSet set = new ConstraintSet();
        set.clone(layout);
        return set;
    }

    public static int parseIntText(android.widget.EditText editText) {
        return Integer.parseInt(editText.getText().toString());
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
