package util;

import android.widget.TextView;

/**
 * Small view helpers shared by the screens.
 */
public final class ViewUtils {

    public static boolean textEquals(TextView textView, String text) {
        return textView.getText().toString().equals(text);
    }
}
