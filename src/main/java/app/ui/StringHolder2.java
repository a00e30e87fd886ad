/*
 * Mutable holder for one string, set at construction and open to reassignment.
 */
package app.ui;

public final class StringHolder2 { public String value; public StringHolder2(String s) { value = s; } }
