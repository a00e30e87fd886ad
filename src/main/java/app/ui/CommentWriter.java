/*
 * Runs inside a Firestore transaction. It reads the document, takes its "comments" array, appends
 * a map describing a new comment by the current user, and writes the array back with "type" set to
 * "comment". Each new list, the user name and the new comment's index are also stored on the
 * MainScreen owner, so that state is shared with the screen. Firestore may rerun the function on
 * contention, and each attempt overwrites those owner fields.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.firebase.firestore.DocumentSnapshot;

/** Transaction that appends a new comment to the stored comment list. */
public final class CommentWriter implements com.google.firebase.firestore.Transaction.Function<Void> {

    public final MainScreen owner;
    public final com.google.firebase.firestore.DocumentReference documentRef;
    public final String body;


    @Override
    public final Void apply(com.google.firebase.firestore.Transaction transaction) throws com.google.firebase.firestore.FirebaseFirestoreException {



        final DocumentSnapshot document = transaction.get(documentRef);

        // If the document has no "comments" field this is null, and the add below throws, which
        // fails the transaction.
        owner.comments = (ArrayList) document.get("comments");
        HashMap<String, Object> h = new HashMap<>();
        owner.upVoteList = new ArrayList<>();
        // The author starts with their own up-vote, and awards start as three zero counters.
        owner.upVoteList.add(owner.currentUser.getUid());
        h.put("up_vote_list", owner.upVoteList);
        owner.downVoteList = new ArrayList<>();
        h.put("down_vote_list", owner.downVoteList);
        owner.awards = new ArrayList<>();
        owner.awards.add((long) 0);
        owner.awards.add((long) 0);
        owner.awards.add((long) 0);
        h.put("awards", owner.awards);
        h.put("body", body);
        h.put("dev", false);
        owner.reports = new ArrayList<>();
        h.put("reports", owner.reports);
        h.put("user_id", owner.currentUser.getUid());
        h.put("date", com.google.firebase.Timestamp.now());
        owner.replies = new ArrayList<>();
        h.put("replies", owner.replies);
        owner.userName = MainScreen.loadUserName(owner);
        h.put("name", owner.userName);
        owner.comments.add(h);
        // indexOf finds the first entry equal to h; since h was just appended, that is normally
        // the last index.
        owner.commentIndex = owner.comments.indexOf(h);
        transaction.update(documentRef, "comments", owner.comments,"type","comment");
        return null;

    }

    public CommentWriter(MainScreen owner, com.google.firebase.firestore.DocumentReference documentRef, String body) {
        super();
        this.owner=owner;
        this.documentRef = documentRef;
        this.body = body;
    }
}
