/*
 * Forwards a click to BadHabitsFragment.handleButtonClick along with the owning fragment and the
 * button captured at construction.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

    public final class EditButtonClickListener implements View.OnClickListener {
        public final Button button;
        public final BadHabitsFragment owner;

        public EditButtonClickListener(BadHabitsFragment badHabitsFragment, Button button) {
            this.owner = badHabitsFragment;
            this.button = button;
        }

        @Override
        public final void onClick(View view) {
            // The stored button is passed and the clicked view argument is ignored.
            BadHabitsFragment.handleButtonClick(this.owner, this.button);
        }
    }
