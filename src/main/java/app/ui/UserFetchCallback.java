/*
 * Single shared instance. a() returns the chained call on m3.b9_2.l, and h accepts an exception
 * and does nothing.
 */
package app.ui;

public final class UserFetchCallback implements v3.e_2, r3.b3_2 {
    public static final UserFetchCallback instance = new UserFetchCallback();

    @Override
    public Object a() {
        return m3.b9_2.l.a().v();
    }

    @Override
    public void h(Exception e) {
    }
}
