/*
 * Replaces one entry in HabitFragment.items after its times change. The Comment at that position
 * is rebuilt: most fields are copied from the old entry, the new times list and the held key are
 * swapped in, and the database, user, author and category values come from the fragment. Then d is
 * called on the fragment's adapter.
 */
package app.ui;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;

public final class HabitListUpdater implements PostDialogFragment.HabitListListener {
    public final ItemHandler holder;
    public final String key;

    public HabitListUpdater(ItemHandler holder, String key) {
        this.holder = holder;
        this.key = key;
    }

    @Override
    public final void onHabitUpdated(int position, ArrayList<Long> updatedTimes) {
        HabitFragment fragment = holder.fragment;
        ArrayList<Comment> items = fragment.items;
        // A new Comment is built instead of the old one being changed. The trailing null and 0 are
        // passed whatever the old entry held, and set throws IndexOutOfBoundsException if position
        // is outside the list.
        fragment.items.set(position, new Comment(
                items.get(position).id,
                updatedTimes,
                items.get(position).active,
                items.get(position).days,
                items.get(position).weekdays,
                items.get(position).reminders,
                items.get(position).goal,
                key,
                items.get(position).entries,
                fragment.db,
                items.get(position).streak,
                fragment.userId,
                items.get(position).date,
                items.get(position).title,
                FirebaseAuth.getInstance().f,
                items.get(position).label,
                fragment.authorName, fragment.authorId, fragment.authorPhoto, fragment.createdAt, null, 0,
                holder.fragment.category));
        // This runs after the list slot has been replaced.
        holder.fragment.adapter.d();
    }
}
