/*
 * Binds a list of HabitCardItem entries to card views, each showing a background color, a title, a
 * streak in days and a tinted icon, and turns a card tap into a fragment switch.
 * onCreateViewHolder passes the adapter's cardClickListener into each new holder. The holder's
 * click handler casts that listener to HomeFragment.HomeCardHolder to reach the hosting fragment
 * through this$0. A tap removes any fragment tagged "view home", then hides the fragment tagged
 * "home" and adds a new CalendarFragment under "view home", with the tapped position as an
 * argument.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.galtator.android.R;

import java.util.ArrayList;

public final class HomeHabitAdapter extends RecyclerView.Adapter
{
    /**
     * Backing list, read by position in onBindViewHolder and sized by getItemCount. The adapter
     * keeps the caller's list reference rather than a copy of it.
     */
    public ArrayList<HabitCardItem> cards;

    // Listener notified when a habit card is clicked
    public interface HomeCardClickListener { }
    /**
     * Set this before the RecyclerView creates holders. onCreateViewHolder hands its current value
     * to each new holder, and a holder built while it is null ignores every tap.
     */
    public HomeCardClickListener cardClickListener;
    public HomeHabitAdapter(ArrayList<HabitCardItem> cards)
    {
        this.cards = cards;
    }

    public static final class HomeHabitViewHolder extends RecyclerView.ViewHolder
    {
        public TextView titleView;
        public TextView streakView;
        public CardView cardView;
        public View iconView;

        public HomeHabitViewHolder(View v, final HomeCardClickListener listener)
        {
            super(v);
            titleView = (TextView)v.findViewById(R.id.text_view_in_card_saying_the_card);
            streakView = (TextView)v.findViewById(R.id.text_saying_streak_in_card);
            cardView = (CardView)v.findViewById(R.id.card_to_show_bad_habits_in_home_main);
            iconView = (View)v.findViewById(R.id.set_up_the_icon_for_the_card);

            // Hides the home fragment and shows the clicked habit in the "view home" fragment
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                    {
                        int position = HomeHabitViewHolder.this.getAdapterPosition();
                        // NO_POSITION means the holder is no longer tied to an adapter item, for
                        // example during a removal, so the tap is dropped.
                        if (position != RecyclerView.NO_POSITION)
                        {
                            // The listener must be a HomeFragment.HomeCardHolder, or this cast
                            // throws ClassCastException. Its this$0 field supplies the fragment
                            // whose activity, context and fragment manager are used below.
                            HomeFragment.HomeCardHolder holder = (HomeFragment.HomeCardHolder)listener;
                            // Without an attached activity there is no fragment manager to work
                            // with, so the tap is ignored.
                            if (holder.this$0.getActivity() != null)
                            {
                                // Both outcomes of PremiumGate.isPremium() run the same transaction
                                // steps.
                                if (new PremiumGate(holder.this$0.getContext()).isPremium())
                                {
                                    Fragment viewHome = new CalendarFragment();
                                    HomeFragment home = (HomeFragment) holder.this$0.getActivity().getSupportFragmentManager().findFragmentByTag("home");
                                    CalendarFragment oldViewHome = (CalendarFragment) holder.this$0.getActivity().getSupportFragmentManager().findFragmentByTag("view home");
                                    // A CalendarFragment left over from an earlier tap is removed
                                    // in its own transaction. Without this step it would stay in
                                    // the container next to the new one.
                                    if (oldViewHome != null)
                                    {
                                        FragmentManager fm = holder.this$0.getActivity().getSupportFragmentManager();
                                        FragmentTransaction transaction = fm.beginTransaction();
                                        transaction.remove(oldViewHome);
                                        transaction.commit();
                                    }
                                    // If no fragment is tagged "home", nothing is added, and the
                                    // tap only removes the old calendar view.
                                    if (home != null)
                                    {
                                        Bundle bundle = new Bundle();
                                        // CalendarFragment reads the card index from
                                        // "which_position", e.g. 0 for the first card.
                                        bundle.putInt("which_position", position);
                                        viewHome.setArguments(bundle);
                                        FragmentManager fm = holder.this$0.getActivity().getSupportFragmentManager();
                                        FragmentTransaction transaction = fm.beginTransaction();
                                        // hide() keeps the home fragment attached with its views,
                                        // unlike remove(), so it can be shown again without being
                                        // rebuilt.
                                        transaction.hide(home);
                                        // The tag "view home" is how a later tap finds this
                                        // fragment and removes it at the step above.
                                        transaction.add(R.id.fragment_container, viewHome, "view home");
                                        transaction.show(viewHome);
                                        transaction.commit();
                                    }
                                }
                                else
                                {
                                    Fragment viewHome = new CalendarFragment();
                                    HomeFragment home = (HomeFragment) holder.this$0.getActivity().getSupportFragmentManager().findFragmentByTag("home");
                                    CalendarFragment oldViewHome = (CalendarFragment) holder.this$0.getActivity().getSupportFragmentManager().findFragmentByTag("view home");
                                    if (oldViewHome != null)
                                    {
                                        FragmentManager fm = holder.this$0.getActivity().getSupportFragmentManager();
                                        FragmentTransaction transaction = fm.beginTransaction();
                                        transaction.remove(oldViewHome);
                                        transaction.commit();
                                    }
                                    if (home != null)
                                    {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("which_position", position);
                                        viewHome.setArguments(bundle);
                                        FragmentManager fm = holder.this$0.getActivity().getSupportFragmentManager();
                                        FragmentTransaction transaction = fm.beginTransaction();
                                        transaction.hide(home);
                                        transaction.add(R.id.fragment_container, viewHome, "view home");
                                        transaction.show(viewHome);
                                        transaction.commit();
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.recycle_view_for_home_multiple_habits, parent, false);
        return new HomeHabitViewHolder(v, cardClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        HomeHabitViewHolder homeHabitViewHolder = (HomeHabitViewHolder)holder;
        HabitCardItem currentHomeHabitItem = cards.get(position);

        // The same item color fills the card background and tints the icon.
        homeHabitViewHolder.cardView.setCardBackgroundColor(currentHomeHabitItem.color);
        homeHabitViewHolder.titleView.setText(currentHomeHabitItem.title);
        // The streak text is the number followed by " days", e.g. a streak of 5 shows "5 days" and
        // 0 shows "0 days".
        String streak = String.valueOf(currentHomeHabitItem.streak);
        String days = streak.concat(" days");
        homeHabitViewHolder.streakView.setText(days);
        // mutate() gives this drawable its own state, so setTint does not recolor other drawables
        // that share state loaded from the same resource.
        Drawable icon = currentHomeHabitItem.icon.mutate();
        icon.setTint(currentHomeHabitItem.color);
        homeHabitViewHolder.iconView.setBackground(icon);
    }

    @Override
    public int getItemCount()
    {
        return cards.size();
    }
}
