/*
 * Switches the bad-habits screen to its first tab. The fragment's static helpers style the first
 * button as selected and the second as deselected. The first layout is then shown, and the other
 * two layouts and fourthView are hidden.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TabSwitchListener implements View.OnClickListener {
    public final BadHabitsFragment owner;
    public final Button firstButton;
    public final Button secondButton;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final ConstraintLayout thirdLayout;
    public final View fourthView;

    public TabSwitchListener(BadHabitsFragment owner, Button firstButton, Button secondButton,
                      ConstraintLayout firstLayout, ConstraintLayout secondLayout,
                      ConstraintLayout thirdLayout, View fourthView) {
        this.owner = owner;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthView = fourthView;
    }

    @Override
    public final void onClick(View v) {
        BadHabitsFragment.selectButton(owner, firstButton);
        BadHabitsFragment.deselectButton(owner, secondButton);
        // GONE takes the hidden layouts and view out of measurement, so the visible first layout
        // can use the freed space. Repeated clicks leave the same state.
        firstLayout.setVisibility(View.VISIBLE);
        secondLayout.setVisibility(View.GONE);
        thirdLayout.setVisibility(View.GONE);
        fourthView.setVisibility(View.GONE);
    }
}
