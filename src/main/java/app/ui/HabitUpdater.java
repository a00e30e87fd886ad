/*
 * Replaces one Habit in the PostsFragment's list with a copy that carries new action values, then
 * makes the adapter redraw. Every other field is read from the old entry at the same position and
 * passed to the Habit constructor. The locals are named after the constructor slot they fill, not
 * after the field they are read from; for example, title holds the entry's body. The seventh
 * constructor argument is always false, whatever the old entry had.
 */
package app.ui;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class HabitUpdater implements BackupFragment.HabitUpdateCallback {
    public final PostsLauncherListener parent;

    public HabitUpdater(PostsLauncherListener parent) {
        this.parent = parent;
    }

    /**
     * position must lie within the list. Any call to get with an index outside 0 to size-1 throws
     * IndexOutOfBoundsException before anything is replaced.
     */
    @Override
    public void onHabitUpdated(int position, ArrayList<Long> updatedActions) {
        PostsFragment habits = parent.host;
        // parsedHabits is the fragment's own list, not a copy, so set below replaces the entry in
        // place.
        ArrayList<Habit> parsedHabits = habits.posts;
        String id = habits.posts.get(position).title;
        String title = habits.posts.get(position).body;
        String description = habits.posts.get(position).span;
        Date date = habits.posts.get(position).date;
        Long timestamp = habits.posts.get(position).time;
        String author = habits.posts.get(position).voteToken;
        String authorId = habits.posts.get(position).userId;
        ArrayList<HashMap<String, Object>> comments = habits.posts.get(position).comments;
        boolean liked = habits.posts.get(position).upvoted;
        boolean disliked = habits.posts.get(position).downvoted;
        String category = habits.posts.get(position).habitId;
        boolean pinned = habits.posts.get(position).fromFirebase;
        ArrayList<String> upVoteList = habits.posts.get(position).upVoters;
        ArrayList<String> downVoteList = habits.posts.get(position).downVoters;
        boolean saved = habits.posts.get(position).saved;
        int commentCount = habits.posts.get(position).myVote;
        boolean reported = habits.posts.get(position).loading;
        boolean edited = habits.posts.get(position).loaded;
        boolean anonymous = habits.posts.get(position).voteSent;
        FirebaseFirestore db = habits.posts.get(position).db;
        boolean hidden = habits.posts.get(position).reported;
        ArrayList<String> imageUrls = habits.posts.get(position).reportedBy;
        boolean expanded = habits.posts.get(position).voteInProgress;
        boolean deleted = habits.posts.get(position).seen;
        ArrayList<String> tags = habits.posts.get(position).seenPosts;
        boolean premium = habits.posts.get(position).dev;
        String link = habits.posts.get(position).name;
        // The same list and map references read above, and the shared FirebaseFirestore, are
        // passed into the new Habit. updatedActions takes the place of the old entry's actions.
        parsedHabits.set(position, new Habit(
                id,
                title,
                description,
                date,
                timestamp,
                author,
                false,
                authorId,
                comments,
                updatedActions,
                liked,
                disliked,
                category,
                pinned,
                upVoteList,
                downVoteList,
                saved,
                commentCount,
                reported,
                edited,
                anonymous,
                db,
                hidden,
                imageUrls,
                expanded,
                deleted,
                tags,
                premium,
                link
        ));
        // Replacing an element does not notify the adapter by itself. This call redraws every row,
        // including the changed one.
        habits.adapter.notifyDataSetChanged();
    }
}
