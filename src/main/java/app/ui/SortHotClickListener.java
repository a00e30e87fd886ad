/*
 * Sort-choice handler in SortingMethodSheet. It reports the "hot" choice to the target fragment as
 * an activity result, then closes the sheet.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class SortHotClickListener implements android.view.View.OnClickListener {
    public final SortingMethodSheet fragment;

    public SortHotClickListener(SortingMethodSheet sortingMethodSheet) {
        this.fragment = sortingMethodSheet;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent().putExtra("sort", "hot");
        // onActivityResult is called directly and synchronously on the target, with RESULT_OK, the
        // target request code and the "sort" extra.
        fragment.getTargetFragment().onActivityResult(fragment.getTargetRequestCode(), Activity.RESULT_OK, intent);
        fragment.dismiss();
    }
}
