package app.ui;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Appends a reply to the comment at commentIndex and writes the whole comments list back in one
 * transaction.
 */
public final class AddReplyTransaction implements com.google.firebase.firestore.g_2.a_2<Void> {
    public final MainScreen viewModel;
    public final com.google.firebase.firestore.a_2 documentRef;
    public final int commentIndex;
    public final String commentBody;

    public AddReplyTransaction(MainScreen viewModel, com.google.firebase.firestore.a_2 documentRef,
                        int commentIndex, String commentBody) {
        this.viewModel = viewModel;
        this.documentRef = documentRef;
        this.commentIndex = commentIndex;
        this.commentBody = commentBody;
    }

    @Override
    public Void a(com.google.firebase.firestore.g_2 transaction) throws com.google.firebase.firestore.c_2 {
        n6.f_2 snapshot = transaction.a(documentRef);

        // Firestore may rerun this function on contention, so every viewModel field is reassigned
        // from the fresh snapshot on each run.
        viewModel.comments = (ArrayList) snapshot.c("comments");
        // An out-of-range commentIndex throws here, before anything is written.
        HashMap<String, Object> comment = viewModel.comments.get(commentIndex);
        viewModel.replies = (ArrayList) comment.get("replies");

        HashMap<String, Object> reply = new HashMap<>();
        viewModel.upVoteList = new ArrayList<>();
        // The author's id starts in up_vote_list, so a new reply begins with one up vote.
        viewModel.upVoteList.add(viewModel.currentUser.I());
        reply.put("up_vote_list", viewModel.upVoteList);
        viewModel.downVoteList = new ArrayList<>();
        reply.put("down_vote_list", viewModel.downVoteList);
        viewModel.awards = new ArrayList<>();
        // awards starts as three zero counters.
        viewModel.awards.add(0L);
        viewModel.awards.add(0L);
        viewModel.awards.add(0L);
        reply.put("awards", viewModel.awards);
        reply.put("body", commentBody);
        reply.put("dev", false);
        viewModel.reports = new ArrayList<>();
        reply.put("reports", viewModel.reports);
        reply.put("user_id", viewModel.currentUser.I());

        reply.put("date", h5.j_2.n());
        viewModel.userName = MainScreen.loadUserName(viewModel);
        reply.put("name", viewModel.userName);

        viewModel.replies.add(reply);
        viewModel.replyIndex = viewModel.replies.indexOf(reply);

        // Replies are nested inside the comment maps, so the full comments list is rewritten, and
        // type is set to "reply" in the same update.
        transaction.c(documentRef, "comments", viewModel.comments, "type", "reply");
        return null;
    }
}
