package app.ui;

/** Forwards the chosen item and closes the dialog. */
public final class ChoiceSelectedListener implements IconChooserAdapter.IconSelectListener {

    public final BadHabitsDialogFragment fragment;

    /**
     * holder must implement HabitChoiceCallback, or the cast throws ClassCastException.
     */
    @Override
    public final void onSelect(int which) {

        ((HabitChoiceCallback) fragment.holder).onChoice(which);
        fragment.m0(false, false);

    }

    public ChoiceSelectedListener(BadHabitsDialogFragment fragment) {
        this.fragment = fragment;
    }
}
