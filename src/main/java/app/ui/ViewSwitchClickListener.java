/*
 * Click handler for a three-way view switch: it shows the primary view and its list and makes the
 * other two views and lists invisible.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewSwitchClickListener implements View.OnClickListener {
    public final View primaryView, secondaryView, tertiaryView;
    public final RecyclerView primaryList, secondaryList, tertiaryList;

    public ViewSwitchClickListener(
        View primaryView,
        View secondaryView,
        View tertiaryView,
        RecyclerView primaryList,
        RecyclerView secondaryList,
        RecyclerView tertiaryList
    ) {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.tertiaryList = tertiaryList;
    }

    @Override
    public void onClick(View v) {
        primaryView.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the hidden views in the layout, so switching does not
        // shift nearby views; repeated clicks leave the same state.
        secondaryView.setVisibility(View.INVISIBLE);
        tertiaryView.setVisibility(View.INVISIBLE);
        primaryList.setVisibility(View.VISIBLE);
        secondaryList.setVisibility(View.INVISIBLE);
        tertiaryList.setVisibility(View.INVISIBLE);
    }
}
