/*
 * Binds each entry of items with the icon at the same index and a check box that mirrors whether
 * the entry is in selectedItems. The caller's selectedItems list is changed through
 * ItemCheckedChangeListener.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.galtator.android.R;

import java.util.List;

/** The apps to whitelist, each a checkable row; checking adds the entry to selectedItems. */
public final class CheckableListAdapter extends RecyclerView.Adapter<SampleRowViewHolder> {
    public final List<String> items;
    public final List<Drawable> icons;
    public final List<String> selectedItems;

    public CheckableListAdapter(List<String> items, List<Drawable> icons, List<String> selectedItems) {
        this.items = items;
        this.icons = icons;
        this.selectedItems = selectedItems;
    }

    @Override
    public SampleRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SampleRowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sample_row, parent, false));
    }

    @Override
    public void onBindViewHolder(SampleRowViewHolder holder, int position) {
        CheckBox box = holder.checkBox;
        // The old listener is removed before setChecked, so rebinding a recycled row does not fire
        // the previous row's listener and change selectedItems.
        box.setOnCheckedChangeListener(null);
        // Only the part before "_split_here_" is shown, but the whole entry is matched. For
        // example, "Notes_split_here_abc" shows "Notes".
        holder.titleView.setText(items.get(position).split("_split_here_")[0]);
        box.setChecked(selectedItems.contains(items.get(position)));
        box.setOnCheckedChangeListener(new ItemCheckedChangeListener(this, position));
        // icons must hold at least as many entries as items, matched by position.
        holder.iconView.setImageDrawable(icons.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
