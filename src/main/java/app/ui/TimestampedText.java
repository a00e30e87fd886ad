/*
 * Holds a text and a timestamp; the timestamp starts at 0.
 */
package app.ui;

public final class TimestampedText {
    public String text;

    public long timestamp;

    public TimestampedText(String text) {
        this.text = text;
    }
}
