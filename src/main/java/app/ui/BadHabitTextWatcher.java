/*
 * Resets a toggle button from its white-text "on" look to an "off" look when the user types into
 * the watched EditText. It recolours the button, moves a padding view to sit 10dp below the
 * button, and hides the date text. The other two TextWatcher callbacks do nothing.
 */
package app.ui;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import util.ViewUtils;

import com.galtator.android.Add_bad_habits_in_home_button;
import com.galtator.android.R;

public final class BadHabitTextWatcher implements TextWatcher {

    public final  Add_bad_habits_in_home_button activity;
    public final EditText  editText;

    public BadHabitTextWatcher(Add_bad_habits_in_home_button add_bad_habits_in_home_button, EditText text) {
        super();
        this.activity = add_bad_habits_in_home_button;
        this.editText = text;
    }

    @Override   // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {

    }

    @Override   // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

    }

    @Override   // android.text.TextWatcher
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // Only edits made while the field has focus count, so text set in code while it is
        // unfocused leaves the button alone.
        if(this.editText.hasFocus()) {
            Button button = (Button)this.activity.findViewById(R.id.button_that_will_open_time_user_hacked);
            // A white text colour means the button is still in its "on" state
            if(button.getCurrentTextColor() == -1) {
                button.setBackgroundResource(R.drawable.color_for_botton_off);
                button.setTextColor(Color.parseColor("#607D8B"));
                ConstraintLayout constraintLayout = (ConstraintLayout)this.activity.findViewById(R.id.main_activity_constraint_layout);
                ConstraintSet constraintSet = ViewUtils.constraintSetOf(constraintLayout);
                View paddingView = this.activity.findViewById(R.id.empty_view_for_padding2_main_activity);
                // The old top constraint is cleared first so only the new anchor below the button
                // stays in effect.
                constraintSet.clear(paddingView.getId(), ConstraintSet.TOP);
                // applyDimension turns 10dp into pixels using the screen density, e.g. density 2.0
                // gives 20.0, rounded to a 20px margin.
                constraintSet.connect(paddingView.getId(), ConstraintSet.TOP, button.getId(), ConstraintSet.BOTTOM, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, this.activity.getResources().getDisplayMetrics())));
                // The edited constraint set only takes effect on screen once applied back to the
                // layout.
                constraintSet.applyTo(constraintLayout);
                ((TextView)this.activity.findViewById(R.id.showing_the_date_to_the_user)).setVisibility(View.INVISIBLE);
            }
        }
    }
}
