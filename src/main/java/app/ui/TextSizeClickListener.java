package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Opens the text-size dialog for the selected body text. Titles cannot be styled.
 */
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
            UiUtils.showToast(noteFragment, "Can't apply styles to title", Toast.LENGTH_SHORT);
        } else {
            // Without a text selection, only a hint toast is shown.
            if (PostEditFragment.hasTextSelection(noteFragment)) {
                // If noteFragment.j() is null, the click does nothing and gives no feedback.
                if (noteFragment.j() != null) {
                    TextSizeDialogFragment customDialogFragment = new TextSizeDialogFragment();
                    // 1000 is the request code the result comes back with
                    customDialogFragment.j0(noteFragment, 1000);
                    customDialogFragment.r0(noteFragment.j().B(), "post");
                    noteFragment.j().B().C();
                    Dialog dialog = customDialogFragment.m0;
                    // If m0 is still null here, no dismiss listener is attached.
                    if (dialog != null) {
                        dialog.setOnDismissListener(new ShareDismissListener(noteFragment, customDialogFragment));
                    }
                }
            } else {
                UiUtils.showToast(noteFragment, "Please select text to change its size", Toast.LENGTH_SHORT);
            }
        }
    }
}
