/*
 * A HabitListAdapter.ListHolder that only keeps a HabitsMenuFragment reference; it declares no
 * methods itself.
 */
package app.ui;

public final class ListHolderBinder implements HabitListAdapter.ListHolder {
    public final HabitsMenuFragment parentFragment;

    public ListHolderBinder(HabitsMenuFragment parentFragment) {
        this.parentFragment = parentFragment;
    }
}
