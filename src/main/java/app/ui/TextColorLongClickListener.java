/*
 * A long press opens the post editor's text color picker and shows a short hint toast. Returning
 * true consumes the press so no click follows.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

public final class TextColorLongClickListener implements View.OnLongClickListener {
  public final PostEditFragment fragment;

  public TextColorLongClickListener(PostEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onLongClick(View v) {
    PostEditFragment.openTextColorPicker(fragment);
    UiUtils.showToast(fragment, "Change text color", Toast.LENGTH_SHORT);
    return true;
  }
}
