package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class SortTopWeekClickListener implements View.OnClickListener {

    public final SortingMethodSheet sortFragment;

    public SortTopWeekClickListener(SortingMethodSheet sortFragment) {
        this.sortFragment = sortFragment;
    }

    @Override
    public final void onClick(View setTopWeek) {
        // The intent's "sort" extra is "top_week". It is passed on with -1 before dismiss() runs.
        Intent intentResult = new Intent().putExtra("sort", "top_week");
        sortFragment.getTargetFragment().onActivityResult(sortFragment.getTargetRequestCode(), Activity.RESULT_OK,intentResult);

        sortFragment.dismiss();
    }
}
