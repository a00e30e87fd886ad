/*
 * Formats chart axis values as whole numbers and leaves zero and anything under a tenth of
 * threshold blank. With threshold 50, 4.9 gives "" and 12.7 gives "12".
 */
package app.ui;

import com.github.mikephil.charting.formatter.ValueFormatter;
import util.ViewUtils;

public final class IntegerAxisFormatter extends ValueFormatter {
    public final int threshold;

    public IntegerAxisFormatter(int threshold) {
        this.threshold = threshold;
    }

    @Override
    public String getFormattedValue(float value) {
        if (value == 0 || value / threshold < 0.1) {
            return "";
        } else {
            return ViewUtils.startBuilder("").append((int) value).toString();
        }
    }
}
