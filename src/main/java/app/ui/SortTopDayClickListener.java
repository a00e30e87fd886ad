/*
 * Returns the sort choice "top_day" to the sheet's target fragment by calling its onActivityResult
 * directly with RESULT_OK and the target request code, then dismisses the sheet. A target fragment
 * must be set before the click, since getTargetFragment() is dereferenced directly.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class SortTopDayClickListener implements View.OnClickListener
{
    public final SortingMethodSheet fragment;
    public SortTopDayClickListener(SortingMethodSheet fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        final Intent the_intent = new Intent().putExtra("sort", "top_day");
        fragment.getTargetFragment().onActivityResult(fragment.getTargetRequestCode(), Activity.RESULT_OK, the_intent);
        fragment.dismiss();
    }
}
