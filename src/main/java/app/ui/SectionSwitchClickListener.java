/*
 * Switches a three-section screen to its second section. Each click makes the second view and the
 * second list visible and hides the other two of each. A repeated click changes nothing, since the
 * target state is always the same.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionSwitchClickListener implements View.OnClickListener {
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;

    public SectionSwitchClickListener(View firstView, View secondView, View thirdView,
                               RecyclerView firstList, RecyclerView secondList,
                               RecyclerView thirdList) {
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
    }

    @Override
    public final void onClick(View view) {
        // INVISIBLE, unlike GONE, keeps the hidden views' space in the layout, so the visible
        // section does not shift position.
        firstView.setVisibility(View.INVISIBLE);
        secondView.setVisibility(View.VISIBLE);
        thirdView.setVisibility(View.INVISIBLE);
        firstList.setVisibility(View.INVISIBLE);
        secondList.setVisibility(View.VISIBLE);
        thirdList.setVisibility(View.INVISIBLE);
    }
}
