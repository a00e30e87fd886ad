/*
 * Turns a float into label text against a fixed maxValue, printing whole numbers without decimals
 * and other values with one decimal.
 */
package app.ui;

import com.github.mikephil.charting.formatter.ValueFormatter;
import util.ViewUtils;

public final class AxisLabelFormatterA extends ValueFormatter {
    public final float maxValue;

    public AxisLabelFormatterA(float maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public final String getFormattedValue(float value) {
        // With maxValue 50, a value of 4 gives 0.08 and an empty label; with a positive maxValue,
        // negative values are hidden too.
        if (value == 0 || value / maxValue < 0.1) {
            return "";
        } else if ((int) value == value) {
            return ViewUtils.startBuilder("").append((int) value).toString();
        } else {
            return String.format("%.1f", value);
        }
    }
}
