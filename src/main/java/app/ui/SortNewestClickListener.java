/*
 * Sends the "new" sort choice directly to the sheet's target fragment by calling its
 * onActivityResult with the target request code, then closes the sheet.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class SortNewestClickListener implements View.OnClickListener {
    public final SortingMethodSheet fragment;

    @Override
    public final void onClick(View view) {
        Intent result = new Intent().putExtra("sort", "new");
        // Sends sort "new" with result code -1, the value of Activity.RESULT_OK, before dismiss runs.
        this.fragment.getTargetFragment().onActivityResult(this.fragment.getTargetRequestCode(), Activity.RESULT_OK, result);
        // getTargetFragment must not be null at click time. The sheet is dismissed only after the
        // target has received the result.
        this.fragment.dismiss();
    }

    public SortNewestClickListener(SortingMethodSheet sheet) {
        super();

        this.fragment = sheet;
    }
}
