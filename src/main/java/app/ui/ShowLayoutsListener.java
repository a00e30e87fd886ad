/*
 * Click handler that marks button1 as selected and button2 as deselected in the owning
 * BadHabitsFragment. It then makes three constraint layouts and a fourth view visible.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ShowLayoutsListener implements View.OnClickListener {
    public final BadHabitsFragment owner;
    public final Button button1;
    public final Button button2;
    public final ConstraintLayout cst1;
    public final ConstraintLayout cst2;
    public final ConstraintLayout cst3;
    public final View view4;
    public ShowLayoutsListener(BadHabitsFragment owner, Button button1, Button button2, ConstraintLayout cst1, ConstraintLayout cst2, ConstraintLayout cst3, View view4) {
        this.owner = owner;
        this.button1 = button1;
        this.button2 = button2;
        this.cst1 = cst1;
        this.cst2 = cst2;
        this.cst3 = cst3;
        this.view4 = view4;
    }

    @Override
    public void onClick(View v) {
        BadHabitsFragment.selectButton(owner, button1);
        BadHabitsFragment.deselectButton(owner, button2);
        // Only VISIBLE is set here, so clicking again leaves all four views shown.
        cst1.setVisibility(View.VISIBLE);
        cst2.setVisibility(View.VISIBLE);
        cst3.setVisibility(View.VISIBLE);
        view4.setVisibility(View.VISIBLE);
    }
}
