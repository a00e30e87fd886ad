/*
 * Toggles whether a comment is saved in the "saved_comments" SharedPreferences. Each saved comment
 * is one record of fields joined by "small_split" and ended by "big_divide", so the stored value
 * is a run of records. Saving needs PremiumGate to report premium; otherwise the adapter's login
 * listener is asked for a login. Unsaving rebuilds the record from the same fields and drops every
 * stored record equal to it.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import util.StringConcat;

public final class SaveCommentClickListener implements View.OnClickListener
{
    public final BillingManager presenter;
    public final BillingManager.PostListItemHolder holder;
    public final CommentData comment;
    public SaveCommentClickListener(BillingManager presenter, BillingManager.PostListItemHolder holder, CommentData comment)
    {
        this.presenter = presenter;this.holder = holder;this.comment = comment;
    }

    @Override
    public final void onClick(View view)
    {
        /* SAVE THIS COMMENT HERE */
        if (!comment.saved && !presenter.isSaved(holder, comment))
        {
            if(new PremiumGate(holder.itemView.getContext()).isPremium())
            {
                presenter.setSavingState(holder);
                comment.saved = true;

                //Get saved comments sharedPreference
                SharedPreferences cd = holder.itemView.getContext().getSharedPreferences("saved_comments", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = cd.edit();

                String existing_comments = cd.getString("saved_comments", "");

                String comment_to_save;
                // Free-text fields have both separator words removed so they cannot break a
                // record; postBody, ids, indices and times go in unchanged. Example: a title "a
                // big_divide b" is stored as "a  b".
                comment_to_save =StringConcat.joinFive(comment.postId, "small_split",comment.postTitle.replace("small_split","").replace("big_divide",""),"small_split",comment.postBody);
                comment_to_save+=("small_split"+comment.postAuthor.replace("small_split","").replace("big_divide",""));
                comment_to_save+=("small_split"+comment.postAuthorId);
                // Dates are stored as epoch milliseconds from getTime().
                comment_to_save+=("small_split"+comment.postDate.getTime());
                comment_to_save+=("small_split"+comment.commentBody.replace("small_split","").replace("big_divide",""));
                comment_to_save+=("small_split"+comment.commentIndex);
                comment_to_save+=("small_split"+comment.commentName.replace("small_split","").replace("big_divide",""));
                comment_to_save+=("small_split"+comment.commentTime.getTime());
                comment_to_save+=("small_split"+comment.text.replace("small_split","").replace("big_divide",""));
                comment_to_save+=("small_split"+comment.replyIndex);
                comment_to_save+=("small_split"+comment.replyName.replace("small_split","").replace("big_divide",""));
                // The trailing "big_divide" ends the record, so appending to existing text needs
                // no separator in between.
                comment_to_save+=("small_split"+comment.replyTime.getTime())+"big_divide";

                // With no stored records, the new record becomes the whole value; otherwise it is
                // appended at the end.
                if (existing_comments != null && !existing_comments.isEmpty())
                {
                    existing_comments += comment_to_save;
                    edit.putString("saved_comments", existing_comments);
                }
                else
                {
                    edit.putString("saved_comments", comment_to_save);
                }
                // commit() writes synchronously and blocks until the value is stored.
                edit.commit();
            }
            else
            {
                ((CommentsAdapter.LoginRequestListener)((CommentsAdapter.ReplyHandler)presenter.onReplyClickListener).outer.loginListener).requestLogin("reply");
            }
        }
        else
        {
            // The unsave path runs without the premium check.
            presenter.clearSavingState(holder);
            comment.saved = false;

            //Get saved comments sharedPreference
            SharedPreferences cd = holder.itemView.getContext().getSharedPreferences("saved_comments", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = cd.edit();

            String existing_comments = cd.getString("saved_comments", "");

            String comment_to_remove;
            comment_to_remove =StringConcat.joinFive(comment.postId, "small_split",comment.postTitle.replace("small_split","").replace("big_divide",""),"small_split",comment.postBody);
            comment_to_remove+=("small_split"+comment.postAuthor.replace("small_split","").replace("big_divide",""));
            comment_to_remove+=("small_split"+comment.postAuthorId);
            comment_to_remove+=("small_split"+comment.postDate.getTime());
            comment_to_remove+=("small_split"+comment.commentBody.replace("small_split","").replace("big_divide",""));
            comment_to_remove+=("small_split"+comment.commentIndex);
            comment_to_remove+=("small_split"+comment.commentName.replace("small_split","").replace("big_divide",""));
            comment_to_remove+=("small_split"+comment.commentTime.getTime());
            comment_to_remove+=("small_split"+comment.text.replace("small_split","").replace("big_divide",""));
            comment_to_remove+=("small_split"+comment.replyIndex);
            comment_to_remove+=("small_split"+comment.replyName.replace("small_split","").replace("big_divide",""));
            // This key has no trailing "big_divide" because split strips the separators from
            // stored records. Example: "Abig_divideBbig_divide" splits to ["A","B"], since split
            // drops trailing empty strings.
            comment_to_remove+=("small_split"+comment.replyTime.getTime());

            if (existing_comments != null && !existing_comments.isEmpty())
            {
                //remove comment here
                String[] comment_split = existing_comments.split("big_divide");
                String comments_updated = "";
                // Every record equal to comment_to_remove is dropped, so duplicates go together.
                // Each kept record gets its "big_divide" back, keeping the saving format. Example:
                // removing "A" from ["A","B"] yields "Bbig_divide".
                for(int splits=0;splits<comment_split.length;++splits)
                {
                    if(comment_split[splits].equals(comment_to_remove))//check if its the comment you are removing
                    {
                        continue;//remove it
                    }
                    comments_updated += (comment_split[splits]);
                    comments_updated += ("big_divide");
                }

                // If nothing was stored, the preference is left untouched; if every record is
                // removed, an empty string is written.
                edit.putString("saved_comments", comments_updated);
                edit.commit();
            }
        }
    }

}
