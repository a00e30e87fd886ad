/*
 * Click handler that switches the habit-type panel from the listing to the add-habit form. It
 * deselects the three type buttons through BadHabitsFragment.deselectButton, hides the listing
 * layout, shows the add-habit layout, and then, when the fragment has a view, re-anchors a view
 * below the newly shown layout.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.galtator.android.R;

import util.ViewUtils;

public final class ListingTypeClickListener
        implements View.OnClickListener {
    public final BadHabitsFragment owner;
    public final Button goodHabitButton, badHabitButton, otherHabitButton;

    public final ConstraintLayout listingLayout, addHabitLayout;
    public final View anchorView;

    public ListingTypeClickListener(BadHabitsFragment owner, Button goodHabitButton, Button badHabitButton, Button otherHabitButton, ConstraintLayout listingLayout, ConstraintLayout addHabitLayout, View anchorView) {
        this.owner = owner;
        this.goodHabitButton = goodHabitButton;
        this.badHabitButton = badHabitButton;
        this.otherHabitButton = otherHabitButton;
        this.listingLayout = listingLayout;
        this.addHabitLayout = addHabitLayout;
        this.anchorView = anchorView;
    }

    @Override
    public final void onClick(View v) {
        // All three buttons are cleared, so no type stays selected when the form opens.
        BadHabitsFragment.deselectButton(owner, goodHabitButton);
        BadHabitsFragment.deselectButton(owner, badHabitButton);
        BadHabitsFragment.deselectButton(owner, otherHabitButton);

        listingLayout.setVisibility(View.GONE);
        addHabitLayout.setVisibility(View.VISIBLE);
        View rv = owner.getView();
        // The view can be null, in which case only the visibility swap happens and the constraints
        // stay as they were.
        if (rv != null) {
            ConstraintLayout typeLayout = rv.findViewById(R.id.layout_listing_the_type_of_habits_good_habit_add_a_habit);
            ConstraintSet typeConstraints = ViewUtils.constraintSetOf(typeLayout);
            // Pin the anchor's top to the bottom of the add-habit layout with an 8dp margin
            typeConstraints.connect(anchorView.getId(), 3, addHabitLayout.getId(), 4, (int) (8f * (owner.getContext().getResources().getDisplayMetrics().densityDpi / 1f/160f)));
            // The connection takes effect only once the set is applied back to the layout.
            typeConstraints.applyTo(typeLayout);
        }
    }
}
