package app.ui;

// BadHabitsDialogFragment: forward selected item/action to host
public final class DialogItemSelectListener implements ActionHost.DialogCallback {

    public final BadHabitsDialogFragment dialogFragment;

    public DialogItemSelectListener(BadHabitsDialogFragment fragment) {
        dialogFragment = fragment;
    }

    @Override
    public final void onSelect(int callType) {
        ((SelectionHost.Listener) dialogFragment.selectionListener).onItemSelected(callType);
        // Called only after the host has received the selection.
        dialogFragment.m0(false, false);
    }
}
