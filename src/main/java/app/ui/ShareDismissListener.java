/*
 * When the dialog is dismissed, removes the TextSizeDialogFragment from the activity's support
 * fragment manager; if the fragment has no activity, nothing is removed.
 */
package app.ui;

import android.content.DialogInterface;

public final class ShareDismissListener implements DialogInterface.OnDismissListener {
    public final PostEditFragment fragment;
    public final TextSizeDialogFragment dialog;

    public ShareDismissListener(PostEditFragment postEditFragment, TextSizeDialogFragment textSizeDialogFragment) {
        this.fragment = postEditFragment;
        this.dialog = textSizeDialogFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (this.fragment.getActivity() != null) {
            androidx.fragment.app.FragmentManager fragmentManager = this.fragment.getActivity().getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(this.dialog);
            // commitAllowingStateLoss lets the removal go through even after the activity has
            // saved its state, where commit() would throw IllegalStateException.
            transaction.commitAllowingStateLoss();
        }
    }
}
