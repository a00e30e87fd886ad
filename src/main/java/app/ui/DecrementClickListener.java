/*
 * On click, shows the activity's previous step (currentStep minus one) and then refreshes its
 * navigation buttons; any bound on the step index is left to showStep.
 */
package app.ui;

import android.view.View;

import com.galtator.android.Add_bad_habits_in_home_button;

public final class DecrementClickListener implements View.OnClickListener
{
    public final Add_bad_habits_in_home_button activity;
    public DecrementClickListener(Add_bad_habits_in_home_button activity)
    {
        this.activity = activity;
    }
    @Override
    public final void onClick(final View view) {
        activity.showStep(activity.currentStep - 1);
        this.activity.updateNavButtons();
    }
}
