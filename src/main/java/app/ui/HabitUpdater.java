package app.ui;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Rebuilds the habit at a position in parsedHabits with new actions. All other fields are copied
 * from the entry at the same index in habits.
 */
public final class HabitUpdater implements BackupFragment.HabitUpdateCallback {
    public final PostsLauncherListener parent;

    public HabitUpdater(PostsLauncherListener parent) {
        this.parent = parent;
    }

    @Override
    public void onHabitUpdated(int position, ArrayList<Long> updatedActions) {
        PostsFragment habits = parent.parent;
        ArrayList<Habit> parsedHabits = habits.parsedHabits;
        String id = habits.habits.get(position).id;
        String title = habits.habits.get(position).title;
        String description = habits.habits.get(position).description;
        Date date = habits.habits.get(position).date;
        Long timestamp = habits.habits.get(position).timestamp();
        String author = habits.habits.get(position).author;
        String authorId = habits.habits.get(position).authorId;
        ArrayList<HashMap<String, Object>> comments = habits.habits.get(position).comments;
        boolean liked = habits.habits.get(position).liked;
        boolean disliked = habits.habits.get(position).disliked;
        String category = habits.habits.get(position).category;
        boolean pinned = habits.habits.get(position).pinned;
        ArrayList<String> upVoteList = habits.habits.get(position).upVoteList;
        ArrayList<String> downVoteList = habits.habits.get(position).downVoteList;
        boolean saved = habits.habits.get(position).saved;
        int commentCount = habits.habits.get(position).commentCount;
        boolean reported = habits.habits.get(position).reported;
        boolean edited = habits.habits.get(position).edited;
        boolean anonymous = habits.habits.get(position).anonymous;
        FirebaseFirestore db = habits.habits.get(position).db;
        // Fields above are read before refresh() and fields below after it. Moving this call can
        // change which values the copy gets.
        habits.habits.get(position).refresh();
        boolean hidden = habits.habits.get(position).hidden;
        ArrayList<String> imageUrls = habits.habits.get(position).imageUrls;
        boolean expanded = habits.habits.get(position).expanded;
        boolean deleted = habits.habits.get(position).deleted;
        ArrayList<String> tags = habits.habits.get(position).tags;
        boolean premium = habits.habits.get(position).premium;
        String link = habits.habits.get(position).link;
        // The argument after author is always false here and is not copied. updatedActions
        // replaces the old habit's actions.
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
        habits.adapter.d();
    }
}
