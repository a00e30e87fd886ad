/*
 * Firestore transaction body that appends a new reply to one comment of a post document. It reads
 * the document's "comments" array, takes the comment at commentIndex and adds a freshly built
 * reply map to that comment's "replies" list, then writes the whole comments array back. Each
 * intermediate list, the user name and the new reply's position are stored in MainScreen fields as
 * it goes, so those fields hold the values of the latest run of apply.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashMap;

public final class AddReplyTransaction implements com.google.firebase.firestore.Transaction.Function<Void> {
    public final MainScreen viewModel;
    public final com.google.firebase.firestore.DocumentReference documentRef;
    public final int commentIndex;
    public final String commentBody;

    public AddReplyTransaction(MainScreen viewModel, com.google.firebase.firestore.DocumentReference documentRef,
                        int commentIndex, String commentBody) {
        this.viewModel = viewModel;
        this.documentRef = documentRef;
        this.commentIndex = commentIndex;
        this.commentBody = commentBody;
    }

    @Override
    public Void apply(com.google.firebase.firestore.Transaction transaction) throws com.google.firebase.firestore.FirebaseFirestoreException {
        // Reading through the transaction lets Firestore notice a concurrent change to the
        // document before the update below commits.
        com.google.firebase.firestore.DocumentSnapshot snapshot = transaction.get(documentRef);

        viewModel.comments = (ArrayList) snapshot.get("comments");
        HashMap<String, Object> comment = viewModel.comments.get(commentIndex);
        viewModel.replies = (ArrayList) comment.get("replies");

        HashMap<String, Object> reply = new HashMap<>();
        viewModel.upVoteList = new ArrayList<>();
        // The author's own uid seeds the up-vote list, so a new reply starts with one up-vote.
        viewModel.upVoteList.add(viewModel.currentUser.getUid());
        reply.put("up_vote_list", viewModel.upVoteList);
        viewModel.downVoteList = new ArrayList<>();
        reply.put("down_vote_list", viewModel.downVoteList);
        viewModel.awards = new ArrayList<>();
        // Three zero counters, so a new reply's awards list has exactly three entries.
        viewModel.awards.add(0L);
        viewModel.awards.add(0L);
        viewModel.awards.add(0L);
        reply.put("awards", viewModel.awards);
        reply.put("body", commentBody);
        reply.put("dev", false);
        viewModel.reports = new ArrayList<>();
        reply.put("reports", viewModel.reports);
        reply.put("user_id", viewModel.currentUser.getUid());

        reply.put("date", com.google.firebase.Timestamp.now());
        viewModel.userName = MainScreen.loadUserName(viewModel);
        reply.put("name", viewModel.userName);

        viewModel.replies.add(reply);
        viewModel.replyIndex = viewModel.replies.indexOf(reply);

        // The reply sits inside a comment map within an array, so the entire comments array is
        // written back, together with type set to "reply".
        transaction.update(documentRef, "comments", viewModel.comments, "type", "reply");
        return null;
    }
}
