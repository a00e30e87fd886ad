/*
 * Closes the keyboard if one of the three inputs holds focus, then returns the HabitActivity to
 * page 0 through setPage and showPage.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.galtator.android.HabitActivity;

/** Hides the soft keyboard of whichever input has focus. */
public final class HideKeyboardClickListener implements View.OnClickListener {

    public final HabitActivity activity;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    @Override
    public final void onClick(View view) {

        View inputComponent = null;
        // Checked in the order first, second, third; the first focused input supplies the window
        // token for hiding.
        if (firstInput.hasFocus()) inputComponent=firstInput;
        else if (secondInput.hasFocus()) inputComponent=secondInput;
        else if (thirdInput.hasFocus()) inputComponent=thirdInput;
        // With no focused input the hide call is skipped, but the page switch below still runs.
        if (inputComponent!= null) {
            ((InputMethodManager) activity.getActivity()
                                          .getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(inputComponent.getWindowToken(), 0);
        }

        // Both calls receive 0, so every click ends on the first page whether or not a keyboard
        // was shown.
        HabitActivity.setPage(activity,0);
        HabitActivity.showPage(activity,0);

    }

    public HideKeyboardClickListener(HabitActivity activity, EditText firstInput, EditText secondInput, EditText thirdInput) {
   this.activity = activity;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
    }
}
