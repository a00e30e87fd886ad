/*
 * Passes the chosen icon value from the icon chooser to the dialog fragment's listener and only
 * then dismisses the dialog, so the listener runs before the dialog closes.
 */
package app.ui;

// BadHabitsDialogFragment: forward selected item/action to host
public final class DialogItemSelectListener implements IconChooserAdapter.IconSelectListener {

    public final BadHabitsDialogFragment dialogFragment;

    public DialogItemSelectListener(BadHabitsDialogFragment fragment) {
        dialogFragment = fragment;
    }

    @Override
    public final void onSelect(int callType) {
        dialogFragment.listener.onIconSelected(callType);
        dialogFragment.dismiss();
    }
}
