/*
 * Mutable holder for two strings, first and second, with no other behaviour.
 */
package app.ui;

public final class StringPair {
    public String first;
    public String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
