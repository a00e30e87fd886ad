/*
 * Success callback for a report submitted on a post: it thanks the user, marks the in-memory Habit
 * as reported and switches the row's flag icon.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import com.galtator.android.R;

public final class FeedbackSubmitCallback implements com.google.android.gms.tasks.OnSuccessListener {
    public final Context context;
    public final Habit post;
    public final ListAdapter.ItemViewHolder holder;

    public FeedbackSubmitCallback(Context context, Habit post, ListAdapter.ItemViewHolder holder) {
        this.context = context;
        this.post = post;
        this.holder = holder;
    }

    @Override
    public final void onSuccess(Object result) {
        Toast.makeText(context, "Thanks, your input was received and greatly appreciated!!", Toast.LENGTH_LONG).show();
        post.reported = true;
        // The drawable is looked up through the row view's own context rather than the stored one,
        // and this swap happens only after the task has succeeded.
        holder.flagView.setBackground(androidx.core.content.ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.round_flag_24));
    }
}
