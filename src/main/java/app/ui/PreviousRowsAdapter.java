/*
 * Shows one RecyclerView row per title, each inflated from smaple_row_for_previous and filled with
 * the title text and the drawable at the same index in images.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galtator.android.R;

import java.util.List;

public final class PreviousRowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * titles and images are parallel lists; the row count comes from titles, so images needs at
     * least as many entries.
     */
    public List<String> titles;
    public List<Drawable> images;

    public PreviousRowsAdapter(List titles, List images) {
        this.titles = titles;
        this.images = images;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
        RecyclerView.ViewHolder row = new AppViewHolder(LayoutInflater.from(container.getContext()).inflate(R.layout.smaple_row_for_previous, container, false));
        return row;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppViewHolder appHolder = (AppViewHolder) holder;
        // Only the text before the first _split_here_ marker is shown; a title without the marker
        // is shown whole.
        String[] dateSplit = titles.get(position).split("_split_here_");
        appHolder.titleText.setText(dateSplit[0]);
        appHolder.iconView.setImageDrawable(images.get(position));
    }

    @Override
    public final int getItemCount() {
        return titles.size();
    }

}
