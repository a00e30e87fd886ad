/*
 * Toggles one option button in Add_bad_habits_in_home_button, choosing between two of the owner's
 * methods based on the button's current text color.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

import com.galtator.android.Add_bad_habits_in_home_button;

    public final class TextColorToggleClickListener implements View.OnClickListener {
        public final Button button;
        public final Add_bad_habits_in_home_button owner;

        public TextColorToggleClickListener(Add_bad_habits_in_home_button add_bad_habits_in_home_button, Button button) {
            this.owner = add_bad_habits_in_home_button;
            this.button = button;
        }

        @Override
        public final void onClick(View view) {
            // -1 is the ARGB int 0xFFFFFFFF, which is opaque white, so a white label takes the
            // first branch and any other color takes the second.
            if (this.button.getCurrentTextColor() == -1) {
                // Both branches pass 8, which ties this listener to that one button's slot in the
                // owner.
                Add_bad_habits_in_home_button.markButtonChecked(this.owner, 8);
            } else {
                this.owner.highlightButton(8);
            }
        }
    }
