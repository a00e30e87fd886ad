/*
 * Builds one reply of a comment from its stored map, copying the post and comment details from the
 * Comment it belongs to. Each flag is worked out once at construction by checking the signed-in
 * user's id against the reply's lists. firestore is the comment's database handle.
 */
package app.ui;

import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * A reply to a comment: its map in posts/{id}.comments[commentIndex].replies[replyIndex], with
 * the comment and post it answers.
 */
public class CommentData {
    public String postId;
    public String postTitle;
    public String postBody;
    public String postAuthor;
    public String postAuthorId;
    public Date postDate;
    public String commentBody;
    public int commentIndex;
    public String commentName;
    public Date commentTime;
    public String text;
    public int replyIndex;
    public String replyName;
    public Date replyTime;
    public String userId;
    public ArrayList<String> upVotes;
    public ArrayList<String> downVotes;
    public ArrayList<String> reporters;
    public ArrayList<Long> awards;
    public boolean archived;
    public boolean saved;
    public boolean reported;
    public boolean upVoted;
    public boolean downVoted;
    /** Set while a vote is being sent; further votes are refused until it is done. */
    public boolean votePending;
    /** Set when a failed step's toast is not to be shown. */
    public boolean suppressErrorToast;
    /** This user's change to the score since the lists were loaded. */
    public int voteOffset;
    public FirebaseFirestore firestore;

    /**
     * reply must be the map at replyIndex in comment.replies, and it must hold the keys read
     * below.
     */
    public CommentData(Comment comment, int replyIndex, HashMap<String, Object> reply) {
        this.postId = comment.postId;
        this.postTitle = comment.postTitle;
        this.postBody = comment.postBody;
        this.postAuthor = comment.postAuthor;
        this.postAuthorId = comment.postAuthorId;
        this.postDate = comment.postDate;
        this.commentBody = comment.body;
        this.commentIndex = comment.position;
        this.commentName = comment.name;
        this.commentTime = comment.date;
        this.replyIndex = replyIndex;
        // The map keys are body, name, date, user_id, up_vote_list, down_vote_list, reports and
        // awards.
        this.text = (String) reply.get("body");
        this.replyName = (String) reply.get("name");
        Timestamp date = (Timestamp) reply.get("date");
        // A reply map without a date gets the construction time rather than null, so replyTime is
        // never null.
        this.replyTime = date == null ? new Date() : date.toDate();
        this.userId = (String) reply.get("user_id");
        // These casts are unchecked. up_vote_list, down_vote_list and reports must be present,
        // because the contains calls below throw on a null list.
        this.upVotes = (ArrayList<String>) reply.get("up_vote_list");
        this.downVotes = (ArrayList<String>) reply.get("down_vote_list");
        this.reporters = (ArrayList<String>) reply.get("reports");
        this.awards = (ArrayList<Long>) reply.get("awards");
        // archived is taken from the comment, so every reply of an archived comment counts as
        // archived.
        this.archived = comment.archived;
        this.firestore = comment.db;
        // Each call asks FirebaseAuth again, so a signed-in user is needed at construction.
        this.reported = reporters.contains(getCurrentUserId());
        this.upVoted = upVotes.contains(getCurrentUserId());
        this.downVoted = downVotes.contains(getCurrentUserId());
    }

    /** The signed-in user's id, the one the vote and report lists hold. */
    public String getCurrentUserId() {
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }
}
