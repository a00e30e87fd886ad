package app.ui;

import android.view.View;
import android.widget.Button;

    /**
     * Passes the owner and the stored button, not the clicked view, to
     * BadHabitsFragment.handleButtonClick.
     */
    public final class SaveButtonClickListener implements View.OnClickListener {
        public final Button button;
        public final BadHabitsFragment owner;

        public SaveButtonClickListener(BadHabitsFragment badHabitsFragment, Button button) {
            this.owner = badHabitsFragment;
            this.button = button;
        }

        @Override
        public final void onClick(View view) {
            BadHabitsFragment.handleButtonClick(this.owner, this.button);
        }
    }
