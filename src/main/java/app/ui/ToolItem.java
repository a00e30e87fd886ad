/*
 * Data holder for one tool entry shown in the list: its position, label, icon and a selected flag.
 */
package app.ui;

import android.graphics.drawable.Drawable;

public final class ToolItem {
    public Drawable icon;
    public String label;
    public int position;
    public boolean selected;

    public ToolItem(int i, String str, Drawable drawable) {
        this.position = i;
        this.label = str;
        this.icon = drawable;
    }

    /**
     * This constructor always sets the label to "Mood tracker"; the other one leaves selected
     * false.
     */
    public ToolItem(int i, Drawable drawable, boolean z) {
        this.position = i;
        this.label = "Mood tracker";
        this.icon = drawable;
        this.selected = z;
    }
}
