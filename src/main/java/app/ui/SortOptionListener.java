package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Sort option click: returns the "top" sort choice to the caller and dismisses the sheet.
 */
public final class SortOptionListener implements View.OnClickListener {
    public final SortingMethodSheet host;

    public SortOptionListener(SortingMethodSheet host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent().putExtra("sort", "top");
        // -1 equals Activity.RESULT_OK; the result goes back under the sheet's own request code.
        host.getTargetFragment().onActivityResult(host.getTargetRequestCode(), Activity.RESULT_OK, intent);
        host.dismiss();
    }
}
