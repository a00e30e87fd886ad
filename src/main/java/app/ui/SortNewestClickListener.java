package app.ui;

import android.content.Intent;
import android.view.View;

public final class SortNewestClickListener implements View.OnClickListener {
    public final SortingMethodSheet fragment;

    @Override
    public final void onClick(View view) {
        Intent result = UiUtils.buildExtraIntent("sort", "new");
        // Sends sort "new" with result code -1, the value of Activity.RESULT_OK, before s0 runs.
        this.fragment.A().F(this.fragment.s, -1, result);
        this.fragment.s0();
    }

    public SortNewestClickListener(SortingMethodSheet sheet) {
        super();

        this.fragment = sheet;
    }
}
