/*
 * A single method, so any lambda taking an int can serve.
 */
package listeners;

/** Item callback of the counter chooser: the index of the counter picked. */
public interface SelectionListener {
    void onSelect(int which);
}
