/*
 * Holds one comment of a post, together with that post's title, body, author and date, so screens
 * opened from the comment can show the post too. The constructor works out from the vote and
 * report lists whether the signed-in user has up-voted, down-voted or reported it. CommentsAdapter
 * reads the lists and voteOffset for the score, and sets voteLocked while vote transactions run.
 * CommentVoteTransaction uses position to find the stored map again.
 */
package app.ui;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * A comment on the full post: its stored map in posts/{id}.comments (body, awards, votes,
 * reports, author, replies, name, date), its index there, and the post it belongs to.
 */
public class Comment {
    public String body;
    public ArrayList<Long> awards;
    public boolean dev;
    public ArrayList<String> upVotes;
    public ArrayList<String> downVotes;
    public ArrayList<String> reports;
    public int streak;
    public String userId;
    /**
     * Each entry is one reply map, which CommentData reads by key.
     */
    public ArrayList<HashMap<String, Object>> replies;
    public FirebaseFirestore db;
    /** The comment's index in the post's comments list. */
    public int position;
    public String postId;
    public Date date;
    public String text;
    public FirebaseUser user;
    public String name;
    public String postBody;
    public String postAuthor;
    public String postAuthorId;
    public Date postDate;
    public Object extra;
    /**
     * Added to the up-vote count minus the down-vote count when CommentsAdapter shows the score.
     */
    public int voteOffset;
    public String postTitle;
    public boolean upVoted;
    public boolean downVoted;
    /**
     * True from the start of CommentsAdapter's vote transactions until they complete, whether they
     * succeed or fail.
     */
    public boolean voteLocked;
    public boolean voteChanged;
    public boolean reported;
    public boolean saved;
    public boolean archived;

    /**
     * The lists are kept as passed, not copied, so changes made through this object and through
     * the caller's lists are the same changes.
     */
    public Comment(String body, ArrayList awards, boolean dev, ArrayList upVotes, ArrayList downVotes, ArrayList reports,
                   int streak, String userId, ArrayList replies, FirebaseFirestore db, int position, String postId,
                   Date date, String text, FirebaseUser user, String name, String postBody, String postAuthor,
                   String postAuthorId, Date postDate, Object extra, int voteOffset, String postTitle) {
        this.body = body;
        this.awards = awards;
        this.dev = dev;
        this.upVotes = upVotes;
        this.downVotes = downVotes;
        this.reports = reports;
        this.streak = streak;
        this.userId = userId;
        this.replies = replies;
        this.db = db;
        this.position = position;
        this.postId = postId;
        this.date = date;
        this.text = text;
        this.user = user;
        this.name = name;
        this.postBody = postBody;
        this.postAuthor = postAuthor;
        this.postAuthorId = postAuthorId;
        this.postDate = postDate;
        this.extra = extra;
        this.voteOffset = voteOffset;
        this.postTitle = postTitle;
        // user and the three lists must be non-null here. The flags are computed once, so only
        // code such as updateVoteIcons keeps them current.
        this.upVoted = upVotes.contains(user.getUid());
        this.downVoted = downVotes.contains(user.getUid());
        this.reported = reports.contains(user.getUid());
    }

    /** The signed-in user's id, the one the vote and report lists hold. */
    public String getCurrentUserId() {
        return user.getUid();
    }
}
