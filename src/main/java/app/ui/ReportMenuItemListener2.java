/*
 * Handles the report item of a post's popup menu. Archived posts, and posts that are already
 * reported or already reported by the current user, only get a short message. Otherwise a
 * confirmation dialog runs a ReplyReportTransaction on the post's document in the posts
 * collection, with FeedbackSuccessListener and ErrorReporter handling the result for the item
 * holder.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.widget.Toast;

import com.galtator.android.R;

import common.ViewUtils;

public final class ReportMenuItemListener2 implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final BillingManager owner;
    public final CommentData post;
    public final BillingManager.PostListItemHolder holder;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.report_button_comment_in_tree_dots) {
            // The archived check comes first, so an archived post is refused even if it was never
            // reported.
            if (this.post.archived) {
                ViewUtils.showMessage(holder.itemView, "Can't report archived posts", Toast.LENGTH_SHORT);
            } else {
                // Either the post's reported flag or the current user's id being in reporters
                // blocks a new report.
                if (!this.post.reported && !this.post.reporters.contains(this.post.getCurrentUserId())) {
                    new AlertDialog.Builder(holder.itemView.getContext()).setTitle("Report comment?")
                            .setMessage("Are you sure you want to comment this post?")
                            .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            // Store the report in a transaction on the post's document
                            com.google.firebase.firestore.DocumentReference reference = post.firestore.collection("posts").document(post.postId);
                            com.google.android.gms.tasks.Task task = post.firestore.runTransaction(new ReplyReportTransaction(reference, post));
                            FeedbackSuccessListener successListener = new FeedbackSuccessListener(holder, post);
                            com.google.android.gms.tasks.Task taskImpl = task;
                            // Using the main thread executor lets the success listener update the
                            // holder's views.
                            taskImpl.addOnSuccessListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, successListener);
                            taskImpl.addOnFailureListener(new ErrorReporter(holder));
                        }
                    }).setNegativeButton("cancel", null).show();
                } else {
                    ViewUtils.showMessage(holder.itemView, "Already reported", Toast.LENGTH_SHORT);
                }
            }
        }
        // True is returned for every item, including items other than report, so each click counts
        // as handled.
        return true;
    }

    public ReportMenuItemListener2(BillingManager postsFragment, CommentData comment, BillingManager.PostListItemHolder postListItemHolder) {
        super();
        this.owner = postsFragment;
        this.post = comment;
        this.holder = postListItemHolder;
    }
}
