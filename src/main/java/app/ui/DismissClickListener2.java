package app.ui;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class DismissClickListener2 implements View.OnClickListener {
    public final BadHabitsDialogFragment fragment;

    public DismissClickListener2(BadHabitsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogFragment fragmentBase = this.fragment;
        Dialog dialog = fragmentBase.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        } else {
            fragmentBase.dismiss();
        }
    }
}
