/*
 * Click handler for the text size control of the note editor. It refuses while the title field has
 * focus or when no text is selected, showing a toast in each case. Otherwise it shows a
 * TextSizeDialogFragment targeted at the note fragment, forces the show to take effect right away
 * so the dialog exists, and attaches a dismiss listener to that dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public final class TextSizeClickListener implements View.OnClickListener {
    public final PostEditFragment noteFragment;
    public final EditText titleEditText;

    public TextSizeClickListener(PostEditFragment noteFragment, EditText titleEditText) {
        this.noteFragment = noteFragment;
        this.titleEditText = titleEditText;
    }

    @Override
    public void onClick(View v) {
        if (titleEditText.hasFocus()) {
            // Styles apply only to the body, so a focused title blocks the dialog regardless of
            // any selection.
            Toast.makeText(noteFragment.getActivity(), "Can't apply styles to title", Toast.LENGTH_SHORT).show();
        } else {
            if (PostEditFragment.isTextSelected(noteFragment)) {
                // If noteFragment.getActivity() is null, the click does nothing and gives no feedback.
                if (noteFragment.getActivity() != null) {
                    TextSizeDialogFragment customDialogFragment = new TextSizeDialogFragment();
                    // 1000 is the request code the result comes back with
                    customDialogFragment.setTargetFragment(noteFragment, 1000);
                    // show() only schedules a fragment transaction; "post" is its tag in the
                    // fragment manager.
                    customDialogFragment.show(noteFragment.getActivity().getSupportFragmentManager(), "post");
                    // Running the pending transaction now creates the dialog, so getDialog() on
                    // the next line can return it.
                    noteFragment.getActivity().getSupportFragmentManager().executePendingTransactions();
                    Dialog dialog = customDialogFragment.getDialog();
                    // If getDialog() is still null here, no dismiss listener is attached.
                    if (dialog != null) {
                        // The dismiss listener gets both the note fragment and the dialog
                        // fragment, so it can act on the closed dialog.
                        dialog.setOnDismissListener(new ShareDismissListener(noteFragment, customDialogFragment));
                    }
                }
            } else {
                Toast.makeText(noteFragment.getActivity(), "Please select text to change its size", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
