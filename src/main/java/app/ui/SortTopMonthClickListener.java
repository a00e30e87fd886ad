/*
 * Reports the "top_month" sort choice to the sheet's target fragment and then dismisses the sheet.
 * It calls the target's onActivityResult directly with the target request code and RESULT_OK.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class SortTopMonthClickListener implements View.OnClickListener {
  public final SortingMethodSheet fragment;

  public SortTopMonthClickListener(SortingMethodSheet fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    Intent i = new Intent().putExtra("sort", "top_month");
    // A target fragment must be set before this sheet is used; otherwise getTargetFragment returns
    // null.
    Fragment targetFragment = fragment.getTargetFragment();
    targetFragment.onActivityResult(fragment.getTargetRequestCode(), Activity.RESULT_OK, i);
    fragment.dismiss();
  }
}
