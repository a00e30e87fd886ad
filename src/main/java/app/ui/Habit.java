/*
 * Holds one post's stored fields plus its view state for the feed screens. The first constructor
 * keeps the given lists as they are and derives upvoted, downvoted and reported from whether they
 * contain the signed-in user's uid. The full constructor runs it and then overwrites those flags
 * with saved values; the archived one fills empty defaults. getScore combines the loaded lists
 * with myVote.
 */
package app.ui;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * A community post as the feed, "your posts" and the full post show it: the stored fields of
 * posts/{id}, the votes and reports it had when loaded, and this user's unsent changes to them.
 */
public class Habit {
    public String title;
    public String body;
    public long time;
    public Date date;
    public String userId;
    public String span;
    public ArrayList<HashMap<String, Object>> comments;
    public ArrayList<Long> awards;
    public String habitId;
    /**
     * Starts equal to habitId; only the full constructor can give it another value.
     */
    public String voteToken;
    public ArrayList<String> upVoters;
    public ArrayList<String> downVoters;
    public ArrayList<String> reportedBy;
    public ArrayList<String> seenPosts;
    public boolean fromFirebase;
    public boolean archived;
    /**
     * Null for posts built by the archived constructor.
     */
    public FirebaseFirestore db;
    public boolean dev;
    public String name;
    public boolean upvoted;
    public boolean downvoted;
    public boolean saved;
    public boolean reported;
    public boolean voteSent;
    public boolean voteInProgress;
    public boolean loading;
    public boolean loaded;
    public boolean seen;
    /** This user's change to the score since the lists were loaded. */
    public int myVote;

    public Habit(String title, String body, long time, Date date, String userId, String span, ArrayList comments,
                 ArrayList awards, String habitId, ArrayList upVoters, ArrayList downVoters, boolean fromFirebase,
                 FirebaseFirestore db, ArrayList reportedBy, ArrayList seenPosts, boolean dev, String name) {
        this.title = title;
        this.body = body;
        this.time = time;
        this.date = date;
        this.userId = userId;
        this.span = span;
        this.comments = comments;
        this.awards = awards;
        this.habitId = habitId;
        this.voteToken = habitId;
        // The lists are stored by reference, not copied, so changes made through the caller's
        // lists show in getScore and the flags' sources.
        this.upVoters = upVoters;
        this.downVoters = downVoters;
        this.fromFirebase = fromFirebase;
        this.db = db;
        this.reportedBy = reportedBy;
        this.seenPosts = seenPosts;
        this.dev = dev;
        this.name = name;
        // Every constructor reaches these calls, so building any Habit needs a signed-in Firebase
        // user and non-null upVoters, downVoters and reportedBy.
        this.upvoted = upVoters.contains(getTimestamp());
        this.downvoted = downVoters.contains(getTimestamp());
        this.reported = reportedBy.contains(getTimestamp());
    }

    /** The post with every field given, as a list rebuilds one of its posts. */
    public Habit(String title, String body, String span, Date date, Long time, String voteToken, boolean archived,
                 String userId, ArrayList comments, ArrayList awards, boolean upvoted, boolean downvoted, String habitId,
                 boolean fromFirebase, ArrayList upVoters, ArrayList downVoters, boolean saved, int myVote, boolean loading,
                 boolean loaded, boolean voteSent, FirebaseFirestore db, boolean reported, ArrayList reportedBy,
                 boolean voteInProgress, boolean seen, ArrayList seenPosts, boolean dev, String name) {
        this(title, body, time, date, userId, span, comments, awards, habitId, upVoters, downVoters, fromFirebase, db,
                reportedBy, seenPosts, dev, name);
        // These assignments replace the flags derived from the lists, so a rebuilt post keeps its
        // saved vote state even where the lists say otherwise.
        this.voteToken = voteToken;
        this.archived = archived;
        this.upvoted = upvoted;
        this.downvoted = downvoted;
        this.saved = saved;
        this.myVote = myVote;
        this.loading = loading;
        this.loaded = loaded;
        this.voteSent = voteSent;
        this.reported = reported;
        this.voteInProgress = voteInProgress;
        this.seen = seen;
    }

    /** A post of this user's whose document is gone: only the local record is left, archived. */
    public Habit(String habitId, String userId, String body, String title, String name, Date date, boolean fromFirebase) {
        // time is -1, span is empty, db is null and every list is new and empty, so the derived
        // flags are false and getScore starts at 0.
        this(title, body, -1L, date, userId, "", new ArrayList(), new ArrayList(), habitId, new ArrayList(),
                new ArrayList(), fromFirebase, null, new ArrayList(), new ArrayList(), false, name);
        this.archived = true;
    }

    /** The signed-in user's id, the one the vote lists hold. */
    public String getTimestamp() {
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    /** The score as loaded plus this user's change to it. */
    public long getScore() {
        // Example: 5 up voters, 2 down voters and myVote 1 give 5 - 2 + 1 = 4; the int sum is
        // widened to long on return.
        return upVoters.size() - downVoters.size() + myVote;
    }
}
