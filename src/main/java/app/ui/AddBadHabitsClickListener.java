/*
 * Click handler that opens a new DialogFragmentHost over the stored activity. It uses that
 * activity's support fragment manager and the tag "tag".
 */
package app.ui;

import android.view.View;

import com.galtator.android.Add_bad_habits_in_home_button;

public final class AddBadHabitsClickListener implements android.view.View.OnClickListener {
    public final Add_bad_habits_in_home_button activity;

    public AddBadHabitsClickListener(Add_bad_habits_in_home_button add_bad_habits_in_home_button) {
        this.activity = add_bad_habits_in_home_button;
    }

    @Override
    public final void onClick(View view) {
        // Each click builds and shows a fresh dialog instance, and nothing here checks whether one
        // with this tag is already on screen.
        new DialogFragmentHost().show(this.activity.getSupportFragmentManager(), "tag");
    }
}
