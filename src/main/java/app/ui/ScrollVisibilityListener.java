package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollVisibilityListener extends RecyclerView.OnScrollListener {
    public final PostsFragment adapter;

    public ScrollVisibilityListener(PostsFragment adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // no-op
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Passes 1 while findFirstVisibleItemPosition() is below 5 and 0 otherwise. The layout manager must be a
        // LinearLayoutManager, or the cast throws.
        if (linearLayoutManager.findFirstVisibleItemPosition() < 5) {
            PostsFragment.updateScrollState(adapter, 1);
        } else {
            PostsFragment.updateScrollState(adapter, 0);
        }
    }
}
