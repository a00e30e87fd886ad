/*
 * Turns the dialog's spinner choice or typed number into an int "text size" extra, reports it with
 * RESULT_OK to the target fragment, and closes the dialog. Typed text takes priority over the
 * spinner.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import common.ViewUtils;

/** Returns the chosen text size to the target fragment and closes the dialog. */
public final class TextSizeDialogListener  implements android.content.DialogInterface.OnClickListener {

    public final TextSizeDialogFragment dialog;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        int text=0;
        // Nothing happens, not even dismissal, when the spinner is at position 0 and the text
        // field is empty.
        if (dialog.sizeSpinner.getSelectedItemPosition() != 0 || !(dialog.nameEditText.getText().toString().equals(""))) {

            if (dialog.nameEditText.getText().toString().equals("")) {

                // Reached only with empty text, so the spinner is past position 0; its item text
                // must parse as an int or this throws.
                text = Integer.parseInt(dialog.sizeSpinner.getSelectedItem().toString());


                Intent resultIntent = new Intent();
                resultIntent.putExtra("text size", text);

                dialog.getTargetFragment().onActivityResult(dialog.getTargetRequestCode(), Activity.RESULT_OK, resultIntent);
                // Closes through the Dialog when there is one, otherwise through the fragment
                // itself.
                if (dialog.getDialog() != null) {
                    dialog.getDialog().dismiss();
                } else
                    dialog.dismiss();

            } else {

                // Typed text wins even when the spinner is also set; ViewUtils.textToInt converts
                // the field.
                text = ViewUtils.textToInt(dialog.nameEditText);

                Intent resultIntent = new Intent();
                resultIntent.putExtra("text size", text);

                dialog.getTargetFragment().onActivityResult(dialog.getTargetRequestCode(), Activity.RESULT_OK, resultIntent);
                if (dialog.getDialog() != null) {
                    dialog.getDialog().dismiss();
                } else
                 dialog.dismiss();


            }


        }

    }

    public TextSizeDialogListener(TextSizeDialogFragment dialog) {
      this.dialog = dialog;
    }
}
