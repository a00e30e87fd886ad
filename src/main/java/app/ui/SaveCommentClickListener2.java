/*
 * Toggles whether a comment is saved on the device. The SharedPreferences file "saved_comments"
 * holds all saved entries in one string. An already saved comment is removed by matching its
 * rebuilt entry text. An unsaved one is appended only for premium users; others trigger
 * requestLogin("comment"). The save icon and comment.saved are updated to match.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.galtator.android.R;

import androidx.core.content.ContextCompat;

public final class SaveCommentClickListener2 implements View.OnClickListener {
    public final CommentsAdapter adapter;
    public final Comment comment;
    public final CommentsAdapter.ArchivedPostHolder holder;

    public SaveCommentClickListener2(CommentsAdapter adapter, Comment comment, CommentsAdapter.ArchivedPostHolder holder) {
        this.adapter = adapter;
        this.comment = comment;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Saved comments are kept in one string: fields joined by "small_split", entries ended by "big_divide".
        if (comment.saved || adapter.isSavedInPrefs(holder, comment)) {
            SharedPreferences prefs = holder.view.getContext().getSharedPreferences("saved_comments", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            String savedPostsString = prefs.getString("saved_comments", "");
            String delimiter = "small_split";
            // Removal works only if this entry is built exactly as in the add branch, minus the
            // trailing "big_divide". postBody, postId and postAuthorId are not stripped of
            // delimiters, so delimiter text inside them would break the split.
            String savedPostString = comment.postId + delimiter
                    + comment.postTitle.replace(delimiter, "").replace("big_divide", "") + delimiter
                    + comment.postBody + delimiter
                    + comment.postAuthor.replace(delimiter, "").replace("big_divide", "") + delimiter
                    + comment.postAuthorId + delimiter
                    + comment.postDate.getTime() + delimiter
                    + comment.body.replace(delimiter, "").replace("big_divide", "") + delimiter
                    + String.valueOf(comment.position) + delimiter
                    + comment.name.replace(delimiter, "").replace("big_divide", "") + delimiter
                    + comment.date.getTime();
            // With an empty store nothing is rewritten, but the comment is still marked unsaved
            // below.
            if (savedPostsString != null && !savedPostsString.isEmpty()) {
                String remainingPosts = "";
                // split drops trailing empty strings, so the final "big_divide" adds no empty
                // entry.
                String[] savedPosts = savedPostsString.split("big_divide");
                for (int i = 0; i < savedPosts.length; i++) {
                    // Every exact copy is dropped. For example, "E1big_divideE2big_divide" with E1
                    // removed becomes "E2big_divide".
                    if (!savedPosts[i].equals(savedPostString)) {
                        // Each kept entry is re-terminated with "big_divide", matching how added
                        // entries end.
                        remainingPosts = remainingPosts + savedPosts[i] + "big_divide";
                    }
                }
                editor.putString("saved_comments", remainingPosts);
                editor.commit();
            }
            comment.saved = false;
            holder.saveIcon.setBackground(ContextCompat.getDrawable(holder.view.getContext(), R.drawable.round_turned_in_not_24));
        } else {
            if (new PremiumGate(holder.view.getContext()).isPremium()) {
                String savedPostsString = "";
                SharedPreferences prefs = holder.view.getContext().getSharedPreferences("saved_comments", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                savedPostsString = prefs.getString("saved_comments", "");
                String delimiter = "small_split";
                String savedPostString = comment.postId + delimiter
                        + comment.postTitle.replace(delimiter, "").replace("big_divide", "") + delimiter
                        + comment.postBody + delimiter
                        + comment.postAuthor.replace(delimiter, "").replace("big_divide", "") + delimiter
                        + comment.postAuthorId + delimiter
                        + comment.postDate.getTime() + delimiter
                        + comment.body.replace(delimiter, "").replace("big_divide", "") + delimiter
                        + String.valueOf(comment.position) + delimiter
                        + comment.name.replace(delimiter, "").replace("big_divide", "") + delimiter
                        + comment.date.getTime() + "big_divide";
                if (savedPostsString == null || savedPostsString.isEmpty()) {
                    editor.putString("saved_comments", savedPostString);
                } else {
                    // Appending does not check for an existing copy, so saving twice stores two
                    // entries; removal later drops both.
                    editor.putString("saved_comments", savedPostsString + savedPostString);
                }
                editor.commit();
                comment.saved = true;
                holder.saveIcon.setBackground(ContextCompat.getDrawable(holder.view.getContext(), R.drawable.round_turned_in_24));
            } else {
                ((CommentsAdapter.LoginRequestListener) adapter.loginListener).requestLogin("comment");
            }
        }
    }
}
