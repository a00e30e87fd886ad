/*
 * Binds each ToolItem to a card with its colour, label, icon and a BottomNavClickListener. Only
 * row 0 shows the mood area: its five buttons each get their own listener with this adapter and
 * the holder. setHolderState then shows either the buttons or the recorded-mood text, according to
 * item.selected. Every other row hides both.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galtator.android.R;

import java.util.ArrayList;

/**
 * The tools list of HabitsMenuFragment: one card per ToolItem. The mood row also carries five buttons that record today's mood through statsPresenter.
 */
public final class HabitListAdapter extends RecyclerView.Adapter<HabitListAdapter.HabitViewHolder> {
    public interface ListHolder { }

    /**
     * Held by reference; binding and getItemCount read it directly, so a change shows only after
     * the adapter is notified.
     */
    public ArrayList<ToolItem> tools;
    public HabitStatsPresenter statsPresenter;
    public ListHolder holderBinder;

    public HabitListAdapter(ArrayList<ToolItem> tools) {
        this.tools = tools;
    }

    public static final class HabitViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public View icon;
        public TextView label;
        public View moodButtons;
        public TextView statusText;
        /**
         * The holder's constructor fills this array in order, one to five, matching the listeners
         * bound for row 0.
         */
        public Button[] moods = new Button[5];

        public HabitViewHolder(View v) {
            super(v);
            card = v.findViewById(R.id.card_for_tool_in_habits_menu);
            icon = v.findViewById(R.id.icon_for_tool_in_habits_menu);
            label = v.findViewById(R.id.text_for_tool_in_habits_menu);
            moodButtons = v.findViewById(R.id.layout_mood_buttons_in_habits_menu);
            statusText = v.findViewById(R.id.text_mood_status_in_habits_menu);
            moods[0] = v.findViewById(R.id.mood_one_button_in_habits_menu);
            moods[1] = v.findViewById(R.id.mood_two_button_in_habits_menu);
            moods[2] = v.findViewById(R.id.mood_three_button_in_habits_menu);
            moods[3] = v.findViewById(R.id.mood_four_button_in_habits_menu);
            moods[4] = v.findViewById(R.id.mood_five_button_in_habits_menu);
        }
    }

    @NonNull
    @Override
    public HabitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HabitViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycle_view_for_tools_in_habits_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HabitViewHolder holder, int position) {
        ToolItem item = tools.get(position);
        // The card colour is taken from item.position.
        holder.card.setCardBackgroundColor(item.position);
        holder.label.setText(item.label);
        holder.icon.setBackground(item.icon);
        // The whole card reacts to taps, and its listener gets the item.
        holder.card.setOnClickListener(new BottomNavClickListener(this, item));
        // Holders are recycled, so each branch sets the mood views' visibility itself: row 0
        // through setHolderState, every other row by hiding both.
        if (position == 0) {
            // Each listener gets the holder along with the adapter, so it can reach this row's
            // views.
            holder.moods[0].setOnClickListener(new HangTightClickListener(this, holder));
            holder.moods[1].setOnClickListener(new LoadGoodDaysListener(this, holder));
            holder.moods[2].setOnClickListener(new AlrightClickListener(this, holder));
            holder.moods[3].setOnClickListener(new VibesButtonClickListener(this, holder));
            holder.moods[4].setOnClickListener(new PositiveFeedbackClickListener(this, holder));
            setHolderState(holder, item.selected);
            if (item.selected) {
                // The status text is set only when a mood is recorded; otherwise the text is
                // hidden, so any old text does not show.
                holder.statusText.setText(R.string.habits_menu_mood_recorded);
            }
        } else {
            holder.moodButtons.setVisibility(View.GONE);
            holder.statusText.setVisibility(View.GONE);
        }
    }

    /** A recorded mood hides the mood buttons and shows the status text instead. */
    public void setHolderState(HabitViewHolder holder, boolean recorded) {
        // The two views are always opposite, so exactly one of them shows.
        holder.moodButtons.setVisibility(recorded ? View.GONE : View.VISIBLE);
        holder.statusText.setVisibility(recorded ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return tools.size();
    }
}
