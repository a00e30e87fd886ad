/*
 * Fills a RecyclerView with rows of up to three icon choices, one IconItem per row. Each bind
 * always fills slot 1. Slots 2 and 3 are shown only when their text is not the literal string
 * "null". Every visible button gets a fresh click listener that holds this adapter and the row's
 * item.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtator.android.R;

import java.util.ArrayList;

public final class IconChooserAdapter extends RecyclerView.Adapter {
    /**
     * The list passed in is kept as is, and its size is read on every call to getItemCount().
     */
    public ArrayList<IconItem> ItemList;
    /**
     * Not read or set in this class. The click listener objects receive the adapter itself, not
     * this field.
     */
    public IconSelectListener listener;

    public IconChooserAdapter(ArrayList<IconItem> list) {
        ItemList = list;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.icons_layout_recycle_view, parent, false);
        IconChooserAdapter.IconViewHolder evh = new IconChooserAdapter.IconViewHolder(v);
        return evh;
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView reuses a holder
     * only for the same position. onCreateViewHolder ignores viewType and inflates the same layout
     * for all rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        IconViewHolder searchViewHolder = (IconViewHolder) holder;
        IconItem currentItem = ItemList.get(i);

        searchViewHolder.icon1.setBackgroundResource(currentItem.icon1);
        searchViewHolder.text1.setText(currentItem.text1);
        searchViewHolder.button1.setOnClickListener(new ItemActionClickListener(this, currentItem));

        // This compares against the text "null", not a null reference, so a text2 that is really
        // null throws here. INVISIBLE rather than GONE keeps the hidden slot's space in the row.
        if (currentItem.text2.equals("null")) {
            searchViewHolder.button2.setVisibility(View.INVISIBLE);
            searchViewHolder.icon2.setVisibility(View.INVISIBLE);
            searchViewHolder.text2.setVisibility(View.INVISIBLE);
        } else {
            // Visibility is set in both branches because a reused holder may have been hidden on
            // an earlier bind.
            searchViewHolder.button2.setVisibility(View.VISIBLE);
            searchViewHolder.icon2.setVisibility(View.VISIBLE);
            searchViewHolder.text2.setVisibility(View.VISIBLE);
            searchViewHolder.icon2.setBackgroundResource(currentItem.icon2);
            searchViewHolder.text2.setText(currentItem.text2);
            searchViewHolder.button2.setOnClickListener(new ActionClickListener(this, currentItem));
        }

        // Slot 3 follows the same "null" text rule as slot 2, independently of it.
        if (currentItem.text3.equals("null")) {
            searchViewHolder.button3.setVisibility(View.INVISIBLE);
            searchViewHolder.icon3.setVisibility(View.INVISIBLE);
            searchViewHolder.text3.setVisibility(View.INVISIBLE);
        } else {
            searchViewHolder.button3.setVisibility(View.VISIBLE);
            searchViewHolder.icon3.setVisibility(View.VISIBLE);
            searchViewHolder.text3.setVisibility(View.VISIBLE);
            searchViewHolder.icon3.setBackgroundResource(currentItem.icon3);
            searchViewHolder.text3.setText(currentItem.text3);
            searchViewHolder.button3.setOnClickListener(new ItemClickListener(this, currentItem));
        }


    }

    @Override
    public int getItemCount() {
        return ItemList.size();
    }

    /**
     * The position serves as the id. RecyclerView uses it only when stable ids are turned on.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The nine child views are looked up once per inflated row, so later binds reuse them.
     */
    public static final class IconViewHolder extends RecyclerView.ViewHolder {
        public View icon1;
        public View icon2;
        public View icon3;
        public TextView text1;
        public TextView text2;
        public TextView text3;
        public Button button1;
        public Button button2;
        public Button button3;

        public IconViewHolder(View itemView) {
            super(itemView);

            icon1 = (View) itemView.findViewById(R.id.view_1_to_show_good_icon_recycle_view);
            icon2 = (View) itemView.findViewById(R.id.view_2_to_show_good_icon_recycle_view);
            icon3 = (View) itemView.findViewById(R.id.view_3_to_show_good_icon_recycle_view);
            text1 = itemView.findViewById(R.id.text_1_for_good_habits_recycle_view);
            text2 = itemView.findViewById(R.id.text_2_for_good_habits_recycle_view);
            text3 = itemView.findViewById(R.id.text_3_for_good_habits_recycle_view);
            button1 = itemView.findViewById(R.id.first_button_in_list_to_choose_good_habit_icon_recycle_view);
            button2 = itemView.findViewById(R.id.second_button_in_list_to_choose_good_habit_icon_recycle_view);
            button3 = itemView.findViewById(R.id.third_button_in_list_to_choose_good_habit_icon_recycle_view);

        }
    }

    /**
     * Callback taking one int; nothing in this class calls it.
     */
    public interface IconSelectListener {
        void onSelect(int v);
    }


}
