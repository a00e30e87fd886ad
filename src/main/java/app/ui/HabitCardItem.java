/*
 * Carries the values one Home card shows. It is a plain mutable holder, and its constructor stores
 * the arguments with no checks, so any of them may be null or zero.
 */
package app.ui;

import android.graphics.drawable.Drawable;

/** One Home card: the habit's icon, its current streak in days, its name and colour. */
public final class HabitCardItem {
    public Drawable icon;
    public int streak;
    public String title;
    public int color;

    public HabitCardItem(Drawable icon, int streak, String title, int color) {
        this.icon = icon;
        this.streak = streak;
        this.title = title;
        this.color = color;
    }
}
