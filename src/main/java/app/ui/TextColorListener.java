/*
 * Click handler for the post editor's text-colour action. It refuses when the title has focus or
 * when nothing is selected. Otherwise it shows a ColorPickerBottomSheet targeted at the owning
 * fragment, forces the show to complete, and attaches a dismiss listener that removes the sheet
 * fragment.
 */
package app.ui;

import android.widget.Toast;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class TextColorListener implements View.OnClickListener {
    public final PostEditFragment owner;
    public final EditText titleField;

    public TextColorListener(PostEditFragment fragment, EditText titleEditText) {
        this.owner = fragment;
        this.titleField = titleEditText;
    }

    @Override
    public final void onClick(View view) {
        // Title focus is checked before the selection, so a focused title always gets the title
        // message.
        if (titleField.hasFocus()) {
            Toast.makeText(owner.getActivity(), "Can't apply styles to title", Toast.LENGTH_SHORT).show();
        } else {
            if (!PostEditFragment.isTextSelected(owner)) {
                Toast.makeText(owner.getActivity(), "Please select text to change its color", Toast.LENGTH_SHORT).show();
                return;
            }
            ColorPickerBottomSheet bottomSheet = new ColorPickerBottomSheet();
            // Links the sheet to owner as its target fragment with request code 100.
            bottomSheet.setTargetFragment(owner, 100);
            FragmentManager fragmentManager = owner.getActivity().getSupportFragmentManager();
            bottomSheet.show(fragmentManager, "post");
            // Run the pending show so the dialog exists before the dismiss listener is attached
            owner.getActivity().getSupportFragmentManager().executePendingTransactions();
            Dialog dialog = bottomSheet.getDialog();
            // getDialog can still be null; then no dismiss listener is set and the sheet is not
            // removed when it closes.
            if (dialog != null) {
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public final void onDismiss(DialogInterface dismissedDialog) {
                        FragmentManager fm = owner.getActivity().getSupportFragmentManager();
                        FragmentTransaction transaction = fm.beginTransaction();
                        // Removing the fragment on dismissal keeps the closed sheet out of the
                        // support fragment manager.
                        transaction.remove(bottomSheet);
                        transaction.commit();
                    }
                });
            }
        }
    }
}
