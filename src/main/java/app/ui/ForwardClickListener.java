/*
 * Forwards a click on any view to the held MainScreen's navigateForward, whatever view was
 * clicked.
 */
package app.ui;

import android.view.View;

public final class ForwardClickListener implements View.OnClickListener {
    public final MainScreen target;

    public ForwardClickListener(MainScreen target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.navigateForward();
    }
}
