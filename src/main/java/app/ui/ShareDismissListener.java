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
        // Runs only when the host is non-null. Otherwise the dismissed dialog is left as it is.
        if (this.fragment.j() != null) {
            androidx.fragment.app.w_2 fragmentManager = this.fragment.j().B();
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
            transaction.n(this.dialog);
            transaction.g();
        }
    }
}
