/*
 * Mutable pair of two public strings, set by the constructor.
 */
package app.ui;

public final class StringPair2 {
    public String first;
    public String second;

    public StringPair2(String first, String second) {
        this.second = second;
        this.first = first;
    }
}
