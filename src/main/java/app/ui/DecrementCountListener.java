/*
 * Click handler that moves the activity back one step by showing currentStep minus 1, then updates
 * the navigation buttons to match.
 */
package app.ui;

import android.view.View;

import com.galtator.android.Add_bad_habits_in_home_button;

public final class DecrementCountListener implements View.OnClickListener {
    public final Add_bad_habits_in_home_button activity;
    public DecrementCountListener(Add_bad_habits_in_home_button activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.showStep(activity.currentStep - 1);
        activity.updateNavButtons();
    }
}
