package app.ui;

/** Forwards the chosen item and closes the dialog. */
public final class ChoiceSelectedListener implements IconChooserAdapter.IconSelectListener {

    public final BadHabitsDialogFragment fragment;

    /**
     * listener must implement BadHabitsDialogFragment.IconSelectedListener, or the cast throws ClassCastException.
     */
    @Override
    public final void onSelect(int which) {

        fragment.listener.onIconSelected(which);
        fragment.dismiss();

    }

    public ChoiceSelectedListener(BadHabitsDialogFragment fragment) {
        this.fragment = fragment;
    }
}
