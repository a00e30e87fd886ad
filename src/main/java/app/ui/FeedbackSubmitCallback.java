package app.ui;

import android.content.Context;
import android.widget.Toast;

import com.galtator.android.R;

public final class FeedbackSubmitCallback implements v3.f_2 {
    public final Context context;
    public final Habit post;
    public final ListAdapter.ItemViewHolder holder;

    public FeedbackSubmitCallback(Context context, Habit post, ListAdapter.ItemViewHolder holder) {
        this.context = context;
        this.post = post;
        this.holder = holder;
    }

    @Override
    public final void d(Object result) {
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(context, "Thanks, your input was received and greatly appreciated!!", 1).show();
        // Only the local post object is flagged here; the flag icon is swapped to match it.
        post.flagged = true;
        holder.flagView.setBackground(z.a_2.c_2.b(holder.itemView.getContext(), R.drawable.round_flag_24));
    }
}
