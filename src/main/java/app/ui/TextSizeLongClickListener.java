package app.ui;

import android.view.View;
import android.widget.Toast;

/**
 * A long-click listener for the 'Text size' option.
 * Handles the long click and shows a "Change text size" message.
 */
public final class TextSizeLongClickListener implements View.OnLongClickListener {

    public final PostEditFragment settingsFragment;

    public TextSizeLongClickListener(PostEditFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final boolean onLongClick(View v) {
        // The handler runs before the toast is shown.
        PostEditFragment.onTextSizeLongClick(settingsFragment);
        UiUtils.showToast(
                settingsFragment,
                "Change text size",
                Toast.LENGTH_SHORT);
        // Returning true consumes the long press, so no ordinary click is also delivered for it.
        return true;
    }
}
