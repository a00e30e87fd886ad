/*
 * Mutable box holding one String that callers can read and replace.
 */
package app.ui;

public final class StringHolder {
    public String value;
    public StringHolder(String value) {
        this.value = value;
    }
}
