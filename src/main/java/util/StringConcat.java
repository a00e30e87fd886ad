/*
 * Concatenates the arguments left to right with String.concat and adds no separators, so a null
 * argument throws NullPointerException.
 */
package util;

/**
 * Joins four or five strings in order, as the records kept in preferences are built.
 */
public final class StringConcat {

    public static String joinFour(String a, String b, String c, String d) {
        return a.concat(b).concat(c).concat(d);
    }

    public static String joinFive(String a, String b, String c, String d, String e) {
        return a.concat(b).concat(c).concat(d).concat(e);
    }
}
