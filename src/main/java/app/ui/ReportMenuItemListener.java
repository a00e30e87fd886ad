package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.widget.Toast;

import com.galtator.android.R;

import common.ViewUtils;

/**
 * Handles the report entry of a comment's popup menu. Archived comments, and comments this user
 * already reported, only get a short message. Otherwise a confirmation dialog runs a Firestore
 * transaction on the post document and passes the result to success and failure listeners.
 */
public final class ReportMenuItemListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final CommentsAdapter commentsHelper;
    public final Comment comment;
    public final CommentsAdapter.ArchivedPostHolder holder;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Other item ids skip to the final return, so those clicks are consumed with no action.
        if (item.getItemId() == R.id.report_button_comment_in_tree_dots) {
            if (this.comment.archived) {
                ViewUtils.showMessage(this.holder.view, "Can't report archived comments", Toast.LENGTH_SHORT);
            } else {


                // A report is blocked if the local reported flag is set or if the current user's
                // id is already in the reports list.
                if (this.comment.reported || this.comment.reports.contains(this.comment.getCurrentUserId())) {
                    ViewUtils.showMessage(this.holder.view, "Already reported", Toast.LENGTH_SHORT);
                } else {
                    (new AlertDialog.Builder(this.holder.view.getContext()))
                            .setTitle("Report comment?")
                            .setMessage("Are you sure you want to comment this post?")
                            .setPositiveButton("yes",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public final void onClick(
                                                DialogInterface dialog, int which) {

                                            // The post is addressed by the comment's postId in the
                                            // "posts" collection. The callback reads comment and
                                            // holder from the enclosing listener.
                                            com.google.firebase.firestore.DocumentReference docRef = comment.db.collection("posts")
                                                    .document(comment.postId);
                                            // ReportCommentTask does the write through
                                            // comment.db.runTransaction, and the listeners below attach to its
                                            // result.
                                            com.google.android.gms.tasks.Task task = comment.db
                                                    .runTransaction(new ReportCommentTask(docRef, comment));
                                            FeedbackSuccessListener2 onReported = new FeedbackSuccessListener2(holder,
                                                    comment);
                                            com.google.android.gms.tasks.Task taskImpl = task;
                                            // The success listener is given the main-thread
                                            // executor so it can update the holder's views. The
                                            // failure listener gets no executor, so it uses the
                                            // Task default, which is also the main thread.
                                            taskImpl.addOnSuccessListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, onReported);
                                            taskImpl
                                                    .addOnFailureListener(new ReportFailureHandler(
                                                            holder));
                                        }
                                    })
                            .setNegativeButton("cancel", null)
                            .show();
                }
            }
        }

        // Returning true for every item tells PopupMenu the click was handled.
        return true;
    }

    public ReportMenuItemListener(CommentsAdapter adapter, Comment comment, CommentsAdapter.ArchivedPostHolder holder) {
        super();
        this.commentsHelper = adapter;
        this.comment = comment;
        this.holder = holder;
    }
}
