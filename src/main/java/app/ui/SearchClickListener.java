/*
 * On a search click, takes the trimmed text from the holder's search input and reaches the
 * HabitFragment through the owner's binding and host chain. It then applies the parsed query with
 * an empty first argument and true.
 */
package app.ui;

import android.view.View;

public final class SearchClickListener implements View.OnClickListener {
    public SearchClickListener(BillingManager binding, BillingManager.PostListItemHolder holder) {
        this.owner = binding;
        this.holder = holder;
    }

    public final BillingManager owner;
    public final BillingManager.PostListItemHolder holder;

    @Override
    public final void onClick(View it) {
        BillingManager.SearchBinding binding = this.owner.binding;
        String query = this.holder.searchInput.getText().toString().trim();
        // The casts require binding to be a SearchPanel.Listener whose host is a
        // HabitFragment.Host. Any other types throw ClassCastException.
        HabitFragment wrapper = ((HabitFragment.Host) ((SearchPanel.Listener) binding).outer.host).outer;
        HabitFragment.applyQuery(wrapper, "", wrapper.parseQuery(query), true);
    }
}
