/*
 * Plain holder for one chooser row: three icon and label pairs kept in parallel public fields, all
 * set at once by the constructor.
 */
package app.ui;

/**
 * One row of the icon chooser: up to three drawable ids with their labels. The label "null" marks
 * an empty slot.
 */
public final class IconItem {
    public int icon1;
    public int icon2;
    public int icon3;
    public String text1;
    public String text2;
    public String text3;

    /**
     * Arguments alternate icon then label for each slot.
     */
    public IconItem(int icon1, String text1, int icon2, String text2, int icon3, String text3) {
        this.icon1 = icon1;
        this.text1 = text1;
        this.icon2 = icon2;
        this.text2 = text2;
        this.icon3 = icon3;
        this.text3 = text3;
    }
}
