/*
 * Advances the bad-habit form one step: step 1 validates the name and category before asking the
 * activity to build the habit and highlight its preset tools, while any later step stores the
 * ticked tools via chosenTools; both end by showing the next step and updating the navigation
 * buttons.
 */
package ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.galtator.android.Add_bad_habits_in_home_button;
import com.galtator.android.Second_screen_to_choose_emergency;

/**
 * Next on the bad-habit form. Step 1 needs a new name and a category, then builds the habit text
 * and preselects the category's tools; step 2 keeps the ticked tools as the emergency text.
 */
public final class NextButtonClickListener implements View.OnClickListener {
    public final Add_bad_habits_in_home_button activity;
    public final Button categoryButton;
    public final EditText nameField;
    public final String badHabits;

    public NextButtonClickListener(Add_bad_habits_in_home_button activity, Button categoryButton, EditText nameField, String badHabits) {
        this.activity = activity;
        this.categoryButton = categoryButton;
        this.nameField = nameField;
        this.badHabits = badHabits;
    }

    @Override
    public void onClick(View v) {
        if (activity.currentStep == 1) {
            String name = nameField.getText().toString().trim();
            // Checks run in order, and the first failure sets its error and keeps the step
            // unchanged.
            if (name.isEmpty()) {
                nameField.setError("Please enter a name");
                return;
            }
            for (String habit : badHabits.split("##splitting_for_bad_habits##")) {
                // A habit's name is the part before its first __small_split__; the match is exact
                // and case-sensitive, so Smoking blocks Smoking but not smoking.
                if (habit.split("__small_split__")[0].equals(name)) {
                    nameField.setError("You already have this habit");
                    return;
                }
            }
            if (activity.habitCategory.isEmpty()) {
                categoryButton.setError("Please choose a category");
                return;
            }
            Add_bad_habits_in_home_button.buildHabitData(activity);
            Add_bad_habits_in_home_button.highlightPresetButtons(activity);
        } else {
            // chosenTools reads the OPTIONS ids, so this form must carry the same eleven buttons.
            activity.extraData = Second_screen_to_choose_emergency.chosenTools(activity);
        }
        activity.showStep(activity.currentStep + 1);
        activity.updateNavButtons();
    }
}
