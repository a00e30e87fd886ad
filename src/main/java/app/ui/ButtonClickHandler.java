/*
 * Forwards a click to the static BadHabitsFragment.handleButtonClick with the fragment and button
 * captured at construction, not the clicked view v.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

// 按钮点击回调
public final class ButtonClickHandler implements View.OnClickListener {
    public final BadHabitsFragment owner;
    public final Button button;

    public ButtonClickHandler(BadHabitsFragment owner, Button button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        BadHabitsFragment.handleButtonClick(owner, button);
    }
}
