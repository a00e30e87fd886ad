/*
 * Returns the bad-habits screen to its plain habits view: the habits button is selected, the good
 * and bad buttons are deselected and both of their layouts are hidden.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ResetLayoutsClickListener implements View.OnClickListener {
    public final BadHabitsFragment fragment;
    public final Button habitsButton;
    public final Button goodButton;
    public final Button badButton;
    public final ConstraintLayout goodLayout;
    public final ConstraintLayout badLayout;

    public ResetLayoutsClickListener(BadHabitsFragment fragment, Button habitsButton, Button goodButton, Button badButton, ConstraintLayout goodLayout, ConstraintLayout badLayout) {
        this.fragment = fragment;
        this.habitsButton = habitsButton;
        this.goodButton = goodButton;
        this.badButton = badButton;
        this.goodLayout = goodLayout;
        this.badLayout = badLayout;
    }

    @Override
    public final void onClick(View v) {
        BadHabitsFragment.selectButton(fragment, habitsButton);
        BadHabitsFragment.deselectButton(fragment, goodButton);
        BadHabitsFragment.deselectButton(fragment, badButton);
        // GONE, unlike INVISIBLE, also frees the layouts' space, so the remaining content can take
        // it up.
        goodLayout.setVisibility(View.GONE);
        badLayout.setVisibility(View.GONE);
    }
}
