package app.ui;

import java.util.ArrayList;
import java.util.HashMap;

import n6.f_2;

/** Transaction that appends a new comment to the stored comment list. */
public final class CommentWriter implements com.google.firebase.firestore.g_2.a_2<Void> {

    /**
     * The owner's list fields below are replaced on every run, so afterwards they hold the newest
     * comment's values.
     */
    public final MainScreen owner;
    public final com.google.firebase.firestore.a_2 documentRef;
    public final String body;


    @Override
    public final void a(com.google.firebase.firestore.g_2 transaction) throws com.google.firebase.firestore.c_2 {



        final f_2 document = transaction.a(documentRef);

        // The "comments" field must already hold a list; a null value makes the add below throw.
        owner.commentList = (ArrayList) document.c("comments");
        HashMap<String, Object> h = new HashMap<>();
        owner.upVoteList = new ArrayList<>();
        // The new comment starts with one upvote, the same value stored under user_id.
        owner.upVoteList.add(owner.currentUser.I());
        h.put("up_vote_list", owner.upVoteList);
        owner.downVoteList = new ArrayList<>();
        h.put("down_vote_list", owner.downVoteList);
        // Three award counters, each starting at 0L.
        owner.awards = new ArrayList<>();
        owner.awards.add((long) 0);
        owner.awards.add((long) 0);
        owner.awards.add((long) 0);
        h.put("awards", owner.awards);
        h.put("body", body);
        h.put("dev", false);
        owner.reports = new ArrayList<>();
        h.put("reports", owner.reports);
        h.put("user_id", owner.currentUser.I());
        h.put("date", h5.j_2.n());
        owner.replies = new ArrayList<>();
        h.put("replies", owner.replies);
        owner.displayName = MainScreen.getDisplayName(owner);
        h.put("name", owner.displayName);
        owner.commentList.add(h);
        // indexOf matches by equals, so an identical earlier entry would return its index instead.
        owner.commentIndex = owner.commentList.indexOf(h);
        // The whole list goes back, not only the new entry.
        transaction.c(documentRef, "comments", owner.commentList,"type","comment");

    }

    public CommentWriter(MainScreen owner, com.google.firebase.firestore.a_2 documentRef, String body) {
        super();
        this.owner=owner;
        this.documentRef = documentRef;
        this.body = body;
    }
}
