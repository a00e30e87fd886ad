/*
 * Click handler that lets the current user report a post once. A post that is already flagged, or
 * that already lists this user in reportedBy, only gets a toast. Otherwise a confirmation dialog
 * runs a Firestore transaction on the post's document in "posts" and routes the outcome to a
 * success callback and a failure listener.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

public final class ReportPostListener implements View.OnClickListener {
    public final Context context;
    public final ListAdapter.ItemViewHolder callback;
    public final FirebaseFirestore firestore;
    public final Habit post;
    public final String userId;
    public final ListAdapter host;
    public final String postId;

    public ReportPostListener(ListAdapter adapter, Habit card, String userId, Context context, String postId, FirebaseFirestore firestore, ListAdapter.ItemViewHolder holder) {
        this.host = adapter;
        this.post = card;
        this.userId = userId;
        this.context = context;
        this.postId = postId;
        this.firestore = firestore;
        this.callback = holder;
    }

    @Override
    public final void onClick(View view) {
        // Either condition blocks a new report, so a post marked reported by anyone is closed to
        // everyone.
        if (this.post.reported || this.post.reportedBy.contains(this.userId)) {
            Toast.makeText(this.context, "Already reported", Toast.LENGTH_SHORT).show();
        } else {
            new AlertDialog.Builder(this.context)
                    .setTitle("Report post?")
                    .setMessage("Are you sure you want to report this post?")
                    .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            // Built only when "yes" is pressed, so cancelling never touches
                            // Firestore.
                            DocumentReference postRef = firestore.collection("posts").document(postId);
                            Task task = firestore.runTransaction(new ReportTransaction(postRef, userId));
                            // The success callback runs on the main thread executor, and the
                            // failure listener uses the Task default, which is also the main
                            // thread.
                            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new FeedbackSubmitCallback(context, post, callback));
                            task.addOnFailureListener(new ReportFailureListener(context));
                        }
                    })
                    .setNegativeButton("cancel", null)
                    .show();
        }
    }
}
